/*
 * A vlayout DelegateAdapter section that always shows exactly one row: a three-column grid whose
 * cells come from a ClasifyThreeAdapter over the list in the ClssfyThreeItemItem passed in.
 * onCreateLayoutHelper gives vlayout a linear helper made once in the constructor.
 * onCreateViewHolder inflates classfy_appglide, runs it through the screen-scaling helper and lets
 * ViewHolder bind the grid. onBindViewHolder then gives that grid a layout manager and an adapter.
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
import com.lc.mengbinhealth.recycler.item.ClssfyThreeItemItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {
    private Activity activity;
    private ClssfyThreeItemItem wntjItem;
    private LayoutHelper layoutHelper;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem banners) {
        this.activity = activity;
        // Made once, so every call to onCreateLayoutHelper returns the same helper instance.
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ClssfyThreeItemView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, then scaled before
        // ButterKnife binds appAdaptGrid.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_appglide, parent, false)));
    }

    /**
     * A new GridLayoutManager with a span count of 3 and a new adapter are made on every bind, so
     * a rebind reads wntjItem.list as it is at that moment.
     */
    @Override
    public void onBindViewHolder(ClssfyThreeItemView.ViewHolder holder, int position) {
        //添加网格布局
        holder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
        //添加适配器数据
        holder.appAdaptGrid.setAdapter(new ClasifyThreeAdapter(activity, wntjItem.list));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, and getItemCount returns 1, so this section
        // is one row.
        return 7;
    }

    @Override
    public int getItemCount() {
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
