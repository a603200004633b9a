/*
 * Fills the shared item_order_list row for each appointment order. It shows the store name, a
 * status label, the engineer logo, the total and the reserved time. It also attaches a click
 * handler that opens the evaluation screen for that order. A cancel request is kept as a field.
 * Its callback toasts the server message and, on code "0", posts a YangshengOrderEvent on the
 * default EventBus.
 */
package com.lc.mengbinhealth.mengbin2020.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EvaluateMBActivity;
import com.lc.mengbinhealth.conn.CancelEngineerOrderPost;
import com.lc.mengbinhealth.entity.ProjectOrderListBean;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderYangshengAdapter extends BaseQuickAdapter<ProjectOrderListBean.DataBean.Data, BaseViewHolder> {
    public OrderYangshengAdapter(List<ProjectOrderListBean.DataBean.Data> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectOrderListBean.DataBean.Data item) {
        helper.setText(R.id.store_name,item.store_name);
        // Statuses "0" to "8" each have a label. Only "7" also depends on a second field, and
        // values outside this set leave tv_status unchanged by this method.
        switch (item.status) {
            case "0":
                helper.setText(R.id.tv_status, "待付款");
                break;
            case "1":
                helper.setText(R.id.tv_status, "待消费");
                break;
            case "2":
                helper.setText(R.id.tv_status, "已消费");
                break;
            case "3":
                helper.setText(R.id.tv_status, "退款中");
                break;
            case "4":
                helper.setText(R.id.tv_status, "退款成功");
                break;
            case "5":
                helper.setText(R.id.tv_status, "退款失败");
                break;
            case "6":
                helper.setText(R.id.tv_status, "已评价");
                break;
            case "7":
                // A closed order whose redo_status is "4" is shown with the refund-success label.
                // Every other closed order shows the closed label.
                if (item.redo_status.equals("4")){
                    helper.setText(R.id.tv_status, "退款成功");
                }else {
                    helper.setText(R.id.tv_status, "已关闭");
                }
                break;
            case "8":
                helper.setText(R.id.tv_status, "已取消");
                break;
        }
        // This adapter loads engineer_logo into image_goods, while the course adapter writes to
        // image_store in the same row layout.
        GlideLoader.getInstance().get(item.engineer_logo, (ImageView) helper.getView(R.id.image_goods));
        // Both the total and the reserved time are shown with fixed text prefixes in front of the
        // server values.
        helper.setText(R.id.order_money, "合计：¥" + item.total_price_format);
        helper.setText(R.id.order_time, "预约时间：" + item.reserve_time);
        // Rows are recycled, so the listener is set again on every bind. Each click then uses the
        // order id of the item currently shown in that row.
        helper.setOnClickListener(R.id.order_handle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // It passes the engineer logo and this row's store_engineer_order_id, together
                // with the two fixed arguments "0" and "", to EvaluateMBActivity.goEvaluate.
                EvaluateMBActivity.goEvaluate(mContext, "0", item.engineer_logo, "", item.store_engineer_order_id);
            }
        });
        helper.setOnClickListener(R.id.look_route, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //查看骑手
        helper.setOnClickListener(R.id.look_horseman, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Only code "0" posts YangshengOrderEvent. Any other code only shows the returned message.
     */
    private CancelEngineerOrderPost cancelOrderPost = new CancelEngineerOrderPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                EventBus.getDefault().post(new YangshengOrderEvent());
            }
        }

        // A failed request has no behaviour here beyond what the base callback does.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

}
