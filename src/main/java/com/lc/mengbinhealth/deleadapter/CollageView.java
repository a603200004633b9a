/*
 * Shows coupons as a section of a vlayout list, reusing the list, context and isDeleteType state
 * inherited from BaseCarAdapter. Each bind casts the list entry to CollageItem and fills in price,
 * minimum spend, validity dates and tags, then picks the look from the coupon's type. In delete
 * mode, tapping a row toggles the coupon's isDelete flag and redraws every row. Otherwise the
 * use-now button opens a shop page or a store page, chosen by shop_type.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CollageItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class CollageView extends BaseCarAdapter<CollageView.ViewHolder> {

    public CollageView(ArrayList<Item> cartItems, Context context, VirtualLayoutManager virtualLayoutManager) {
        super(cartItems, context, virtualLayoutManager);
    }

    @Override
    public CollageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates coupon_item, whose root must be a ViewGroup for the cast, and wraps it after
        // the scale helper has processed it.
        return new CollageView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder BaseHolder, int position) {
        // The parameter has the base holder type, so it is cast back to the holder type created by
        // onCreateViewHolder above.
        final ViewHolder holder = (ViewHolder) BaseHolder;
        // Every entry at this adapter's positions in the inherited list must be a CollageItem, or
        // the cast throws ClassCastException.
        final CollageItem collageItem = (CollageItem) list.get(position);
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        holder.title.setText(collageItem.title);
        holder.money.setText(MoneyUtils.setSalemoney("¥" + MoneyUtils.clearD(collageItem.actual_price), .6F));
        // Shows the minimum spend; for example, a cleared price of 100 shows as 满100元使用.
        holder.mjmoney.setText("满" + MoneyUtils.clearD(collageItem.price) + "元使用");
        holder.time.setText(collageItem.start_time + "-" + collageItem.end_time);
        // equals is called on the field itself, so a null coupon_special_sign, and likewise a null
        // type below, throws NullPointerException. Only the exact text 抵用券 shows the tag.
        if (collageItem.coupon_special_sign.equals("抵用券")) {
            holder.di_yong_quan_tag.setVisibility(View.VISIBLE);
        } else {
            holder.di_yong_quan_tag.setVisibility(View.GONE);
        }
        // Type 0 gets the usable look: a themed background, a use-now button with a stroke width
        // of 1, and the order_coupon_right image. Type 1 greys the background and shows
        // counpon_used. Any other type greys the background but keeps order_coupon_right and hides
        // the button.
        if (collageItem.type.equals("0")) {
            holder.usenow.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(holder.bg);
            ChangeUtils.setTextColor(holder.usenow);
            ChangeUtils.setstroke(holder.usenow, 1);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        } else if (collageItem.type.equals("1")) {
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.counpon_used);
        } else {
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // New MATCH_PARENT params on each bind make iv_bg fill its parent, whatever size the
        // layout file gave it.
        holder.iv_bg.setLayoutParams(lp);
        // In delete mode the check mirrors isDelete, and a row tap flips the flag.
        // notifyDataSetChanged then rebinds every row so the check redraws. The use-now listener
        // is removed so that only the row reacts to taps.
        if (isDeleteType) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(collageItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collageItem.isDelete = !collageItem.isDelete;
                    notifyDataSetChanged();
                }
            });
            holder.usenow.setOnClickListener(null);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            // Clears any row listener left over from delete mode on this recycled holder.
            holder.itemView.setOnClickListener(null);
            holder.usenow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A switch on a String throws NullPointerException when shop_type is null;
                    // values other than 0 and 1 do nothing.
                    switch (collageItem.shop_type) {
                        case "0":
                            // The store id goes under the extra key integral_order_id and is
                            // turned into a String by appending an empty string.
                            context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", collageItem.store_id + ""));
                            break;
                        case "1":
                            Intent it = new Intent(context, StoreDetailsActivity.class);
                            it.putExtra("store_id", collageItem.store_id + "");
                            context.startActivity(it);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for all coupon rows, different from the 1 that CollageShopView
        // returns.
        return 2;
    }

    /**
     * The fields are package-private so the binding class can assign them. check is read only in
     * delete mode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_item_check)
        CheckView check;
        @BindView(R.id.coupon_item_layout)
        View checkLayout;
        @BindView(R.id.coupon_item_bg)
        ImageView bg;
        @BindView(R.id.coupon_item_money)
        TextView money;
        @BindView(R.id.coupon_item_mjmoney)
        TextView mjmoney;
        @BindView(R.id.coupon_item_title)
        TextView title;
        @BindView(R.id.coupon_item_time)
        TextView time;
        @BindView(R.id.coupon_item_usenow)
        TextView usenow;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.di_yong_quan_tag)
        ImageView di_yong_quan_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before the first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }


}
