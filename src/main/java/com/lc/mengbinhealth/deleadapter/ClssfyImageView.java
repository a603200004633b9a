/*
 * Shows one full-width image row built from a single ClssfyImageItem in a vlayout DelegateAdapter,
 * and routes taps by the item's type string. The image is the item's file, loaded through
 * GlideLoader with the glide504_160 mipmap as an extra argument. A tap opens either
 * GoodDeatilsActivity or NewShopActivity and passes them the item's content.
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 分类 1级通栏
 */

public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference; each bind and each tap read its fields as they are at that moment.
     */
    private ClssfyImageItem homeBanenerItems;

    public ClssfyImageView(Activity activity, ClssfyImageItem homeBanenerItems) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = homeBanenerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from classfy_oneimage_item and passed through loadViewGroup before
        // pic is bound.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_oneimage_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity,homeBanenerItems.file,holder.pic, R.mipmap.glide504_160);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type of "1" passes content to GoodDeatilsActivity.StartActivity, and "2" puts
                // it in NewShopActivity's integral_order_id extra. Any other value matches no
                // case, so the tap does nothing, and a null type makes the string switch throw a
                // NullPointerException.
                switch (homeBanenerItems.type){
                    case "1"://跳转商品详情
                        GoodDeatilsActivity.StartActivity(activity, homeBanenerItems.content);
                        break;
                    case "2"://跳转积分商品详情

                        activity.startActivity(new Intent(activity, NewShopActivity.class)
                                .putExtra("integral_order_id",homeBanenerItems.content));

                        break;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The only row reports view type 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_imageitem_iv)
        ImageView pic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
