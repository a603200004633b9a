/*
 * Fills a vertical list of after-sale (refund or return) records inside a vlayout DelegateAdapter
 * page. Each row is inflated from home_after_sales_list and scaled by the screen helper. It is
 * then bound from the DataBean at its position in the shared public list. Binding shows the store
 * header, the goods picture, name, attributes, price and quantity, and turns the status code into
 * a label through setState. It also wires three taps: the store header opens NewShopActivity,
 * while the row and its look button both open RefundDetailsActivity.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.RefundDetailsActivity;
import com.lc.mengbinhealth.entity.AfterSalesList;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 售后
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Backing data, read directly by getItemCount and onBindViewHolder; the caller's list is kept
     * by reference, so its changes appear once the adapter is notified.
     */
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.ResultBean.DataBean> banners) {
        this.activity = activity;
        // A LinearLayoutHelper stacks the rows in a single column within the host page.
        layoutHelper = new LinearLayoutHelper();
        list = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent so RecyclerView can add it itself; the layout root
        // must be a ViewGroup for the cast and for the scaling helper.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_after_sales_list, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listeners below capture this row's data; because every listener is
        // set again on each bind, a recycled holder never acts on its previous row.
        final AfterSalesList.ResultBean.DataBean dataBean = list.get(position);
        if ("2".equals("2")) {
            // The store header assumes shop's first child is an ImageView and its second a
            // TextView, and reordering the layout breaks these casts. Both branches write the logo
            // and the name, so a recycled row never keeps the previous store's values.
            holder.rl_shop.setVisibility(View.VISIBLE);
            holder.shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a store object the header tap does nothing.
                    if (dataBean.order_goods_refund_store != null)
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", dataBean.order_goods_refund_store.store_id));
                }
            });
            if (dataBean.order_goods_refund_store != null)
                GlideLoader.getInstance().get(activity, dataBean.order_goods_refund_store.logo, (ImageView) holder.shop.getChildAt(0));
            else
                GlideLoader.getInstance().get(activity, "", (ImageView) holder.shop.getChildAt(0));
            if (dataBean.order_goods_refund_store != null)
                ((TextView) holder.shop.getChildAt(1)).setText(dataBean.order_goods_refund_store.store_name);
            else
                ((TextView) holder.shop.getChildAt(1)).setText("");
        } else {
            holder.rl_shop.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(activity, dataBean.file, holder.goodiv);
        holder.title.setText(dataBean.goods_name);
        holder.goodattr.setText(dataBean.attr);
        // The single price is given the ¥ sign before MoneyUtils formats it, together with the
        // factor 0.75f.
        holder.goodprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + dataBean.single_price, 0.75f));
        // A quantity of 3 shows as x3.
        holder.number.setText("x" + dataBean.quantity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap and the look button start the same screen with the same
                // order_goods_id under the integral_order_id extra.
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", dataBean.order_goods_id));
            }
        });
        holder.state.setText(setState(dataBean.status));
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", dataBean.order_goods_id));
            }
        });

        // The look button's text colour and a stroke of width 1, and the money icon's tint, are
        // all restyled through ChangeUtils on every bind.
        ChangeUtils.setTextColor(holder.look);
        ChangeUtils.setstroke(holder.look, 1);

        ChangeUtils.setImageColor(holder.money);
    }

    /**
     * Maps a status code to a two-part label: the refund type, then its progress. For example
     * "5.3" yields the return-and-refund label for "refund agreed, waiting for the goods to be
     * returned". Any code not listed yields an empty label. A null code throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    private String setState(String str) {
        switch (str) {
            case "4.2":
                return "仅退款 退款成功";
            case "4.3":
                return "退货退款 退货成功";
            case "5.1":
                return "仅退款 申请退款中";
            case "5.2":
                return "退货退款 申请退款中";
            case "5.3":
                return "退货退款 同意退款等待退货";
            case "5.4":
                return "退货退款 退货中";
            case "5.5":
                return "仅退款 退款失败";
            case "5.6":
                return "退货退款 退货失败";
            case "5.7":
                return "退货退款 退款失败";
        }
        return "";
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        // One row per record; an empty list gives no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;
        @BindView(R.id.rl_shop)
        RelativeLayout rl_shop;

        @BindView(R.id.after_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.after_detail_goodtitle)
        TextView title;
        @BindView(R.id.after_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.after_detail_price)
        TextView goodprice;
        @BindView(R.id.after_detail_number)
        TextView number;

        @BindView(R.id.after_bottom_state)
        TextView state;
        @BindView(R.id.after_bottom_look)
        TextView look;
        @BindView(R.id.after_bottom_money)
        ImageView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
