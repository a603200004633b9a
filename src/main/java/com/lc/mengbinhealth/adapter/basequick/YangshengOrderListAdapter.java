/*
 * Binds each service-order entry to a list row. The row shows the shop name, a status label chosen
 * from the status code, the provider's avatar and name, one inflated sub-row per entry in
 * item_set, the total and the reservation time. The row's YangshengOrderListTab gets the status
 * and invoice flag, and its callbacks open the invoice, code, evaluation, refund and payment
 * screens or cancel the order. Cancelling goes through a single CancelEngineerOrderPost shared by
 * all rows. When the server answers with code "0", that request posts a YangshengOrderEvent on the
 * default EventBus so subscribers can reload.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EvaluateMBActivity;
import com.lc.mengbinhealth.activity.InvoiceDetailsActivity;
import com.lc.mengbinhealth.activity.MyCodeActivity;
import com.lc.mengbinhealth.activity.RefundDetailMBActivity;
import com.lc.mengbinhealth.activity.ShouYinMBActivity;
import com.lc.mengbinhealth.conn.CancelEngineerOrderPost;
import com.lc.mengbinhealth.entity.ProjectOrderListBean;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.YangshengOrderListTab;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YangshengOrderListAdapter extends BaseQuickAdapter<ProjectOrderListBean.DataBean.Data, BaseViewHolder> {

    /**
     * One request object serves every row: cancel() overwrites store_engineer_order_id just before
     * execute(), so the id sent is the one from the row tapped last. The server message is toasted
     * whatever the code, but the refresh event is posted only for code "0".
     */
    private CancelEngineerOrderPost cancelOrderPost = new CancelEngineerOrderPost(new AsyCallBack<com.lc.kefu.connmodle.BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, com.lc.kefu.connmodle.BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                EventBus.getDefault().post(new YangshengOrderEvent());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    public YangshengOrderListAdapter(@Nullable List<ProjectOrderListBean.DataBean.Data> data) {
        super(R.layout.item_yangsheng_order_list, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, ProjectOrderListBean.DataBean.Data item) {

        helper.setText(R.id.tv_shop, item.store_name);

        // A status outside "0" to "8" matches no case, so tv_status keeps whatever text the
        // previous binding of this recycled row left in it.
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
                // Status "7" shows the same label as status "4" when redo_status is "4", and a
                // closed label otherwise.
                if (item.redo_status.equals("4")) {
                    helper.setText(R.id.tv_status, "退款成功");
                } else {
                    helper.setText(R.id.tv_status, "已关闭");
                }
                break;
            case "8":
                helper.setText(R.id.tv_status, "已取消");
                break;
        }

        ChangeUtils.setTextColor(helper.getView(R.id.tv_status));

        GlideLoader.getInstance().get(item.engineer_logo, helper.getView(R.id.riv_avatar));
        helper.setText(R.id.tv_name, item.engineer_name);

        LinearLayout ll_project = helper.getView(R.id.ll_project);
        // Rows are recycled, so the old project sub-views must be cleared first or each rebind
        // would append another copy; an item_set of three entries would show six sub-rows on the
        // second bind.
        ll_project.removeAllViews();
        if (item.item_set.size() > 0) {
            for (int i = 0; i < item.item_set.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_item_yangsheng_order_list, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_price = view.findViewById(R.id.tv_price);

                tv_title.setText(item.item_set.get(i).object_title);
                tv_price.setText("¥" + item.item_set.get(i).price_format);

                ll_project.addView(view);
            }
        }

        helper.setText(R.id.tv_price_total, "合计：¥" + item.total_price_format);
        helper.setText(R.id.tv_time, "预约时间：" + item.reserve_time);

        YangshengOrderListTab tab_view = helper.getView(R.id.tab_view);
        // An is_invoice of 0 maps to false and any other value maps to true. A new listener is set
        // on every bind so the callbacks capture this row's item and not one bound earlier.
        tab_view.setStatus(item.status, item.is_invoice == 0 ? false : true).setTabClickListener(new YangshengOrderListTab.TabClickListener() {
            @Override
            public void invoice() {
                // Here type is put as the String "1", while refund() puts it as the int 0, so each
                // target screen has to read it with the matching Intent getter.
                mContext.startActivity(new Intent(mContext, InvoiceDetailsActivity.class).putExtra("order_attach_id", item.store_engineer_order_id).putExtra("status", item.status).putExtra("type", "1"));
            }

            @Override
            public void code() {
                MyCodeActivity.goCheckCode(mContext, item.store_name, "", "", item.take_token);
            }

            @Override
            public void evaluate() {
                EvaluateMBActivity.goEvaluate(mContext, "0", item.engineer_logo, "", item.store_engineer_order_id);
            }

            @Override
            public void refund() {
                Intent intent = new Intent(mContext, RefundDetailMBActivity.class);
                intent.putExtra("store_engineer_order_id", item.store_engineer_order_id);
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
            }

            @Override
            public void cancel() {
                cancelOrderPost.store_engineer_order_id = item.store_engineer_order_id;
                cancelOrderPost.execute();
            }

            @Override
            public void pay() {
                ShouYinMBActivity.goShouYin(mContext, 1, item.total_price_format, item.engineer_order_number, item.last_time);
            }
        });
    }

}
