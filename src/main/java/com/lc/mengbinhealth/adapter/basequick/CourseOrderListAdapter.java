/*
 * Shows a user's course orders, one card per order, and sends each card's action buttons to the
 * matching screen or request. convert maps the status code to a label and fills in the shop,
 * image, title, price and enrolment text. It then hands the status and invoice flag to
 * CourseOrderListTab, which is given a new click listener on each bind that captures that row's
 * item. Cancelling goes through one CourseOrderCancelPost shared by all rows.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseOrderDetailActivity;
import com.lc.mengbinhealth.activity.EvaluateMBActivity;
import com.lc.mengbinhealth.activity.InvoiceDetailsActivity;
import com.lc.mengbinhealth.activity.MyCodeActivity;
import com.lc.mengbinhealth.activity.ShouYinMBActivity;
import com.lc.mengbinhealth.conn.CourseOrderCancelPost;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.CourseOrderListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CourseOrderListTab;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseOrderListAdapter extends BaseQuickAdapter<CourseOrderListBean.DataBean.Data, BaseViewHolder> {
    public CourseOrderListAdapter(@Nullable List<CourseOrderListBean.DataBean.Data> data) {
        super(R.layout.item_course_order_list, data);
    }

    /**
     * One request object serves every row, so its course_order_id is written just before each
     * execute. The callback shows the server message for any success response, but posts a
     * CourseOrderEvent on the default EventBus only when code equals "0", so subscribers can react
     * to the cancellation.
     */
    private CourseOrderCancelPost cancelPost = new CourseOrderCancelPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if(baseModle.code.equals("0")){
                EventBus.getDefault().post(new CourseOrderEvent());
            }
        }
    });

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderListBean.DataBean.Data item) {
        // Status codes "0" to "8" each get a label. Any other code sets no text, so the view keeps
        // whatever it showed before.
        switch (item.status) {
            /**
             * 课程订单状态
             */
            case "0":
                /**
                 * 待付款
                 */
                helper.setText(R.id.tv_status,"待付款");
                break;
            case "1":
                /**
                 * 进行中
                 */
                helper.setText(R.id.tv_status,"进行中");
                break;
            case "2":
                /**
                 * 开课成功
                 */
                helper.setText(R.id.tv_status,"开课成功");
                break;
            case "3":
                /**
                 * 申请退款中
                 */
                helper.setText(R.id.tv_status,"申请退款中");
                break;
            case "4":
                /**
                 * 退款成功
                 */
                helper.setText(R.id.tv_status,"退款成功");
                break;
            case "5":
                /**
                 * 退款失败
                 */
                helper.setText(R.id.tv_status,"退款失败");
                break;
            case "6":
                /**
                 * 已评价
                 */
                helper.setText(R.id.tv_status,"已评价");
                break;
            case "7":
                /**
                 * 已关闭
                 */
                helper.setText(R.id.tv_status,"已关闭");
                break;
            case "8":
                /**
                 * 已取消
                 */
                helper.setText(R.id.tv_status,"已取消");
                break;
        }
        helper.setText(R.id.tv_shop, item.store_name);
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.riv));
        helper.setText(R.id.tv_title, item.course_title);
        helper.setText(R.id.tv_price, "¥" + item.total_price_format);
        helper.setText(R.id.tv, item.begin_num_desc);

        CourseOrderListTab tab = helper.getView(R.id.tab_view);
        // is_invoice becomes a boolean: 0 gives false and any other value gives true. setType
        // returns the tab, so the listener is attached to the same view.
        tab.setType(item.status,item.is_invoice!= 0 ).setOnTabClickListener(new CourseOrderListTab.OnTabClickListener() {
            // Opens the invoice screen with the order id under "order_attach_id", the raw status
            // code and type "2".
            @Override
            public void onClickInvoice() {
                /**
                 * 开发票
                 */
                mContext.startActivity(new Intent(mContext, InvoiceDetailsActivity.class)
                .putExtra("order_attach_id",item.course_order_id)
                .putExtra("status",item.status)
                .putExtra("type","2"));
            }

            @Override
            public void onClickCode() {
                // Passes the store name, an empty string, the course title and take_token.
                MyCodeActivity.goCheckCode(mContext,item.store_name,"",item.course_title,item.take_token);
            }

            @Override
            public void onClickDetail() {
                CourseOrderDetailActivity.goDetail(mContext,item.course_order_id);
            }

            @Override
            public void onClickEvalute() {
                // Passes "1", the row image, the order id and an empty string.
                EvaluateMBActivity.goEvaluate(mContext,"1",item.img,item.course_order_id,"");
            }

            @Override
            public void onClickCancel() {
                /**
                 * 取消订单
                 */
                cancelPost.course_order_id = item.course_order_id;
                // The id is set in the same click that sends the request, so a later click on
                // another row overwrites it before sending its own request.
                cancelPost.execute();
            }

            @Override
            public void onClickPay() {
                // Passes 0, the formatted total, the order number and last_time to the checkout
                // screen.
                ShouYinMBActivity.goShouYin(mContext,0,item.total_price_format,item.course_order_number,item.last_time);
            }
        });
        // The status text is recoloured on every bind, after the switch has set its label.
        ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_status));
    }
}
