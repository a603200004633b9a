/*
 * Adds one row holding a reapply button to a vlayout page, for the order attachment given by an
 * AmendApplicationItem. Tapping the button requests the order's details with that item's
 * order_attach_id. On success it finds the matching attachment in the returned list and opens
 * RefundTypeActivity with its status, the order status and the attachment itself. On failure it
 * shows the server message as a toast. The button's look is restyled through ChangeUtils on every
 * bind.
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
import com.lc.mengbinhealth.activity.RefundTypeActivity;
import com.lc.mengbinhealth.conn.OrderDetailsGet;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.recycler.item.AmendApplicationItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 再次申请
 */
public class AmendApplicationView extends DelegateAdapter.Adapter<AmendApplicationView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of order_attach_id, used both for the request and for picking the matching entry in
     * the response; it and its id must not be null when the button is tapped.
     */
    private AmendApplicationItem addressItem;

    public AmendApplicationView(Activity activity, AmendApplicationItem addressItem) {
        this.activity = activity;
        AmendApplicationView.this.layoutHelper = new LinearLayoutHelper();
        AmendApplicationView.this.addressItem = addressItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_fail_reply, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The stroke width is 1 dp, converted to pixels for the current screen density.
        ChangeUtils.setstroke(holder.reply, Utils.dp2px(activity, 1));
        ChangeUtils.setTextColor(holder.reply);

        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new request object is built for each tap, so every tap sends its own request.
                OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
                    @Override
                    public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
                        // Every entry whose attachment id equals the item's starts its own
                        // RefundTypeActivity; when none match, the tap shows nothing.
                        for (int i = 0; i < info.aList.size(); i++) {
                            if (addressItem.order_attach_id.equals(info.aList.get(i).order_attach_id)) {
                                activity.startActivity(new Intent(activity, RefundTypeActivity.class).
                                        putExtra("status", info.aList.get(i).status).putExtra("order_status", info.status).
                                        putExtra("refundItem", info.aList.get(i)));
                            }
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        ToastUtils.showShort(toast);
                    }
                });
                // Set before execute so the request carries this attachment's id.
                orderDetailsGet.order_attach_id = addressItem.order_attach_id;
                orderDetailsGet.execute();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        // Exactly one row; the position is not used when binding.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amend_application)
        TextView reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
