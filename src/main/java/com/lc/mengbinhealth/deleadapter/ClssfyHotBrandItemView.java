/*
 * Acts as the inner grid adapter that ClssfyHotGlideView creates, with one image cell for each
 * ClassfyBrand in the list it is given. Each cell loads the brand's thump image through
 * GlideLoader. When tapped, the cell opens SearchResultActivity with that brand's id as
 * goods_classify_id. The list is kept by reference and read directly by getItemCount and
 * onBindViewHolder.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 一级页面---图片
 */

public class ClssfyHotBrandItemView extends DelegateAdapter.Adapter<ClssfyHotBrandItemView.ViewHolder> {
    @BindView(R.id.classfy_two_grid)
    RecyclerView appAdaptGrid;
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Not copied, and must be non-null, since getItemCount calls size on it.
     */
    private List<ClssfyHotBrandItemItem.ClassfyBrand> list;

    public ClssfyHotBrandItemView(Activity activity, List<ClssfyHotBrandItemItem.ClassfyBrand> clssfyHotBrandItemItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = clssfyHotBrandItemItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from classfy_twoitem and passed through loadViewGroup before its
        // pic is bound.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_twoitem, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClssfyHotBrandItemItem.ClassfyBrand type=list.get(position);
        // The brand's thump value is what GlideLoader loads into this cell's pic.
        GlideLoader.getInstance().get(activity,type.thump,holder.pic);
        // The listener is set on the whole cell and captures this position's brand, so a recycled
        // cell opens the brand it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extra keys and values have to match what SearchResultActivity reads. Only
                // goods_classify_id varies by brand; status, classify, type and the empty
                // goods_name are fixed.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", type.id)
                        .putExtra("classify", 1)
                        .putExtra("type", 1)
                        .putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell reports view type 6.
        return 6;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_two_item_pic)
        ImageView pic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
