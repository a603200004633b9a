/*
 * Fills the shared item_order_list row for each course order. It turns the status string into a
 * label, loads the order image with GlideLoader, and sets the title, price and quantity text. It
 * also holds a cancel request. That request's callback shows the server message and, when the
 * server returns code "0", posts a CourseOrderEvent on the default EventBus so that subscribers
 * are notified.
 */
package com.lc.mengbinhealth.mengbin2020.order.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseOrderCancelPost;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.CourseOrderListBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCoutseAdapter extends BaseQuickAdapter<CourseOrderListBean.DataBean.Data, BaseViewHolder> {
    public OrderCoutseAdapter(List<CourseOrderListBean.DataBean.Data> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderListBean.DataBean.Data item) {
        // Statuses "0" through "8" each map to a fixed label. For any other value no case matches,
        // and this method sets no label on tv_status.
        switch (item.status) {
            case "0":
                helper.setText(R.id.tv_status, "待付款");
                break;
            case "1":
                helper.setText(R.id.tv_status, "进行中");
                break;
            case "2":
                helper.setText(R.id.tv_status, "开课成功");
                break;
            case "3":
                helper.setText(R.id.tv_status, "申请退款中");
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
                helper.setText(R.id.tv_status, "已关闭");
                break;
            case "8":
                helper.setText(R.id.tv_status, "已取消");
                break;
        }
        helper.setText(R.id.store_name,item.store_name);
        // The image comes from item.img and goes into the image_store view of the row.
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.image_store));
        helper.setText(R.id.store_name, item.course_title);
        // The price text is used as given, with only a ¥ prefix added; for example, "99.00" is
        // shown as "¥99.00".
        helper.setText(R.id.order_money, "¥" + item.total_price_format);
        helper.setText(R.id.order_quality, item.begin_num_desc);
    }

    /**
     * The server message is toasted whatever the code. The event is posted only on code "0", so a
     * rejected cancel leaves subscribers untouched.
     */
    private CourseOrderCancelPost cancelPost = new CourseOrderCancelPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                EventBus.getDefault().post(new CourseOrderEvent());
            }
        }
    });
}
