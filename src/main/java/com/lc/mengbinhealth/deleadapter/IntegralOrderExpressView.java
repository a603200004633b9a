/*
 * Shows one row with an order number, its order time and a copy button, as one section of a
 * vlayout DelegateAdapter list. The OrderExpressItem passed in at construction is the only data
 * source. Binding reads its orderNumber and orderTime fields. Tapping the copy view puts the order
 * number on the system clipboard and shows a short toast.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class IntegralOrderExpressView extends DelegateAdapter.Adapter<IntegralOrderExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderExpressItem orderExpressItem;
    public IntegralOrderExpressView(Activity activity, OrderExpressItem orderExpressItem) {
        this.activity = activity;
        this.orderExpressItem = orderExpressItem;
        // One LinearLayoutHelper is built per adapter and handed back by onCreateLayoutHelper, so
        // this section lays out its single item as a linear block.
        layoutHelper = new LinearLayoutHelper();
    }


    @NonNull
    @Override
    public IntegralOrderExpressView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row goes through the screen-scaling helper's loadViewGroup before the
        // holder binds its views.
        return new IntegralOrderExpressView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.integral_shop_shop_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralOrderExpressView.ViewHolder holder, int position) {
        holder.ddbh.setText("订单编号:" + orderExpressItem.orderNumber);

        holder.time.setText("下单时间:" + orderExpressItem.orderTime);

        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads orderExpressItem when it is tapped, not when it is bound, so
                // it copies whatever number the item holds at that moment.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(orderExpressItem.orderNumber);
                ToastUtils.showShort("复制成功");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the fixed view type 7, and the item count is always 1.
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_order_ddbh)
        TextView ddbh;
        @BindView(R.id.order_detail_order_copy)
        TextView copy;
        @BindView(R.id.order_detail_order_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
