/*
 * Renders one header row for a month of profit: the month with a suffix and the money amount. The
 * amount gets one of two prefixes, chosen by the item's type. ChangeUtils then applies its text
 * color to the money view. Like ProfitOrderView, it always reports one row and reads the item
 * fresh at each bind.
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
import com.lc.mengbinhealth.recycler.item.ProfitTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ProfitTitleView extends DelegateAdapter.Adapter<ProfitTitleView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private ProfitTitleItem profitTitleItem;

    public ProfitTitleView(Activity activity, ProfitTitleItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitTitleItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_title, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.money.setText(profitTitleItem.money);
        // type is compared with equals, so it must not be null; any value other than "1",
        // including an empty string, takes the else branch.
        if(profitTitleItem.type.equals("1")){
            // For money "12.50", type "1" gives "预估¥12.50" and the else branch gives "+¥12.50".
            // The two calls also differ in their last argument, 2 versus 1.
            holder.money.setText(MoneyUtils.setTextBefore("预估¥"+profitTitleItem.money,0.8f,2));
        }else {
            holder.money.setText(MoneyUtils.setTextBefore("+¥"+profitTitleItem.money,0.8f,1));
        }
        // A month of "3" is shown as "3月".
        holder.month.setText(profitTitleItem.month+"月");
        // The color is applied to the money view after whichever branch set its text.
        ChangeUtils.setTextColor(holder.money);

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prorec_month)
        TextView month;
        @BindView(R.id.item_prorec_monry)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
