/*
 * Lists coupons in a vlayout DelegateAdapter section with one LinearLayoutHelper and lets the user
 * mark any number of them as chosen. Display text comes from the caller's list. The chosen state
 * lives in mList, a copy made once in the constructor, so taps never change the caller's Coupon
 * objects. After each tap every row is redrawn and the whole copy is handed to OnChoose.date.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderCouponAdapter extends DelegateAdapter.Adapter<ConfirmOrderCouponAdapter.ViewHolder> {
    private Context context;
    private List<GoodCouponItem.Coupon> list;
    /**
     * A parallel copy of list, matched index for index. It holds the isChoose state that rows show
     * and toggle.
     */
    private List<GoodCouponItem.Coupon> mList = new ArrayList<>();
    private LayoutHelper layoutHelper;
    /**
     * Receives mList after every tap. It must be non-null, or the click handler throws.
     */
    public OnChoose onChoose;

    public interface OnChoose {
        void date(List<GoodCouponItem.Coupon> coupon);
    }

    public ConfirmOrderCouponAdapter(Context activity, List<GoodCouponItem.Coupon> list, OnChoose onChoose) {
        this.context = activity;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;
        // Builds a fresh Coupon for each entry, made through a throwaway GoodCouponItem because
        // Coupon is an inner class, and copies seven fields including the starting isChoose. list
        // must not grow after this, because onBindViewHolder indexes mList with the same position.
        for (int i = 0; i < list.size(); i++) {
            GoodCouponItem goodCouponItem = new GoodCouponItem();
            GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
            coupon.coupon_id = list.get(i).coupon_id;
            coupon.title = list.get(i).title;
            coupon.actual_price = list.get(i).actual_price;
            coupon.full_subtraction_price = list.get(i).full_subtraction_price;
            coupon.start_time = list.get(i).start_time;
            coupon.end_time = list.get(i).end_time;
            coupon.isChoose = list.get(i).isChoose;
            mList.add(coupon);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_coupon_item, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirmorder_act_money)
        TextView act_money;
        @BindView(R.id.confirmorder_big_money)
        TextView big_money;
        @BindView(R.id.confirmorder_title)
        TextView title;
        @BindView(R.id.confirmorder_time)
        TextView time;
        @BindView(R.id.confirmorder_choose)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_coupon_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_coupon)
        RelativeLayout bg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodCouponItem.Coupon coupon = list.get(position);
        // Text is read from list, but the chosen state comes from mList. For example, with three
        // copies and list grown to four, position 3 makes mList.get throw
        // IndexOutOfBoundsException.
        final GoodCouponItem.Coupon goodCouponItem = mList.get(position);
        ChangeUtils.setImageColor(holder.red);
        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(coupon.actual_price), 0.4f));
        holder.big_money.setText("满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "元可用");
        holder.title.setText(coupon.title);
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        // A chosen row shows public_check_on tinted with the stored image color when one is set,
        // and the syt_choose icon otherwise. An unchosen row clears any tint.
        if (goodCouponItem.isChoose) {
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                // Color.parseColor throws IllegalArgumentException when the stored value is not a
                // color string it can parse.
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            } else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        } else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only this copy and leaves the others as they are, so several coupons can
                // be chosen at once. For example, tapping two unchosen rows in turn leaves both
                // chosen.
                goodCouponItem.isChoose = !goodCouponItem.isChoose;
                notifyDataSetChanged();
                onChoose.date(mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
