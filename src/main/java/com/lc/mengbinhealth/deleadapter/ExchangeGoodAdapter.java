/*
 * Shows a single goods summary row (image, name, points and a points-plus-price label) for one
 * ExchangePost.Info inside a vlayout DelegateAdapter, laid out by a LinearLayoutHelper.
 * onCreateViewHolder inflates exchange_good, passes it through the screen-scaling helper and wraps
 * it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies fields from
 * currentInfo into those views and recolours the points texts through ChangeUtils.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.conn.ExchangePost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Public and read only when the row is bound, so a new value appears only after the adapter is
     * notified and the row rebinds.
     */
    public ExchangePost.Info currentInfo;


    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo) {
        this.context = context;
        this.currentInfo = currentInfo;
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // loadViewGroup takes the inflated root as a ViewGroup, so the root of exchange_good must
        // be one. Passing false for attach leaves adding the view to the RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With a null currentInfo the single row still exists (getItemCount is fixed) but keeps
        // whatever its layout or a previous bind left in it.
        if (currentInfo != null) {

            GlideLoader.getInstance().get(context, currentInfo.file, holder.mExchangeGoodImage);
            holder.mExchangeGoodTitle.setText(currentInfo.name);
            holder.mConfirmOrderTvIntegral.setText(currentInfo.integral + "");
            // Builds the label in dw from price. For example, an empty or null price and a price
            // of "0.00" (parsed to 0) both give just the integral string. A price of "12.5" gives
            // the integral string followed by "+¥12.5".
            if (TextUtil.isNull(currentInfo.price)) {
                holder.dw.setText(context.getResources().getString(R.string.integral));
            } else if (Float.valueOf(currentInfo.price) == 0) {
                holder.dw.setText(context.getResources().getString(R.string.integral));
            } else {
                holder.dw.setText(context.getResources().getString(R.string.integral) + "+¥" + currentInfo.price);
            }

            ChangeUtils.setTextColor(holder.mConfirmOrderTvIntegral);
            ChangeUtils.setTextColor(holder.dw);

        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not currentInfo is set.
        return 1;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills them before any onBindViewHolder call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
