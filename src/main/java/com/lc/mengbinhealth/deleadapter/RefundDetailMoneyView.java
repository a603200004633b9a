/*
 * Supplies a one-row list section that shows how much is refunded and where it goes. At bind time
 * it prefixes the item's money with a yuan sign and maps the item's numeric channel code to a
 * payment-method label through setChannel. ChangeUtils then adjusts the amount's text colour. The
 * row reports view type 3.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RefundDetailMoneyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 退款到哪里
 */
public class RefundDetailMoneyView extends DelegateAdapter.Adapter<RefundDetailMoneyView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RefundDetailMoneyItem wntjItem;

    public RefundDetailMoneyView(Activity activity, RefundDetailMoneyItem moneyItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = moneyItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_channel, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Plain concatenation: money "12.50" shows as "¥12.50".
        holder.allmoney.setText("¥" + wntjItem.money);
        holder.channel.setText(setChannel(wntjItem.channel));
        // The colour is applied after the text is set.
        ChangeUtils.setTextColor(holder.allmoney);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 separates this row from the title (0), express (4), state (5) and fail (6)
        // sections.
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Maps channel codes to labels: "1" WeChat, "2" Alipay, "3" balance, "4" bank card, "5"
     * offline, "0" not yet paid. Any other code gives an empty string. The channel must not be
     * null, because switching on a null String throws NullPointerException.
     */
    private String setChannel(String channel) {
        switch (channel){
            case "5":

                return "线下";
            case "1":

                return "微信";
            case "3":

                return "余额";
            case "4":

                return "银行卡";
            case "2":

                return "支付宝";
            case "0":
                return "尚未支付";

        }
        return "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_title_allmoney)
        TextView allmoney;
        @BindView(R.id.order_detail_title_channel)
        TextView channel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
