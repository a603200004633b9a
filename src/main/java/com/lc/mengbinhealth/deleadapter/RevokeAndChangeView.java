/*
 * Supplies a single row with revoke and modify buttons for a refund request inside a vlayout
 * DelegateAdapter list. Revoking asks for confirmation, then fills and executes the shared
 * revokeRefundPost with the item's order_goods_id; on result code 0 it finishes the activity and
 * posts an OrderItem event on EventBus. Modifying fetches order details by order_attach_id and
 * opens RefundActivity for the refund entry whose id matches the item, with a status extra chosen
 * from the order's status.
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RefundActivity;
import com.lc.mengbinhealth.conn.OrderDetailsGet;
import com.lc.mengbinhealth.conn.RevokeRefundPost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.RevokeAndChangeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class RevokeAndChangeView extends DelegateAdapter.Adapter<RevokeAndChangeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The one refund item whose order_goods_id, order_goods_refund_id and order_attach_id both
     * buttons send or compare.
     */
    private RevokeAndChangeItem wntjItem;

    public RevokeAndChangeView(Activity activity, RevokeAndChangeItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates revole_details_type without attaching it to the parent, then runs the group
        // through the screen scale helper before ButterKnife binds it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.revole_details_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //撤销申请
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                    @Override
                    public void onAffirm() {
                        // The id is written into the shared request just before execute, so every
                        // confirmation sends the current item's id.
                        revokeRefundPost.order_goods_id = wntjItem.order_goods_id;
                        revokeRefundPost.execute();
                    }
                }.show();
            }
        });
//        修改申请
        ChangeUtils.setTextColor(holder.xgsq);
        // ChangeUtils restyles the modify button's text colour and a width-1 stroke before its
        // listener is set.
        ChangeUtils.setstroke(holder.xgsq,1);
        holder.xgsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
                    @Override
                    public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
                        String status = info.status;
                        // Every aList entry whose order_goods_refund_id equals the item's starts
                        // RefundActivity; the loop does not stop at a match.
                        for (int i = 0; i < info.aList.size(); i++) {
                            if (wntjItem.order_goods_refund_id.equals(info.aList.get(i).order_goods_refund_id)) {
                                // Order status "1" passes status "0" to RefundActivity and any
                                // other status passes "4"; the matching entry goes along as
                                // refundItem.
                                if (status.equals("1")) {
                                    activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", info.aList.get(i)));
                                } else {
                                    activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("status", "4").putExtra("refundItem", info.aList.get(i)));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        ToastUtils.showShort(toast);
                    }
                });
                orderDetailsGet.order_attach_id = wntjItem.order_attach_id;
                orderDetailsGet.execute();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 2 for the row, the same value RushSalesView returns.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always one row, as the adapter shows a single item.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.revoke_type_cxsq)
        TextView cxsq;
        @BindView(R.id.revoke_type_wldh)
        TextView xgsq;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per adapter and reused by each revoke confirmation; the server message is
     * toasted for any code, but only code 0 finishes the activity and broadcasts OrderItem.
     */
    public RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                activity.finish();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });
}
