/*
 * Supplies one full-width advert image row to a vlayout DelegateAdapter, laid out linearly. Each
 * holder's row is inflated, scaled by the screen helper, then bound from the IntegralHomeInfo held
 * in info. A null info hides the image. Tapping it routes by the advert's type to a web page, a
 * goods screen or a shop screen, passing the advert content.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InteOneItemAdapter extends DelegateAdapter.Adapter<InteOneItemAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Public so callers can replace it. The field is read at bind time and again inside the click
     * handler, so a change takes effect on the next bind or tap.
     */
    public IntegralHomeInfo info;

    public InteOneItemAdapter(Context activity, IntegralHomeInfo info) {
        this.context = activity;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteOneItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching (false) so RecyclerView can attach the row itself, then
        // scales the group to the screen before the holder binds its views.
        InteOneItemAdapter.ViewHolder viewHolider = new InteOneItemAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_item_oneimage, parent, false)));
        return viewHolider;
    }

    @Override
    public void onBindViewHolder(final InteOneItemAdapter.ViewHolder holder, int position) {
        if (info != null) {
            holder.mItemOneimage.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(context, info.adv.file, holder.mItemOneimage,R.mipmap.glide700_188);
            holder.mItemOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type is compared as a string. "0" opens a web page with a fixed title, while
                    // "1" and "2" send content under the integral_order_id extra. Any other type
                    // makes the tap do nothing.
                    if (info.adv.type.equals("0")) {//文章
                        WebActivity.startActivitys(context,"广告",info.adv.content);
                    } else if (info.adv.type.equals("1")) {//商品
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", info.adv.content));
                    } else if (info.adv.type.equals("2")) {
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", info.adv.content));
                    }
                }
            });
        } else {
            // The row stays counted as one item, but the hidden image takes no space.
            holder.mItemOneimage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 1; the other adapters here return 0 and 7.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oneimage)
        ImageView mItemOneimage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
