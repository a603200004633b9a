/*
 * Supplies a one-row section for a vlayout DelegateAdapter list that shows two actions on a refund
 * being returned by courier. Tapping cxsq sends a revoke request for the item's order_goods_id
 * through the shared revokeRefundPost. When the server replies with code 0, it finishes an
 * activity through BaseApplication and posts an OrderItem event on the default EventBus. Tapping
 * wldh opens RefundLogisticsActivity with the item's refund id and store id. The item given to the
 * constructor is read at click time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RefundLogisticsActivity;
import com.lc.mengbinhealth.conn.RevokeRefundPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailExpressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货时的物流显示
 */
public class RefundDetailExpressView extends DelegateAdapter.Adapter<RefundDetailExpressView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RefundDetailExpressItem addressItem;

    public RefundDetailExpressView(Activity activity, RefundDetailExpressItem item) {
        this.activity = activity;
        // A linear helper lays the single row out as a plain full-width entry.
        layoutHelper = new LinearLayoutHelper();
        this.addressItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RefundDetailExpressView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView adds the row itself,
        // then passes the view group through the screen-scaling helper.
        return new RefundDetailExpressView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_type, parent, false)));
    }
    /**
     * One request object serves every click, so its order_goods_id must be set before each
     * execute.
     */
    public RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted for every reply, whatever the code.
            ToastUtils.showShort(info.message);
            // Only code 0 closes the screen and tells order lists to refresh through the OrderItem
            // event.
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    @Override
    public void onBindViewHolder(RefundDetailExpressView.ViewHolder holder, int position) {
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is copied onto the shared request right before sending, so each tap sends
                // the current item's id.
                revokeRefundPost.order_goods_id = addressItem.order_goods_id;
                revokeRefundPost.execute();
            }
        });
        holder.wldh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund id travels under the extra key "integral_order_id", and the store id
                // under "store_id".
                activity.startActivity(new Intent(activity, RefundLogisticsActivity.class).putExtra("integral_order_id", addressItem.order_goods_refund_id).putExtra("store_id",addressItem.store_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 keeps this row apart from the other sections here (title 0, money 3, state 5,
        // fail 6).
        return 4;
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refund_type_cxsq)
        TextView cxsq;
        @BindView(R.id.refund_type_wldh)
        TextView wldh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
