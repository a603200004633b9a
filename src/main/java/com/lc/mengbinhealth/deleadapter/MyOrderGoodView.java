/*
 * Shows ordered goods as linear rows in a vlayout DelegateAdapter, one row per MyOrderGoodItem in
 * the list passed to the constructor. onCreateViewHolder inflates order_good, scales it and wraps
 * it in a ViewHolder, whose views ButterKnife binds. onBindViewHolder fills those views from the
 * item at the position. It also sets a click that opens an order detail screen chosen by the order
 * type string. The list is kept by reference, not copied, so the caller's later changes to it show
 * up after the adapter is notified.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.activity.InstructionsOrderDetailsActivity;
import com.lc.mengbinhealth.activity.MyOrderDetailsActivity;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.StateUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<MyOrderGoodItem> list;
    /**
     * Order type compared in the click handler: "1", "2" or "3" opens MyOrderDetailsActivity, "4"
     * opens InstructionsOrderDetailsActivity, and any other value makes the click do nothing. It
     * must be non-null, since equals is called on it.
     */
    private String mOrderType;

    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> banners, String order_type) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        list = banners;
        mOrderType = order_type;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyOrderGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrderGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyOrderGoodView.ViewHolder holder, final int position) {
        // Declared final so the click listener below captures this position's item rather than
        // reading the list again later.
        final MyOrderGoodItem orderGoodItem = list.get(position);
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.mOrderGoodPic);
        holder.mOrderGoodGooddes.setText(orderGoodItem.goods_name);
        // Shows original_price behind a yen sign, e.g. an original_price of 99.00 shows as
        // "¥99.00".
        holder.mOrderGoodPrice.setText("¥" + orderGoodItem.original_price);

        // A null attr becomes an empty string, so a recycled row still gets its text reset instead
        // of keeping the previous item's attribute.
        holder.mOrderGoodAttr.setText(TextUtil.isNull(orderGoodItem.attr) ? "" : orderGoodItem.attr);
        holder.refund.setText(StateUtils.getStateTitle(orderGoodItem.status));
        // Quantity is prefixed with "x", e.g. a quantity of 3 shows as "x3".
        holder.mOrderGoodNumber.setText("x" + orderGoodItem.quantity);

        // The listener is replaced on every bind, so a recycled row opens the order of the item it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass order_attach_id under the same extra key "integral_order_id".
                // Only the target activity differs.
                if (mOrderType.equals("2") || mOrderType.equals("3") || mOrderType.equals("1")) {
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class)
                            .putExtra("integral_order_id",orderGoodItem.order_attach_id));
                } else if (mOrderType.equals("4")) {
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class)
                            .putExtra("integral_order_id",orderGoodItem.order_attach_id));
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2. MyXzsAdapter reports 3 and NewRimeView reports 1.
        return 2;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by MyOrderGoodView$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_good_pic)
        ImageView mOrderGoodPic;
        @BindView(R.id.order_good_gooddes)
        TextView mOrderGoodGooddes;
        @BindView(R.id.order_good_price)
        TextView mOrderGoodPrice;
        @BindView(R.id.order_good_refund)
        TextView refund;
        @BindView(R.id.order_good_attr)
        TextView mOrderGoodAttr;
        @BindView(R.id.order_good_number)
        TextView mOrderGoodNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
