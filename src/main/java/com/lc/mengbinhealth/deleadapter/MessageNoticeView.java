/*
 * Supplies one vlayout section of notice messages. Each row shows the item's title, converted date
 * text, description and image. A tap routes to a screen chosen by jump_state. The DelegateAdapter
 * gets the linear helper, inflates rows from item_message_notice and binds them by position from
 * the shared list, and ButterKnife fills each holder's fields on creation.
 */
package com.lc.mengbinhealth.deleadapter;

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
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.activity.CutDetailsActivity;
import com.lc.mengbinhealth.activity.DistributionMyLevelActivity;
import com.lc.mengbinhealth.activity.FansActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.activity.IntegralOrderDetailsActivity;
import com.lc.mengbinhealth.activity.LotteryOrderDetailActivity;
import com.lc.mengbinhealth.activity.MemberActivity;
import com.lc.mengbinhealth.activity.MyOrderDetailsActivity;
import com.lc.mengbinhealth.activity.RefundDetailsActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.activity.SpokespersonActivity;
import com.lc.mengbinhealth.recycler.item.MessageNoticeItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;

    /**
     * Refers to the list the constructor received. After changing it, the owner must notify the
     * adapter, since the count and binding read it directly.
     */
    public List<MessageNoticeItem> messageNoticeItems;

    public MessageNoticeView(Context activity, List<MessageNoticeItem> banners) {
        this.mContext = activity;
        layoutHelper = new LinearLayoutHelper();
        messageNoticeItems = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView attaches the row itself. The layout root must be
        // a ViewGroup for the cast, and loadViewGroup's result becomes the item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_notice, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MessageNoticeItem titleTypeItem = messageNoticeItems.get(i);
            viewHolder.type.setText(titleTypeItem.title);
            // Passes date_time with "-" and "/" to MoneyUtils.ChangeLineToPoint, whereas the
            // logistics adapter calls String.replace directly.
            viewHolder.time.setText(MoneyUtils.ChangeLineToPoint(titleTypeItem.date_time,"-","/"));
            viewHolder.title.setText(titleTypeItem.describe);
        GlideLoader.getInstance().get(mContext, titleTypeItem.file, viewHolder.pic);

        // A new listener per bind captures this item, so recycled rows open what they currently
        // show. Matching uses exact string equality, and unlisted codes do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (titleTypeItem.jump_state.equals("0")) {
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("1")) {
                mContext.startActivity(new Intent(mContext, CutDetailsActivity.class)
                        .putExtra("order_id", titleTypeItem.attach_id)
                        .putExtra("status", false));
            } else if (titleTypeItem.jump_state.equals("2")) {
                // Code 2 opens CollageDetailsActivity, as in the logistics adapter.
                mContext.startActivity(new Intent(mContext, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("3")) {
                mContext.startActivity(new Intent(mContext, DistributionMyLevelActivity.class));
            } else if (titleTypeItem.jump_state.equals("4")) {
                GoodDeatilsActivity.StartActivity(mContext, titleTypeItem.attach_id);
            } else if (titleTypeItem.jump_state.equals("5")) {
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class)
                        .putExtra("order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("6")) {
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("7")) {
                mContext.startActivity(new Intent(mContext, FansActivity.class));
            } else if (titleTypeItem.jump_state.equals("8")) {
                mContext.startActivity(new Intent(mContext, MemberActivity.class));
            } else if (titleTypeItem.jump_state.equals("9")) {
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
            } else if (titleTypeItem.jump_state.equals("10")) {
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("11")) {
                // Code 11 opens IntegralOrderDetailsActivity, as in the discount adapter.
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("12")) {
                mContext.startActivity(new Intent(mContext, SpokespersonActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // This section's own view type, distinct from the logistics (0) and discount (3) adapters,
        // keeps pooled holders of different layouts separate.
        return 2;
    }

    @Override
    public int getItemCount() {
        return messageNoticeItems.size();
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * them during construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_notice_type)
        TextView type;

        @BindView(R.id.message_notice_time)
        TextView time;

        @BindView(R.id.message_notice_title)
        TextView title;


        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
