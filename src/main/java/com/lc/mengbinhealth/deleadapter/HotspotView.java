/*
 * Lists hot topics as a vlayout linear section, one row per DataBean. Each row shows a picture
 * loaded through GlideLoader, a title, a view count and a goods count. Tapping a row opens
 * HotDetailsActivity, passing that row's article_id. The public list field is read on every bind
 * and count, so swapping or changing it shows after the adapter is notified.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.entity.HotListItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private Context mContext;
    /**
     * Public, so callers can replace or change the data directly. It must stay non-null because
     * getItemCount calls size on it.
     */
    public List<HotListItem.ResultBean.DataBean> wntjItem;

    public HotspotView(Activity activity, List<HotListItem.ResultBean.DataBean> banners, Context context) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same inflation path as the other adapters here. The root of the hotspot layout must be a
        // ViewGroup for the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.hotspot, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotListItem.ResultBean.DataBean plateItem = wntjItem.get(position);
        // Loads the image at plateItem.file into pic, with the activity as context.
        GlideLoader.getInstance().get(activity, plateItem.file, holder.pic);
        holder.title.setText(plateItem.title);
        // Counts are joined by string concatenation. For example, hits 12 shows "12人浏览" and
        // goods_number 3 shows "3件商品".
        holder.number.setText(plateItem.hits + "人浏览");
        holder.goodsnumber.setText(plateItem.goods_number + "件商品");
        // The listener is replaced on each bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The article_id travels under the extra key "order_id", so HotDetailsActivity
                // must read that key.
                activity.startActivity(new Intent(activity, HotDetailsActivity.class).putExtra("order_id", plateItem.article_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for every row.
        return 0;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hotspot_title)
        TextView title;
        @BindView(R.id.hotspot_number)
        TextView number;
        @BindView(R.id.hotspot_goodsnumber)
        TextView goodsnumber;
        @BindView(R.id.hotspot_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
