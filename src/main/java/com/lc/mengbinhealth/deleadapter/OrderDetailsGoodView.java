/*
 * Renders the goods lines of an order detail screen as one vlayout section, one row per
 * MyOrderGoodItem. Each bind fills the image, name, attribute, price and quantity, and opens the
 * goods page when the row is tapped. It then decides from pay_type, frightstatus and status
 * whether the after-sales area may appear. When it may, inputrefund can still hide it for a
 * collage in state "1" or a zero trueMoney; otherwise sale_after_status decides visibility,
 * setType supplies the button label, and a button tap is routed by status to the refund type or
 * refund details screen.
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.RefundDetailsActivity;
import com.lc.mengbinhealth.activity.RefundTypeActivity;
import com.lc.mengbinhealth.recycler.item.CollageLineItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class OrderDetailsGoodView extends DelegateAdapter.Adapter<OrderDetailsGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference as passed in; getItemCount and onBindViewHolder read it directly.
     */
    private List<MyOrderGoodItem> goodItems;
    /**
     * Optional; when null, inputrefund skips the collage check.
     */
    private final CollageLineItem mCollageItem;

    public OrderDetailsGoodView(Activity activity, List<MyOrderGoodItem> banners, CollageLineItem collageItem) {
        this.activity = activity;
        // Returned by onCreateLayoutHelper, so this section lays out its rows in a single column.
        layoutHelper = new LinearLayoutHelper();
        goodItems = banners;
        mCollageItem = collageItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderDetailsGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates order_details_good without attaching it to parent, then runs it through the
        // screen scale helper before the holder binds its views.
        return new OrderDetailsGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(
                R.layout.order_details_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderDetailsGoodView.ViewHolder holder, int position) {
        MyOrderGoodItem goodItem = goodItems.get(position);
        GlideLoader.getInstance().get(activity, goodItem.file, holder.goodiv);
        holder.title.setText(goodItem.goods_name);
        holder.goodattr.setText(goodItem.attr);
        // single_price is shown with a ¥ prefix and formatted by MoneyUtils.setMoneyAndSymbol.
        holder.goodprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.single_price, 0.75f));
        ChangeUtils.setTextColor(holder.goodprice);
        holder.number.setText("x" + goodItem.quantity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodItem is captured per bind, so each listener opens the goods page of the item
                // last bound to that row.
                GoodDeatilsActivity.StartActivity(activity, goodItem.goods_id);
            }
        });
        // 判断售后
        if (goodItem.pay_type.equals("1")) {
            // pay_type, frightstatus and status must be non-null, since equals is called on them.
            // With pay_type "1", the area is hidden for frightstatus "0" or status "4.4" or "6.1";
            // for example frightstatus "2" with status "1.1" goes on to inputrefund.
            if (goodItem.frightstatus.equals("0") || goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                holder.refund.setVisibility(View.GONE);
            } else {
                inputrefund(holder, goodItem);
            }
        } else {
            // For other pay types, only frightstatus "3", "4" and "5" can reach inputrefund. "3"
            // and "4" share the same status check, "5" skips it, and every other frightstatus
            // hides the area.
            if (goodItem.frightstatus.equals("3")) {
                if (goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                    holder.refund.setVisibility(View.GONE);
                } else {
                    inputrefund(holder, goodItem);
                }
            } else if (goodItem.frightstatus.equals("4")) {
                if (goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                    holder.refund.setVisibility(View.GONE);
                } else {
                    inputrefund(holder, goodItem);
                }
            } else if (goodItem.frightstatus.equals("5")) {
                inputrefund(holder, goodItem);
            } else {
                holder.refund.setVisibility(View.GONE);
            }
        }
    }

    // 设置售后按钮的显示、文字和点击事件
    private void inputrefund(OrderDetailsGoodView.ViewHolder holder, MyOrderGoodItem goodItem) {
        // A collage in state "1" hides the area on every row, whatever the row's own status.
        if (mCollageItem != null && mCollageItem.state.equals("1")) {
            holder.refund.setVisibility(View.GONE);
            return;
        }

        // Compared as text, so only the exact string "0.00" hides the area; "0" or "0.0" would
        // not.
        if (goodItem.trueMoney.equals("0.00")) {
            holder.refund.setVisibility(View.GONE);
            return;
        }

        // From here sale_after_status alone decides visibility: "1" shows the area and any other
        // value hides it. The listener and the label below are set in both cases.
        holder.refund.setVisibility(goodItem.sale_after_status.equals("1") ? View.VISIBLE : View.GONE);
        holder.tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Statuses "1.1" to "4.1" open RefundTypeActivity with the whole item as the extra
                // refundItem. The 5.x statuses, "4.2" and "4.3" open RefundDetailsActivity with
                // order_goods_id under the key integral_order_id. Any other status, such as "0.1"
                // or "2.2", makes the tap do nothing.
                switch (goodItem.status) {
                    case "1.1":
                    case "1.2":
                    case "1.3":
                    case "2.1":
                    case "3.1":
                    case "4.1":
                        activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem", goodItem));
                        break;
                    case "5.1":
                    case "5.2":
                    case "5.4":
                    case "5.5":
                    case "5.6":
                    case "5.7":
                    case "4.2":
                    case "4.3":
                        activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", goodItem.order_goods_id));
                        break;
                    case "5.3":
                        activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", goodItem.order_goods_id));
                        break;
                }
            }
        });
        // The label comes from setType, so a status with no case there, for example "4.4", leaves
        // the button text empty.
        holder.tk.setText(setType(goodItem.status));
    }

    // 根据售后状态返回按钮文字
    private String setType(String status) {
        // Returned unchanged for any status without a case.
        String string = "";
        switch (status) {
            case "0.1":
            case "1.1":
            case "1.2":
            case "1.3":
            case "2.1":
            case "2.2":
                string = "退款";
                break;
            case "3.1":
            case "4.1":
                string = "申请售后";
                break;
            case "4.2":
                string = "退款成功 ";
                break;
            case "4.3":
                string = "退货成功 ";
                break;
            case "5.1":
            case "5.2":
                string = "申请退款中";
                break;
            case "5.3":
                string = "同意退货,请填写物流单号";
                break;
            case "5.4":
                string = "退货中";
                break;
            case "5.5":
            case "5.6":
            case "5.7":
                string = "退款失败";
                break;
        }
        return string;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed view type 5; OrderDetailsJfView uses 7.
        return 5;
    }

    @Override
    public int getItemCount() {
        // One row per goods item; an empty list shows no rows.
        return goodItems.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * OrderDetailsGoodView$ViewHolder_ViewBinding, so the inflated layout must contain every id
     * listed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_order_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.shop_order_detail_goodtitle)
        TextView title;
        @BindView(R.id.shop_order_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.shop_order_detail_goodprice)
        TextView goodprice;
        @BindView(R.id.shop_order_detail_number)
        TextView number;
        @BindView(R.id.shop_order_detail_frfund)
        ViewGroup refund;
        @BindView(R.id.shop_order_detail_tk)
        TextView tk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
