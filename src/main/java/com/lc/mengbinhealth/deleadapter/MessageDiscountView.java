/*
 * Supplies one vlayout section of discount messages. Each row shows an image, title, date text and
 * description from a MessageDiscountItem, and it is covered by an overlay once the item's end time
 * has passed. A tap opens a screen chosen by the item's jump_state code. The owning
 * DelegateAdapter fetches the layout helper, then creates rows from item_message_discount and
 * binds them by position from the shared list. ButterKnife fills each holder's view fields when
 * the holder is built.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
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
import com.lc.mengbinhealth.recycler.item.MessageDiscountItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.TimeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageDiscountView extends DelegateAdapter.Adapter<MessageDiscountView.ViewHolder> {
    /**
     * Used both to inflate rows and to start every screen the click handler opens. Android starts
     * activities without extra intent flags only from an Activity context.
     */
    private Context mContext;
    private LayoutHelper layoutHelper;

    /**
     * Holds the constructor's list by reference and reads it directly in getItemCount and
     * onBindViewHolder. A caller that edits the list must notify the adapter before the next
     * layout pass.
     */
    public List<MessageDiscountItem> messageDiscountItems;

    public MessageDiscountView(Context activity, List<MessageDiscountItem> banners) {
        this.mContext = activity;
        // A linear helper stacks this section's rows one under another. onCreateLayoutHelper
        // returns this same instance on every call.
        layoutHelper = new LinearLayoutHelper();
        messageDiscountItems = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row later. The layout's root must be a ViewGroup for the cast. The
        // ViewGroup that loadViewGroup returns becomes the holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_discount, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MessageDiscountItem titleTypeItem = messageDiscountItems.get(i);
        // show the overlay once the current time is past the end time
        if (!TextUtil.isNull(titleTypeItem.current_time) && !TextUtil.isNull(titleTypeItem.end_time)) {
            // Both values pass through TimeUtils.getTime3 and must come back as text that
            // Integer.parseInt accepts, or binding throws NumberFormatException. If they parse to
            // 5 and 3, the overlay shows. Equal values hide it.
            int currentTime = Integer.parseInt(TimeUtils.getTime3(titleTypeItem.current_time));
            int currentEndTime = Integer.parseInt(TimeUtils.getTime3(titleTypeItem.end_time));

            if (currentTime > currentEndTime) {
                viewHolder.black.setVisibility(View.VISIBLE);
            } else {
                viewHolder.black.setVisibility(View.GONE);
            }
        } else {
            // Visibility is set in every branch because a recycled holder may still be VISIBLE
            // from an expired item.
            viewHolder.black.setVisibility(View.GONE);
        }

        GlideLoader.getInstance().get(mContext, titleTypeItem.file, viewHolder.pic);
        viewHolder.type.setText(titleTypeItem.title);
        viewHolder.time.setText(titleTypeItem.date_time);
        viewHolder.content.setText(titleTypeItem.describe);

        // A new listener is set on each bind and captures this item, so a recycled row opens the
        // item it currently shows. jump_state is matched by exact string equality, and any other
        // code, such as "13" or "01", makes the tap do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (titleTypeItem.jump_state.equals("0")) {
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("1")) {
                // Codes 1 and 2 both open CutDetailsActivity with status false, but they pass
                // attach_id under different keys: integral_order_id for 1 and order_id for 2.
                mContext.startActivity(new Intent(mContext, CutDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id)
                        .putExtra("status", false));
            } else if (titleTypeItem.jump_state.equals("2")) {
                mContext.startActivity(new Intent(mContext, CutDetailsActivity.class)
                        .putExtra("order_id", titleTypeItem.attach_id)
                        .putExtra("status", false));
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
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class)
                        .putExtra("integral_order_id", titleTypeItem.attach_id));
            } else if (titleTypeItem.jump_state.equals("12")) {
                mContext.startActivity(new Intent(mContext, SpokespersonActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so this adapter returns its own constant. The
        // logistics and notice adapters return 0 and 2.
        return 3;
    }

    @Override
    public int getItemCount() {
        return messageDiscountItems.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor runs that binding for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_discount_type)
        TextView type;
        @BindView(R.id.message_discount_time)
        TextView time;
        @BindView(R.id.message_discount_look)
        TextView look;

        @BindView(R.id.message_discount_content)
        TextView content;
        @BindView(R.id.message_discount_black)
        RelativeLayout black;

        @BindView(R.id.message_discount_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
