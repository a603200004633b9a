/*
 * Shows one order-info row for offline orders with the order number, the order time and a copy
 * control. It follows OrderExpressView but has no remark field and uses its own layout. The
 * constructor stores the activity and the item. onCreateViewHolder inflates the row and passes it
 * through the scaling helper, and onBindViewHolder fills the text and attaches a clipboard
 * listener. The item is read at bind time for the text and again at click time for copying.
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

public class OrderOfflineExpressView extends DelegateAdapter.Adapter<OrderOfflineExpressView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private OrderExpressItem orderExpressItem;

    public OrderOfflineExpressView(Activity context, OrderExpressItem orderExpressItem) {
        this.activity = context;
        this.orderExpressItem = orderExpressItem;
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public OrderOfflineExpressView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the offline layout's root to be a ViewGroup, and the IDs inside it
        // must match those the binding class looks up.
        return new OrderOfflineExpressView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_order_offline, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderOfflineExpressView.ViewHolder holder, int position) {
        holder.ddbh.setText("订单编号:" + orderExpressItem.orderNumber);
        holder.time.setText("下单时间:" + orderExpressItem.orderTime);
        // Each bind replaces the previous listener. It copies the number current at click time and
        // confirms with a short toast.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                cm.setText(orderExpressItem.orderNumber);
                ToastUtils.showShort("复制成功");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for the single item, so only position 0 occurs.
        return 7;
    }

    /**
     * ButterKnife fills these fields through the matching generated binding class when bind runs
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

    @Override
    public int getItemCount() {
        return 1;
    }
}
