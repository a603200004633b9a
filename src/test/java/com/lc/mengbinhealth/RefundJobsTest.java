package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.nio.file.Files;

import org.junit.Test;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lc.mengbinhealth.activity.CourseOrderDetailActivity;
import com.lc.mengbinhealth.activity.LogisticsCompanyActivity;
import com.lc.mengbinhealth.activity.ReturnActivity;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;

import com.lc.mengbinhealth.activity.RefundDetailMBActivity;
import com.lc.mengbinhealth.activity.RefundMBActivity;
import com.lc.mengbinhealth.activity.RefundTypeMBActivity;

/** Job 61 (refund of a service order: detail, amend, revoke), U10 (return goods), U16 (course orders, tabbed). */
public class RefundJobsTest extends AppTest {

    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    /** 61: revoking a pending refund asks first, then sends the refund id and closes the detail. */
    @Test
    public void revokeServiceRefund() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "RefundDetailMBActivity,store_engineer_order_id=1", "tap:tv_cancel");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("您将撤销本次申请,如果问题未解决 您可以再次发起。确定继续吗？"));
        requests();
        host.play("tap:确定");
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_manage/cancelObjectRefundOrder", "store_engineer_refund_order_id=1"));
        assertEquals("撤销成功", host.toast());
        assertNotEquals(RefundDetailMBActivity.class, host.current().getClass());
    }

    /** 61: a failed refund shows its reason; 修改申请 goes through the type choice to the form with the cash paid. */
    @Test
    public void amendFailedRefund() throws Exception {
        login();
        // the service order whose refund failed, from Mine's order centre
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:mine_order", "tap:rl_yuyue");
        ((android.support.v7.widget.RecyclerView) host.find("recyclerview")).scrollToPosition(1);
        host.play("wait:0");
        for (android.view.View button : host.current().getWindow().getDecorView().getTouchables()) {
            if (button instanceof android.widget.TextView && "退款失败".equals(((android.widget.TextView) button).getText().toString())) button.performClick();
        }
        host.play("wait:1");
        assertEquals(RefundDetailMBActivity.class, host.current().getClass());
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_index/objectRefundDetails", "store_engineer_order_id=3"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("退款失败", "已到店消费")));
        host.play("tap:amend_application");
        assertEquals(RefundTypeMBActivity.class, host.current().getClass());
        assertTrue(host.texts().toString(), host.texts().contains("王技师"));
        host.play("tap:rl_tk");
        assertEquals(RefundMBActivity.class, host.current().getClass());
        assertTrue(String.join("|", host.texts()).contains("现金实付：¥88.0 "));
    }

    /** 61: a course refund's detail (type 1); amending it with a photo uploads the photo, then sends the course refund with its url; revoking it. */
    @Test
    public void refundCourseOrder() throws Exception {
        login();
        host.current().startActivity(new Intent(host.current(), RefundDetailMBActivity.class).putExtra("type", 1).putExtra("course_order_id", "1"));
        host.settle(1500);
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_index/courseRefundDetails", "course_order_id=1"));
        assertTrue(host.texts().containsAll(Arrays.asList("申请退款中", "肩颈理疗养生课", "退款原因：时间冲突，无法参加")));
        host.play("tap:tv_update");
        assertEquals(RefundMBActivity.class, host.current().getClass());
        java.io.File photo = java.io.File.createTempFile("proof", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(host.current(), 200, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(Arrays.asList(photo.getPath()))));
        host.play("type:et_reason=时间冲突", "type:et_money=100", "tap:tv_commit");
        sent = requests();
        assertTrue(sent, sent.contains("/image/app_upload"));
        assertTrue(sent, sent(sent, "/v2.1/order_manage/courseOrderRefund", "course_order_id=1", "refund_amount=100", "multiple_file=%2Fuploads%2F1-proof"));
        assertEquals(RefundDetailMBActivity.class, host.current().getClass());
        host.play("tap:tv_cancel", "tap:确定");
        sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_manage/cancelCourseRefundOrder", "course_refund_order_id=1"));
        assertEquals("撤销成功", host.toast());
    }

    /** 61: an amount that is no number (a lone point) is refused with the field's hint, and the form stays. */
    @Test
    public void refundAmountNotANumber() throws Exception {
        login();
        RefundMBActivity.applyRefund(host.current(), 88, "", "推拿理疗 60分钟", "1", "", "", "");
        host.settle(1500);
        host.play("type:et_reason=时间冲突", "type:et_money=.", "tap:tv_commit");
        assertEquals("请输入退款金额", host.toast());
        assertEquals(RefundMBActivity.class, host.current().getClass());
    }

    /** U10: the return form of an order item; its checks (company, tracking number, picture), then the upload and the return. */
    @Test
    public void returnGoods() throws Exception {
        login();
        MyOrderGoodItem item = new MyOrderGoodItem();
        item.goods_name = "艾草足浴包";
        item.attr = "10包装";
        item.store_id = "2";
        host.current().startActivity(new Intent(host.current(), ReturnActivity.class)
                .putExtra("refundItem", item).putExtra("order_id", "1021"));
        host.settle(1500);
        assertEquals(ReturnActivity.class, host.current().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("退款退货", "艾草足浴包", "10包装")));
        host.play("tap:return_commit");
        assertEquals("请选择快递公司", host.toast());
        host.play("tap:return_kdgs");
        assertEquals(LogisticsCompanyActivity.class, host.current().getClass());
        host.play("tap:圆通速递");
        assertEquals(ReturnActivity.class, host.current().getClass());
        host.play("tap:return_commit");
        assertEquals("请输入快递单号", host.toast());
        ((EditText) ((ViewGroup) host.find("return_kddh")).getChildAt(1)).setText("YT123");
        host.play("tap:return_commit");
        assertEquals("请上传凭证图片", host.toast());
        java.io.File photo = java.io.File.createTempFile("proof", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(Arrays.asList(photo.getPath()));
        ((ReturnActivity) host.current()).onActivityResult(0xC8, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        requests();
        host.play("tap:return_commit");
        String sent = requests();
        assertTrue(sent, sent.contains("/image/app_upload"));
        assertTrue(sent, sent(sent, "/order/returnConfirmed", "order_goods_refund_id=1021", "return_type=1", "express_value=YTO", "express_number=YT123"));
        assertEquals("提交成功", host.toast());
        assertNotEquals(ReturnActivity.class, host.current().getClass());
    }

    /** U16: the tabbed course orders list the orders of the first tab. */
    @Test
    public void tabbedCourseOrders() throws Exception {
        login();
        host.play("open:com.lc.mengbinhealth.mengbin2020.order.activity.OrderCourseActivity");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.1/order_index/getCourseOrderList"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("健身课程", "全部", "艾灸养生课", "¥99.0", "3人开课", "待付款")));
    }

    /** U16: the course orders come back after the screen is recreated, each tab with its own filter. */
    @Test
    public void tabbedCourseOrdersAfterRecreate() throws Exception {
        login();
        host.play("open:com.lc.mengbinhealth.mengbin2020.order.activity.OrderCourseActivity", "tap:开课成功");
        requests();
        host.current().recreate();
        host.play("wait:1");
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_index/getCourseOrderList", "status=2"));
    }

    /** U10: returning at a shop: the pickup point is asked for, then the address. */
    @Test
    public void returnAtShop() throws Exception {
        login();
        MyOrderGoodItem item = new MyOrderGoodItem();
        item.goods_name = "艾草足浴包";
        item.store_id = "1";
        // the place that the location service stores; the pickup points are asked for near it
        BaseApplication.BasePreferences.saveLat("40.8152");
        BaseApplication.BasePreferences.saveLng("111.6867");
        BaseApplication.BasePreferences.saveCity("呼和浩特市");
        host.current().startActivity(new Intent(host.current(), ReturnActivity.class).putExtra("refundItem", item).putExtra("order_id", "1021"));
        host.settle(1500);
        host.play("tap:return_sh", "tap:return_commit");
        assertEquals("请选择自提点", host.toast());
        host.play("tap:return_shmd");
        String sent = requests();
        assertTrue(sent, sent(sent, "/goods/take_list", "store_id=1"));
        // 完成 with no point chosen keeps the form
        host.play("tap:choose_ztd_complete", "tap:return_shmd");
        assertEquals(ReturnActivity.class, host.current().getClass());
        host.play("tap:蒙滨健康大学东街店", "tap:choose_ztd_complete", "tap:return_commit");
        assertEquals("请输入详细地址", host.toast());
        assertEquals("蒙滨健康大学东街店", ((android.widget.TextView) ((ViewGroup) host.find("return_shmd")).getChildAt(1)).getText().toString());
        assertFalse(requests().contains("returnConfirmed"));
    }

    /** U16: a status tab asks for its own filter; a row opens the course order's detail. */
    @Test
    public void tabbedCourseOrderTabs() throws Exception {
        login();
        host.play("open:com.lc.mengbinhealth.mengbin2020.order.activity.OrderCourseActivity", "tap:开课成功");
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_index/getCourseOrderList", "status=2"));
        host.play("tap:艾灸养生课");
        assertEquals(CourseOrderDetailActivity.class, host.current().getClass());
        sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/order_index/courseOrderDetails", "course_order_id=301"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("艾灸养生课", "¥99.0")));
    }
}
