/*
 * Supplies one vlayout row that hosts a nested RecyclerView grid of brand images. On bind, the
 * grid gets a three-column GridLayoutManager and a new ClssfyHotBrandItemView over wntjItem.list.
 * This adapter's count is therefore always 1, however many brands there are.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 一级页面才用所有图片共用一个解耦布局
 */

public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Only its list field is read, on each bind, so changes to that list show after the next
     * rebind.
     */
    private ClssfyHotBrandItemItem wntjItem;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from classfy_appglide, which holds the classfy_two_grid
        // RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_appglide, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new layout manager and inner adapter are created on every bind. For example, seven
        // brands fill three grid rows of 3, 3 and 1 cells.
        holder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.appAdaptGrid.setAdapter(new ClssfyHotBrandItemView(activity, wntjItem.list));
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 5 for its single row.
        return 5;
    }

    @Override
    public int getItemCount() {
        // One row only; the brands are laid out inside it by the inner grid.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_two_grid)
        RecyclerView appAdaptGrid;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
