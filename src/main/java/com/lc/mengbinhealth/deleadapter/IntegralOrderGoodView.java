/*
 * Renders one goods row of an integral order as a single-item vlayout section: a thumbnail loaded
 * through GlideLoader, then the title, attributes, quantity and a price line. The GoodItem
 * supplied at construction is read again on every bind. The price text shows points alone, or
 * points plus a yen amount when the price parses to more than zero. The same text goes into both
 * the price and sfk views, and ChangeUtils then recolours both.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class IntegralOrderGoodView extends DelegateAdapter.Adapter<IntegralOrderGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodItem goodItem;

    public IntegralOrderGoodView(Activity activity, GoodItem goodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        holder.number.setText("x" + goodItem.number);
        // Example: integral 200 and price "12.5" give "200积分+ ¥12.5". When TextUtil.isNull reports
        // the price as null, or it parses to 0 or less (such as "0.00"), the result is just
        // "200积分". The isNull check runs first, so Float.valueOf is reached only for a price that
        // passes it.
        if (!TextUtil.isNull(goodItem.price) && Float.valueOf(goodItem.price) > 0.00f) {
            holder.price.setText(goodItem.integral + "积分+ " + '\u00A5' + goodItem.price);
            holder.sfk.setText(goodItem.integral + "积分+ " + '\u00A5' + goodItem.price);
        } else {
            holder.price.setText(goodItem.integral + "积分");
            holder.sfk.setText(goodItem.integral + "积分");
        }

        // Both price views get the same ChangeUtils colour treatment each time the row is bound.
        ChangeUtils.setTextColor(holder.sfk);
        ChangeUtils.setTextColor(holder.price);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1 and the count is fixed at 1, so this section always
        // shows exactly one row.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.integral_order_pic)
        ImageView pic;
        @BindView(R.id.integral_order_title)
        TextView title;
        @BindView(R.id.integral_order_attr)
        TextView attr;
        @BindView(R.id.integral_order_price)
        TextView price;
        @BindView(R.id.integral_order_number)
        TextView number;
        @BindView(R.id.integral_order_sfk)
        TextView sfk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
