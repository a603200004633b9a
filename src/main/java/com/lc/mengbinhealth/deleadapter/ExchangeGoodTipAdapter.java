/*
 * Shows one fixed notice row in a vlayout linear section, telling the user the goods can only be
 * picked up in store. The text is set in code on each bind rather than taken from data, and its
 * colour is then changed through ChangeUtils.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * A single notice row above the address section: the goods can only be picked up in the store.
 */
public class ExchangeGoodTipAdapter extends DelegateAdapter.Adapter<ExchangeGoodTipAdapter.ViewHolder> {
    private Context context;

    public ExchangeGoodTipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good_tip, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The notice is a fixed string here; changing the wording means editing this line.
        holder.tip.setText("该商品仅支持到店自提");
        // Runs on every bind, so a reused holder gets the colour applied again.
        ChangeUtils.setTextColor(holder.tip);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; no data exists that could make it empty.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange_good_tip)
        TextView tip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
