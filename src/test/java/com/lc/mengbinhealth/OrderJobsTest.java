/*
 * Tests for the order, refund, review, invoice, history, follow and ranking screens, each run
 * through the shared host from AppTest. Every test first calls login, then opens a screen with
 * "open:" and the activity's full class name, with any extras after commas as key=value. It then
 * plays taps, typing, back or waits through host.play, in the order given. Each test ends by
 * checking the recorded requests (requests() and sent), the visible texts, the toast or dialog,
 * and which activity is current. The scrollTo helper brings rows that start off screen into view
 * before they are tapped.
 */
package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.activity.EvaluateActivity;
import com.lc.mengbinhealth.activity.ExpressMileOrderActivity;
import com.lc.mengbinhealth.activity.EvaluateMBActivity;
import com.lc.mengbinhealth.activity.EvaluateSuccessActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderDetailsActivity;
import com.lc.mengbinhealth.activity.InvoiceDetailsActivity;
import com.lc.mengbinhealth.activity.LogisticsDetailsActivity;
import com.lc.mengbinhealth.activity.MyCodeActivity;
import com.lc.mengbinhealth.activity.MyOrderDetailsActivity;
import com.lc.mengbinhealth.activity.RefundActivity;
import com.lc.mengbinhealth.activity.RefundDetailsActivity;
import com.lc.mengbinhealth.activity.RefundReturnActivity;
import com.lc.mengbinhealth.activity.RefundTypeActivity;
import com.lc.mengbinhealth.activity.YangshengOrderListActivity;
import com.lc.mengbinhealth.activity.OrderSearchResaultActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;

/** Jobs 50 to 65 (orders, refunds, reviews, invoices, history, favourites, rankings) and U11, U16. */
public class OrderJobsTest extends AppTest {

    /**
     * Package prefix that each "open:" command joins to a simple activity name. Some of those
     * activities are opened only by that name and never imported.
     */
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    /** Scrolls a list down until the row with the view shows, as the user's swipe does. */
    private void scrollTo(String list, String view) throws Exception {
        // The list is looked up by its view id name and cast to RecyclerView, so the name must
        // belong to a RecyclerView.
        RecyclerView rows = (RecyclerView) host.find(list);
        // Steps one adapter position at a time and stops as soon as host.find returns the wanted
        // view. If the view never turns up, the loop ends quietly after the last position, and
        // nothing here asserts that it was found. The item count is read again on each pass, so
        // rows added during scrolling lengthen the loop.
        for (int i = 0; i < rows.getAdapter().getItemCount() && host.find(view) == null; i++) {
            rows.scrollToPosition(i);
            // Lets the host settle after each scroll before the loop condition looks for the view
            // again.
            host.settle(100);
        }
    }

    /** 50: the order centre (Mine > 我的订单) shows the four counts; the 店铺 row opens the goods orders. */
    @Test
    public void orderCentre() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "OrderCenterActivity");
        assertTrue(requests().contains("/v2.1/order_index/orderNum"));
        // containsAll ignores order and position, so this checks only that the title and the four
        // numbers appear somewhere, not which count sits under which label.
        assertTrue(host.texts().containsAll(Arrays.asList("订单中心", "3", "1", "2", "0")));
        host.play("tap:rl_shop");
        assertEquals(PrivateStoreOrderActivity.class, host.current().getClass());
    }

    /** 51: the goods orders open on 全部 and list the orders; a tab sends its filter; a search sends the keyword. */
    @Test
    public void goodsOrders() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "PrivateStoreOrderActivity");
        String first = requests();
        // The request text is passed as the assertion message so a failure prints it. The
        // multipart status part has Content-Length 0, so the 全部 tab sends an empty status filter.
        assertTrue(first, first.contains("POST /v2.0/order/orderList") && first.contains("name=\"status\" Content-Length: 0 "));
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生旗舰店", "等待买家付款", "艾草足浴包", "(含运费¥5.00)", "立即付款")));
        host.play("tap:待付款");
        assertTrue(requests().contains("/order/orderList"));
        // Tapping 待付款 leaves "0" in the activity's orderSearchPost.status, the value the reload
        // sends.
        assertEquals("0", ((PrivateStoreOrderActivity) host.current()).orderSearchPost.status);
        // The three actions run in order: open the search, type 枸杞 into its field, then submit.
        // The result screen then sends the keyword to the same orderList endpoint.
        host.play("tap:private_store_order_search", "type:search_order_ed=枸杞", "tap:search_order_search");
        assertEquals(OrderSearchResaultActivity.class, host.current().getClass());
        assertTrue(sent(requests(), "/order/orderList", "keyword=枸杞"));
        assertTrue(host.texts().contains("艾草足浴包"));
    }

    /** 52: the detail of a shipped order; confirming receipt sends order/confirmCollect; 查看物流 opens tracking. */
    @Test
    public void goodsOrderDetail() throws Exception {
        login();
        // The integral_order_id extra of 102 reaches the server as order_attach_id=102, as the
        // next assertion shows.
        host.play("open:" + ACTIVITIES + "MyOrderDetailsActivity,integral_order_id=102");
        assertTrue(requests().contains("/order/orderDetails order_attach_id=102"));
        assertTrue(host.texts().containsAll(Arrays.asList("订单详情", "卖家已发货", "梦彬养生旗舰店", "查看物流", "确认收货")));
        host.play("tap:确认收货");
        assertTrue(requests().contains("/order/confirmCollect order_attach_id=102"));
        assertEquals("确认收货成功", host.toast());
        // Tracking is opened from the same detail after the receipt toast; the express number
        // YT0001 in the tracking request comes from this order.
        host.play("tap:查看物流");
        assertEquals(LogisticsDetailsActivity.class, host.current().getClass());
        assertTrue(sent(requests(), "/express/view", "order_id=102", "express_number=YT0001"));
    }

    /** 52: an unpaid order is cancelled from its card; the detail's call button without a shop phone. */
    @Test
    public void goodsOrderCancelAndCall() throws Exception {
        login();
        // The tap targets the first 取消订单 text found, which belongs to order 101 in the list data.
        host.play("open:" + ACTIVITIES + "PrivateStoreOrderActivity", "tap:取消订单");
        assertTrue(requests().contains("/order/cancel order_attach_id=101"));
        assertEquals("取消成功", host.toast());
        host.play("open:" + ACTIVITIES + "MyOrderDetailsActivity,integral_order_id=102");
        // The call button sits below the first screen of the detail list, so the list is scrolled
        // until it appears.
        scrollTo("city_express_order_resualt_rec", "order_details_bddh");
        host.play("tap:order_details_bddh");
        assertEquals("该店铺未设置联系电话", host.toast());
    }

    /** 54: a goods row's 退款 opens the type choice, then the refund form; its checks, then the request. */
    @Test
    public void goodsRefund() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "MyOrderDetailsActivity,integral_order_id=102");
        // The goods row's 退款 button also lies further down the detail list.
        scrollTo("city_express_order_resualt_rec", "shop_order_detail_tk");
        assertTrue(host.texts().contains("艾草足浴包"));
        host.play("tap:shop_order_detail_tk");
        assertEquals(RefundTypeActivity.class, host.current().getClass());
        host.play("tap:refund_type_tk");
        assertEquals(RefundActivity.class, host.current().getClass());
        // The form shows ¥54.00 as the most that can be refunded, the limit the amount checks
        // below compare against.
        assertTrue(host.texts().contains("最多¥54.00"));
        host.play("tap:refund_commit");
        // The checks run in a fixed order: reason first, then an empty amount, then the limit.
        // Each failed check shows its toast and stops before any request.
        assertEquals("请输入退款原因", host.toast());
        host.play("type:refund_tkyy=不想要了", "tap:refund_commit");
        assertEquals("请输入退款金额", host.toast());
        // 60 is above the 54.00 maximum, so it is refused with the limit toast.
        host.play("type:refund_tkmoney=60", "tap:refund_commit");
        assertEquals("最多可退款金额为54.00元", host.toast());
        assertFalse(requests().contains("refundAndReturn"));
        // 20 is within 54.00, so the request goes out. type=1 is what this form sends after the
        // refund_type_tk choice.
        host.play("type:refund_tkmoney=20", "tap:refund_commit");
        assertTrue(sent(requests(), "/order/refundAndReturn", "order_goods_id=1021", "type=1"));
        assertEquals("申请成功", host.toast());
        // After success the form and the type choice both close, leaving the order detail current.
        assertEquals(MyOrderDetailsActivity.class, host.current().getClass());
    }

    /** 54: an amount that is only a decimal point is refused with the field's hint. */
    @Test
    public void goodsRefundWithALoneDot() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "MyOrderDetailsActivity,integral_order_id=102");
        scrollTo("city_express_order_resualt_rec", "shop_order_detail_tk");
        // A lone "." gets the same toast as an empty amount, no request is sent, and the form
        // stays open.
        host.play("tap:shop_order_detail_tk", "tap:refund_type_tk", "type:refund_tkyy=不想要了", "type:refund_tkmoney=.", "tap:refund_commit");
        assertEquals("请输入退款金额", host.toast());
        assertFalse(requests().contains("refundAndReturn"));
        assertEquals(RefundActivity.class, host.current().getClass());
    }

    /** 53: express tracking shows the steps; same-city tracking shows the rider, who has no phone. */
    @Test
    public void trackDelivery() throws Exception {
        login();
        // status=order marks this as an order shipment. The invoice test opens the same screen
        // with type=invoice instead.
        host.play("open:" + ACTIVITIES + "LogisticsDetailsActivity,integral_order_id=102,express_number=YT0001,express_value=yuantong,status=order");
        assertTrue(requests().contains("/express/view"));
        assertTrue(host.texts().containsAll(Arrays.asList("物流详情", "枸杞礼盒", "快件已到达济南转运中心")));
        // The same-city detail is opened on top, without going back; its rider data comes from
        // dadaExpress for order 103.
        host.play("open:" + ACTIVITIES + "OneCityOrderDetailsActivity,integral_order_id=103");
        assertTrue(sent(requests(), "/express/dadaExpress", "order_attach_id=103"));
        assertTrue(host.texts().containsAll(Arrays.asList("李骑手", "配送中")));
        host.play("tap:city_rider_phone");
        assertEquals("该店铺未设置联系电话", host.toast());
    }

    /** 55: after-sales list, a refund's detail (call and platform buttons), then revoking it after the confirm. */
    @Test
    public void afterSales() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "PrivateStoreOrderActivity", "tap:private_store_order_shorder");
        assertEquals(RefundReturnActivity.class, host.current().getClass());
        assertTrue(requests().contains("/order/orderAfterSaleList"));
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生旗舰店", "艾草足浴包")));
        // after_bottom_look opens the detail of the first after-sales row, goods 1021.
        host.play("tap:after_bottom_look");
        assertEquals(RefundDetailsActivity.class, host.current().getClass());
        assertTrue(requests().contains("/order/refundDetails order_goods_id=1021"));
        host.play("tap:refund_detail_bddh");
        assertEquals("暂无电话", host.toast());
        host.play("tap:refund_detail_zxpt");
        assertEquals("功能正在开发中", host.toast());
        // The revoke and modify buttons lie lower in the refund detail list, so it is scrolled
        // first.
        scrollTo("refund_detail_rec", "revoke_type_cxsq");
        // 修改申请 finds this refund in the order's details and opens its form
        host.play("tap:revoke_type_wldh");
        assertTrue(requests().contains("/order/orderDetails order_attach_id=102"));
        assertEquals(RefundActivity.class, host.current().getClass());
        // Going back returns to the refund detail so the revoke button can be tapped.
        host.play("back");
        host.play("tap:revoke_type_cxsq");
        assertTrue(host.dialog().contains("您将撤销本次申请,如果问题未解决 您可以再次发起。确定继续吗？"));
        // Only after 确定 in the dialog is revokeApply sent. On success the detail closes and the
        // after-sales list is current again.
        host.play("tap:确定");
        assertTrue(requests().contains("/order/revokeApply order_goods_id=1021"));
        assertEquals("撤销成功", host.toast());
        assertEquals(RefundReturnActivity.class, host.current().getClass());
    }

    /** 56: a finished order's 评价 opens the review; publishing with no text sends the default text, then the success page. */
    @Test
    public void reviewGoodsOrder() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "PrivateStoreOrderActivity");
        // The list is scrolled until a card showing a 评价 button, that of a finished order, comes
        // into view.
        scrollTo("private_store_order_rec", "评价");
        host.play("tap:评价");
        assertEquals(EvaluateActivity.class, host.current().getClass());
        // The result is dropped here, so the read after the tap is checked against what publishing
        // and the next screen send.
        requests();
        host.play("tap:发布");
        String sent = requests();
        assertTrue(sent, sent.contains("/evaluate/report"));
        // With the review text left empty, the request carries the fixed text 此用户没有填写评价.
        assertTrue(sent, sent.contains("此用户没有填写评价"));
        assertEquals("评价成功", host.toast());
        assertEquals(EvaluateSuccessActivity.class, host.current().getClass());
        // The success page's own orderEvaluateList request falls in the same read as the report,
        // since both follow the single tap.
        assertTrue(sent, sent.contains("/order/orderEvaluateList"));
        assertTrue(host.texts().containsAll(Arrays.asList("接着评下去吧", "艾灸养生课")));
    }

    /** 56: of two goods, the first one's picked picture is uploaded and sent with its review. */
    @Test
    public void reviewSendsAnEarlierGoodsPicture() throws Exception {
        login();
        // The good extra is given as the item class name, a colon, then a JSON array of two goods,
        // 1021 and 1022, each with an empty picture list.
        host.play("open:" + ACTIVITIES + "EvaluateActivity,good=com.lc.mengbinhealth.recycler.item.MyOrderGoodItem:"
                + "[{\"order_goods_id\":\"1021\",\"evaluatePhone\":[]},{\"order_goods_id\":\"1022\",\"evaluatePhone\":[]}]");
        // A three-byte file in the activity's cache directory serves as the picked picture; only
        // its path and name are checked later.
        java.io.File picture = new java.io.File(host.current().getCacheDir(), "first.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ((EvaluateActivity) host.current()).onActivityResult(0, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putStringArrayListExtra("select_result", new java.util.ArrayList<>(Arrays.asList(picture.getPath()))));
        // Requests made while opening and picking are dropped, so the next read holds only what 发布
        // sends.
        requests();
        host.play("tap:发布");
        String sent = requests();
        assertTrue(sent, sent.contains("/image/app_upload"));
        // The report has to name first.png, the picture picked for the first of the two goods.
        assertTrue(sent, sent.contains("/evaluate/report") && sent.contains("first.png"));
    }

    /** 57: an order card's 查看发票 shows the invoice; a posted paper invoice opens its tracking. */
    @Test
    public void orderInvoice() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "PrivateStoreOrderActivity");
        scrollTo("private_store_order_rec", "查看发票");
        host.play("tap:查看发票");
        assertEquals(InvoiceDetailsActivity.class, host.current().getClass());
        // An order invoice is requested with type=0 for order 102.
        assertTrue(sent(requests(), "/invoice_explain/detail", "order_attach_id=102", "type=0"));
        assertTrue(host.texts().containsAll(Arrays.asList("普通发票", "已开票", "济南梦彬科技有限公司", "SN102", "查看物流")));
        host.play("tap:tv_wl");
        assertEquals(LogisticsDetailsActivity.class, host.current().getClass());
        // A posted paper invoice's tracking is requested with type=invoice and its own express
        // number, YT0002.
        assertTrue(sent(requests(), "/express/view", "type=invoice", "express_number=YT0002"));
    }

    /** 58: in-store orders list; a row opens its detail; deleting it after the confirm closes the detail. */
    @Test
    public void offlineOrders() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "InstructionsOrderActivity");
        assertTrue(requests().contains("/order/orderUnderLineList"));
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生馆历下店", "88.00")));
        // Tapping the shop name opens the row for order 201.
        host.play("tap:梦彬养生馆历下店");
        assertEquals(InstructionsOrderDetailsActivity.class, host.current().getClass());
        assertTrue(sent(requests(), "/order/orderUnderLineDetails", "order_attach_id=201"));
        assertTrue(host.texts().containsAll(Arrays.asList("养生订单", "返积分8点", "¥88.00")));
        host.play("tap:instruction_details_scdd");
        assertTrue(host.dialog().contains("确认删除订单？"));
        host.play("tap:确定");
        // destroyOrder is sent only after 确定. The detail then closes, and the assertion below
        // checks that the list is current.
        assertTrue(sent(requests(), "/order/destroyOrder", "order_attach_id=201"));
        assertEquals("删除成功", host.toast());
        assertEquals(InstructionsOrderActivity.class, host.current().getClass());
    }

    /** 59: course orders open on 全部; cancelling an unpaid one reloads the list; a started course shows its code. */
    @Test
    public void courseOrders() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "CourseOrderListActivity");
        String first = requests();
        // The regex demands status= followed by a space, a newline or the end of the text, so the
        // 全部 tab must send an empty status with page=1.
        assertTrue(first, java.util.regex.Pattern.compile("/v2.1/order_index/getCourseOrderList\\?page=1&status=( |\n|$)").matcher(first).find());
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生馆", "艾灸养生课", "¥99.0", "3人开课", "付款")));
        host.play("tap:取消");
        String sent = requests();
        // sent is given the recorded text together with the path and the parameters that must
        // appear with it.
        assertTrue(sent, sent(sent, "/v2.1/order_manage/cancelCourseOrder", "course_order_id=301"));
        assertEquals("取消成功", host.toast());
        // The reload after cancelling falls within the same read as the cancel request.
        assertTrue(sent, sent.contains("/v2.1/order_index/getCourseOrderList"));
        // The list is scrolled to the 验证码 button of a course that has started; its code, TK302, is
        // shown on MyCodeActivity.
        scrollTo("recyclerview", "验证码");
        host.play("tap:验证码");
        assertEquals(MyCodeActivity.class, host.current().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("我的券码", "核销码:TK302", "梦彬养生馆")));
    }

    /** 60: the order centre's 预约 row lists service orders; cancelling an unpaid one reloads the list. */
    @Test
    public void serviceOrders() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "OrderCenterActivity", "tap:rl_yuyue");
        assertEquals(YangshengOrderListActivity.class, host.current().getClass());
        assertTrue(requests().contains("/v2.1/order_index/getEngineerOrderList"));
        assertTrue(host.texts().containsAll(Arrays.asList("待付款", "刘技师", "全身推拿", "合计：¥216.0", "预约时间：2026-12-17 14:00")));
        host.play("tap:取消");
        String sent = requests();
        // Cancelling sends store_engineer_order_id=1, the unpaid order shown first.
        assertTrue(sent, sent(sent, "/v2.1/order_manage/cancelEngineerOrder", "store_engineer_order_id=1"));
        assertEquals("取消成功", host.toast());
        assertTrue(sent, sent.contains("/v2.1/order_index/getEngineerOrderList"));
    }

    /** 60: the tabbed service orders keep each tab's filter when the screen is recreated. */
    @Test
    public void tabbedServiceOrdersAfterRecreate() throws Exception {
        login();
        host.play("open:com.lc.mengbinhealth.mengbin2020.order.activity.OrderYangshengActivity");
        requests();
        // Recreating the activity rebuilds its tabs; the requests from the first load were dropped
        // just before.
        host.current().recreate();
        host.play("wait:1");
        String sent = requests();
        // After recreate and the wait, the reload must still send status=0, which shows the tab
        // filter survived.
        assertTrue(sent, sent(sent, "/v2.1/order_index/getEngineerOrderList", "status=0"));
    }

    /** 62: the review of a consumed service order (its 评价 button) is sent and opens the success page. */
    @Test
    public void reviewService() throws Exception {
        login();
        // imgUrl and course_order_id are sent empty, and only store_engineer_order_id=2 names the
        // order; commit_type=0 is then sent back with the commit.
        host.play("open:" + ACTIVITIES + "EvaluateMBActivity,commit_type=0,imgUrl=,course_order_id=,store_engineer_order_id=2");
        requests();
        host.play("tap:tv_submit");
        String sent = requests();
        assertTrue(sent, sent(sent, "/v2.1/evaluate_manage/evaluateCommit", "commit_type=0"));
        assertEquals("评价成功", host.toast());
        assertEquals(EvaluateSuccessActivity.class, host.current().getClass());
    }

    /** 63: browsing history; deleting with nothing selected is refused; clearing all after the confirm. */
    @Test
    public void browsingHistory() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "BrowseHistoryActivity");
        assertTrue(requests().contains("/record_goods/index"));
        assertTrue(host.texts().containsAll(Arrays.asList("浏览记录", "2026-12-16", "有机小米 500g", "¥29.90")));
        // Edit mode is switched on, then delete is pressed with no row selected, so only the toast
        // appears and no delete request is sent.
        host.play("tap:编辑", "tap:collect_allbar_deleteall");
        assertEquals("请选择记录", host.toast());
        assertFalse(requests().contains("/record_goods/delete"));
        // Clearing asks for confirmation first, and record_goods/delete goes out only after 确定.
        host.play("tap:清空");
        assertTrue(host.dialog().contains("确定要清空全部浏览记录？"));
        host.play("tap:确定");
        assertTrue(requests().contains("/record_goods/delete"));
    }

    /** 64: followed shops (Mine > 关注); unfollowing in edit mode with nothing selected is refused. */
    @Test
    public void favourites() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "MyCollectActivity");
        assertTrue(requests().contains("/v2.1/shop_info/getShopSubList?page=1"));
        assertTrue(host.texts().containsAll(Arrays.asList("店铺", "蒙滨健康自营店", "1人关注")));
        host.play("tap:编辑", "tap:collect_allbar_deleteall");
        assertEquals("请选择店铺", host.toast());
        // With nothing selected, no unfollow request naming StoreOrNotObject is sent.
        assertFalse(requests().contains("StoreOrNotObject"));
    }

    /** 65: the goods ranking lists the first category's goods; the shop toggle asks for the shop ranking; both lists' first rows lie on screen. */
    @Test
    public void rankings() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:排行榜");
        // The class is compared by simple name, as spelled, since it is not imported here.
        assertEquals("RandkingListActivity", host.current().getClass().getSimpleName());
        String sent = requests();
        assertTrue(sent, sent.contains("/goods_classify/parent type=1"));
        assertTrue(sent, sent(sent, "/home/goods_ranking", "page=1", "goods_classify_id=1"));
        // textsOnScreen is used in place of texts so the first rows must actually lie within the
        // screen, not only exist in the list.
        assertTrue(host.textsOnScreen().containsAll(Arrays.asList("排行榜", "滋补养生", "宁夏枸杞 250g", "¥39.00", "销量1280")));
        host.play("tap:ranking_list_dpj");
        sent = requests();
        assertTrue(sent, sent.contains("/store/platform_classify"));
        // The shop toggle loads platform_classify and asks store_ranking for the first category,
        // goods_classify_id=1, page 1.
        assertTrue(sent, sent.contains("/home/store_ranking goods_classify_id=1&page=1"));
        assertTrue(host.textsOnScreen().containsAll(Arrays.asList("养生馆", "蒙滨健康自营店", "TOP 1", "2680人关注")));
    }

    /** U11: the same-city and the express order lists ask order/orderList for their delivery type. */
    @Test
    public void ordersByDeliveryType() throws Exception {
        login();
        host.play("open:" + ACTIVITIES + "CityExpressOrderActivity");
        String sent = requests();
        // The same-city list filters order/orderList with distribution_type=1.
        assertTrue(sent, sent(sent, "/order/orderList", "distribution_type=1"));
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生旗舰店", "艾草足浴包")));
        host.play("open:" + ACTIVITIES + "ExpressMileOrderActivity");
        sent = requests();
        assertTrue(sent, sent(sent, "/order/orderList", "distribution_type=3"));
        // The express list keeps distribution_type "3" in its orderSearchPost, the same value sent
        // in the request.
        assertEquals("3", ((ExpressMileOrderActivity) host.current()).orderSearchPost.distribution_type);
        assertTrue(host.texts().containsAll(Arrays.asList("梦彬养生旗舰店", "艾草足浴包")));
    }
}
