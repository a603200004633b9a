/*
 * Drives the app's promotion screens (group buying, bargains, coupons, invites, member card,
 * points mall, lottery, wallet, flash sale) the way a user would, through the inherited host, and
 * checks what each screen sends and shows. Most tests first call loggedIn() and then started(),
 * open a screen with a host.play script or with start(intent), and then assert on the current
 * screen's name through on(), on the requests logged with sent/param, and on the visible texts,
 * toasts and dialogs. A server answer is replaced with answer(...) before the step that loads it,
 * so the screen reads the changed data. The tests call requests() to drop the log so far, so that
 * later checks only see what a step sent. tapNth and collect find the n-th view showing a given
 * text when the same goods appear on several pages.
 */
package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;


/**
 * Jobs 66 to 76 (group buying, bargain, coupon centre, my coupons, invite, member card, points mall, redeem,
 * redemption records, lottery, my prizes) and U2, U3, U7, played through the app's screens against the stand-in server.
 */
public class PromotionJobsTest extends AppTest {

    /**
     * Prefix that screen() and the open: scripts put before short class names; screens in other
     * packages, such as the points mall, are always given by their full name.
     */
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    /** Starts the app from the launcher (it loads the shop's switches) and agrees to the terms. */
    private void started() throws Exception {
        host.launch().play("tap:同意");
        // Reading the log here discards the launch requests, so sent/param in a test only match
        // calls made after the app has started.
        requests();
    }

    /** The app starts a screen with extras that the host's open: cannot give (booleans). */
    private void start(Intent intent) throws Exception {
        host.current().startActivity(intent);
        // The one-second wait lets the new screen come up and send its first requests before the
        // test looks at them.
        host.play("wait:1");
    }

    private Intent screen(String name) {
        // A name that contains a dot is used as a full class name; otherwise the prefix is added,
        // so "CutPriceActivity" becomes com.lc.mengbinhealth.activity.CutPriceActivity.
        return new Intent().setClassName(host.current(), name.contains(".") ? name : ACTIVITIES + name);
    }

    /** Taps the n-th view showing the text (the same goods on several pages). */
    private void tapNth(String text, int n) throws Exception {
        java.util.List<View> found = new java.util.ArrayList<>();
        // The search walks the whole window depth first, so matches are listed in layout order and
        // n counts from 0 in that order; found.get(n) throws if fewer than n+1 views show the
        // text.
        collect(host.current().getWindow().getDecorView(), text, found);
        View view = found.get(n);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        host.play("wait:1");
    }

    private void collect(View v, String text, java.util.List<View> out) {
        // Only an exact, whole-text match counts, and any TextView subclass such as a button
        // qualifies.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) out.add(v);
        // Children are visited in index order, which keeps the result list in on-screen order for
        // tapNth.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    private String on() {
        // This is the inherited no-argument screen(), not the Intent builder above; the asserts
        // compare it with simple class names such as "CollageActivity".
        return screen();
    }

    /** The goods detail answer for a group-buy goods item (the data file's goods, with the group fields set). */
    private String groupGoods(String limits) throws Exception {
        // Each replace needs the exact spacing of the data file's fields; if a fragment does not
        // match, that field silently stays as it was. The limits text is inserted after group_num,
        // for example ", \"buy_cum_limit\": 2", which adds extra fields to the same object.
        return data("goods/view").replace("\"is_group\": \"0\"", "\"is_group\": \"1\"").replace("\"group_price\": \"\"", "\"group_price\": \"29.00\"")
                .replace("\"group_num\": \"0\"", "\"group_num\": \"3\"" + limits);
    }

    // ---- 66 group buying ----------------------------------------------------------------------------------

    @Test
    public void job66_browseGroupGoodsAndPickASpec() throws Exception {
        loggedIn();
        started();
        // The group-buy entry is reached from the Mine tab, so the path goes through MainActivity
        // rather than opening the screen directly.
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:拼购");
        assertEquals("CollageActivity", on());
        assertTrue(sent("group/class_index"));
        // The group goods list is requested with is_best set to 1.
        assertEquals("1", param("group/index", "is_best"));
        assertTrue(texts(), texts().contains("宁夏枸杞 250g"));
        // The tap uses the list item's view id, so it opens whichever goods that item holds, and
        // goods_id 301 confirms it.
        host.play("tap:collage_shop_goodlist2_item");
        assertEquals("GoodDeatilsActivity", on());
        assertEquals("301", param("goods/view", "goods_id"));
        // 单独购买 prices the spec of this goods
        host.play("tap:collage_singlebuy", "tap:250g");
        // The single-buy dialog shows the price of the picked spec, so the spec has to be tapped
        // before the price is checked.
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("¥39.00"));
        tapInDialog("collage_single_close");
        host.play("tap:collage_wantp");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("3人拼团价"));
        host.play("tap:250g");
        // Picking a spec in the group dialog asks the server for that spec by its name.
        assertEquals("250g", param("goods/attr_find", "goods_attr"));
        // the group order at the spec's group price
        tapInDialog("collage_collage_confirm");
        // The order is confirmed at the group price, 29.00, not at the single price of 39.00 shown
        // earlier.
        assertEquals("29.00", param("cart/common_confirm_order", "price"));
        assertEquals("SingleOrderActivity", on());
    }

    @Test
    public void job66_myGroupsNeedLoginThenShowGroupDetail() throws Exception {
        started();
        // With no login, opening the screen bare redirects to the login screen.
        start(screen("CollageActivity"));
        assertEquals("LoginActivity", on());
        host.play("back");
        loggedIn();
        // After logging in, the same intent loads the user's own groups.
        start(screen("CollageActivity"));
        assertTrue(sent("group/my_index"));
        host.play("tap:拼团详情");
        assertEquals("CollageDetailsActivity", on());
        // The group detail is asked for by the attach id of the group that was tapped.
        assertEquals("1", param("group/view", "group_activity_attach_id"));
    }

    @Test
    public void job66_groupDialogStopsAtTheBuyLimit() throws Exception {
        loggedIn();
        started();
        // The answer is set before the detail opens, so the dialog reads a cumulative limit of 2.
        answer("goods/view", groupGoods(", \"buy_cum_limit\": 2, \"get_group_goods_num\": 1"));
        // The open: script takes extras after a comma as key=value.
        host.play("open:" + ACTIVITIES + "GoodDeatilsActivity,integral_order_id=102", "wait:1", "tap:collage_wantp");
        tapInDialog("calculate_add");
        // The count starts at 1, so one add brings it to 2, which equals the limit.
        assertEquals("2", ((android.widget.TextView) inDialog("calculate_number")).getText().toString());
        tapInDialog("calculate_add");
        assertEquals("已达到购买上限", host.toast());
        // A second add past the limit shows the toast and leaves the count at 2.
        assertEquals("2", ((android.widget.TextView) inDialog("calculate_number")).getText().toString());
    }

    /** 66: 单独购买's confirm without a spec keeps the dialog, so the spec can be picked in it. */
    @Test
    public void job66_singleBuyWithoutASpecKeepsTheDialog() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "GoodDeatilsActivity,integral_order_id=301", "wait:1", "tap:collage_singlebuy", "wait:1");
        tapInDialog("collage_single_confirm");
        // Confirming with no spec only shows a toast; the dialog stays open, so the spec can be
        // tapped next without reopening it.
        assertEquals("请选择属性", host.toast());
        host.play("tap:250g", "tap:collage_single_confirm");
        assertEquals("SingleOrderActivity", on());
    }

    // ---- 67 bargain ------------------------------------------------------------------------------------------

    @Test
    public void job67_bargainListMyBargainAndPay() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:砍价");
        assertEquals("CutPriceActivity", on());
        // The bargain list starts at page 1.
        assertEquals("1", param("bargain/index", "page"));
        assertTrue(texts(), texts().contains("有机小米 500g") && texts().contains("底价¥9.90"));
        // a bargain started on 宁夏枸杞 shows that goods' progress
        host.play("tap:宁夏枸杞 250g", "tap:立即砍价", "tap:500g", "tap:good_attribute_cutconfirm");
        assertEquals("CutDetailsActivity", on());
        assertEquals("202", param("bargain/immediately", "goods_id"));
        // The progress screen loads the bargain that was just started, activity 3, not the goods
        // id.
        assertEquals("3", param("bargain/my_cut_view", "cut_activity_id"));
        assertTrue(texts(), texts().contains("宁夏枸杞 250g") && texts().contains("¥34.00"));
        // This closes the success dialog and goes back twice to reach the bargain list with its
        // tabs.
        host.play("tap:我知道了", "back", "back");
        host.play("tap:cut_navigation2");
        // The second tab is My Bargains, which is asked for with status 0.
        assertEquals("0", param("bargain/my_cut", "status"));
        host.play("tap:有机小米 500g");
        assertEquals("CutDetailsActivity", on());
        assertEquals("1", param("bargain/my_cut_view", "cut_activity_id"));
        assertTrue(texts(), texts().contains("¥19.90") && texts().contains("36人砍价成功"));
        host.play("tap:cut_details_pay");
        // Paying a bargain goes through the common order confirmation with the bargain's store and
        // current price.
        assertEquals("1", param("cart/common_confirm_order", "store_id"));
        assertEquals("19.90", param("cart/common_confirm_order", "price"));
        assertEquals("SingleOrderActivity", on());
        assertTrue(texts(), texts().contains("有机小米 500g"));
    }

    @Test
    public void job67_endedBargainReloadsMyBargainsOnce() throws Exception {
        // Given before login, this answer holds one bargain whose expiration_time is 0, so its
        // count-down is already over when the list shows it.
        host.server().answer("bargain/my_cut", "{\"code\":0,\"message\":\"获取成功\",\"result\":{\"total\":1,\"per_page\":10,"
                + "\"current_page\":1,\"last_page\":1,\"data\":[{\"present_price\":\"19.00\",\"cut_activity_id\":\"2\",\"attr\":\"规格:250g\","
                + "\"goods_id\":\"102\",\"cut_price\":\"19.00\",\"order_attach_id\":\"2\",\"file\":\"{{stand-in}}/none.png\",\"status\":\"1\","
                + "\"goods_name\":\"宁夏枸杞 250g\",\"expiration_time\":0,\"original_price\":\"39.00\",\"store_id\":\"1\"}]}}");
        loggedIn();
        started();
        start(screen("CutPriceActivity").putExtra("status", true));
        // Four seconds leave the count-down time to end and the list time to reload.
        host.play("tap:cut_navigation2", "wait:4");
        assertTrue(texts(), texts().contains("宁夏枸杞 250g"));
        // the list that shows it is reloaded once when its count-down ends
        String loads = requests();
        // The regex counts "/bargain/my_cut" only when no underscore follows, so my_cut_view calls
        // are left out; splitting with limit -1 keeps trailing empty pieces, so the piece count
        // minus 1 is the number of matches. The two loads are the tab's first load and the one
        // reload after the count-down ends.
        assertEquals(loads, 2, loads.split("/bargain/my_cut(?!_)", -1).length - 1);
    }

    @Test
    public void job67_myBargainShowsItsTimeLeft() throws Exception {
        // 1 h 2 min 30 s left: the minutes field shows 02 while the seconds run down
        answer("bargain/my_cut", data("bargain/my_cut").replace("\"expiration_time\": 172800", "\"expiration_time\": 3750"));
        loggedIn();
        started();
        // status is a boolean extra, which the open: script cannot pass, so the intent is started
        // directly.
        start(screen("CutPriceActivity").putExtra("status", true));
        host.play("tap:cut_navigation2", "wait:2");
        // After two seconds the seconds field has moved from 30 to 28, so the minutes must still
        // read 02.
        assertEquals("02", ((android.widget.TextView) host.find("cut_title_min")).getText().toString());
    }

    // ---- 68 coupon centre ---------------------------------------------------------------------------------

    @Test
    public void job68_claimACouponInTheCouponCentre() throws Exception {
        loggedIn();
        started();
        // Unlike the bargain screen, this screen takes status as a string.
        start(screen("GetCouponActivity").putExtra("status", "0"));
        // The first coupon page is requested with type 0, the tab the screen opens on.
        assertTrue(sent("coupon_index/getStoreCoupon?page=1&type=0"));
        assertTrue(readable("健身") && readable("商城"));
        assertTrue(texts(), texts().contains("养生馆满100减20"));
        host.play("tap:立即领取");
        assertEquals("1", param("member_coupon/get", "coupon_id"));
        assertEquals("领取成功", host.toast());
        // After a successful claim, the same row shows its claimed label.
        assertTrue(texts(), texts().contains("已领取"));
        // back to 养生 from 商城, two tabs away: its page stays as it was left
        host.play("tap:商城", "tap:养生");
        assertTrue(texts(), texts().contains("养生馆满100减20") && texts().contains("已领取"));
    }

    @Test
    public void job68_claimWithoutLoginOpensLogin() throws Exception {
        started();
        start(screen("GetCouponActivity").putExtra("status", "0"));
        host.play("tap:立即领取");
        assertEquals("LoginActivity", on());
        // Without login, the claim tap opens the login screen and sends no claim request.
        assertFalse(sent("member_coupon/get"));
    }

    // ---- 69 my coupons ----------------------------------------------------------------------------------

    @Test
    public void job69_myCouponsByTab() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "CouponActivity");
        // opens on 未使用
        assertEquals("0", param("member_coupon/index", "status"));
        assertTrue(texts(), texts().contains("全场满50减5") && texts().contains("未使用(2)"));
        // Tab labels carry their counts, so the tap text has to include "(1)".
        host.play("tap:已使用(1)");
        assertEquals("1", param("member_coupon/index", "status"));
        host.play("tap:coupon_more");
        // Opening the more menu also asks for the message statistics, which are shown next to its
        // entries.
        assertTrue(sent("message/statistics"));
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("使用说明"));
        host.play("tap:coupon_more_message");
        assertEquals("MessageActivity", on());
    }

    // ---- 70 invite ------------------------------------------------------------------------------------------

    @Test
    public void job70_inviteFriendsAndOpenTheShareChoices() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "InvitationActivity");
        assertTrue(sent("packet/index"));
        assertTrue(texts(), texts().contains("李四") && texts().contains("受邀时间: 2026-12-10"));
        host.play("tap:invition_share");
        // The share dialog has to list both share targets.
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("微信好友") && host.dialog().contains("QQ好友"));
    }

    // ---- 71 member card --------------------------------------------------------------------------------------

    @Test
    public void job71_memberCardAndPayCode() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:会员管理");
        assertEquals("MemberInfomationActivity", on());
        assertTrue(sent("rank/card"));
        // The member screen asks for the card and for the payment code when it opens.
        assertTrue(sent("my/payment_code"));
        assertTrue(texts(), texts().contains("6688 0000 1234 5678") && texts().contains("张三") && texts().contains("V3 黄金会员"));
        // The payment code panel is opened first, and then its full number is revealed.
        host.play("tap:member_info_fkm", "tap:member_info_fkm_look");
        assertTrue(texts(), texts().contains("668800001234567890"));
    }

    @Test
    public void job71_payCodeBeforeTheCardLoads() throws Exception {
        loggedIn();
        started();
        // The card request is refused, so the screen has no card data when the code panel is used.
        answer("rank/card", "{\"code\":1,\"message\":\"暂无会员卡\"}");
        // Opening and toggling the pay code with no card loaded must leave the screen open.
        host.play("open:" + ACTIVITIES + "MemberInfomationActivity", "tap:member_info_fkm", "wait:1", "tap:member_info_fkm_visible", "wait:1");
        assertEquals("MemberInfomationActivity", on());
    }

    // ---- 72 points mall --------------------------------------------------------------------------------------

    @Test
    public void job72_signInAndSeePointsDetail() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity");
        assertTrue(sent("integral/index"));
        // The points mall loads the header and the goods list separately.
        assertTrue(sent("integral/goods"));
        assertTrue(texts(), texts().contains("1280"));
        host.play("tap:jifen_sign");
        assertTrue(sent("integral/sign"));
        // The toast shows the server's sign-in message.
        assertEquals("签到成功，获得10积分", host.toast());
        host.play("tap:jifen_details");
        assertEquals("IntegralDetailsActivity", on());
        assertTrue(sent("integral/detail"));
        assertTrue(texts(), texts().contains("每日签到"));
    }

    @Test
    public void job72_signInUpdatesTheHeader() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity");
        // This answer is replaced after the screen has loaded, so only the reload after the sign
        // tap sees the signed state and the new total of 1290.
        answer("integral/index", data("integral/index").replace("\"sign_state\": \"0\"", "\"sign_state\": \"1\"").replace("1280", "1290"));
        host.play("tap:jifen_sign");
        // After the sign tap, the header shows the next day's reward and the new points total.
        assertTrue(texts(), texts().contains("明天 +10") && texts().contains("1290"));
    }

    @Test
    public void job72_pointsListsComeBackAfterRecreate() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity");
        // Dropping the log here means the check below only sees requests made after the recreate.
        requests();
        host.current().recreate();
        host.play("wait:1");
        String sent = requests();
        // Both goods lists, type 0 and type 1, have to be asked for again after the recreate.
        assertTrue(sent, sent(sent, "integral/goods", "type=0") && sent(sent, "integral/goods", "type=1"));
    }

    @Test
    public void job72_pointsListAsksForTheNextPage() throws Exception {
        loggedIn();
        started();
        // A total larger than the first page makes the list ask for page 2.
        answer("integral/goods", data("integral/goods").replace("\"total\": 2,", "\"total\": 25,"));
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity");
        String sent = requests();
        assertTrue(sent, sent(sent, "integral/goods", "page=2"));
    }

    @Test
    public void job72_pointsEntriesNeedLogin() throws Exception {
        started();
        // Without login, the task entry redirects to the login screen.
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity", "tap:layout_jifen_task");
        assertEquals("LoginActivity", on());
    }

    // ---- 73 redeem ----------------------------------------------------------------------------------------

    @Test
    public void job73_redeemAPointsItem() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity");
        host.play("tap:养生保温杯");
        assertEquals("IntegralGoodDetailsActivity", on());
        assertTrue(sent("integral/view"));
        host.play("tap:integral_gooddetails_dh");
        // The redeem tap checks the wallet before opening the exchange screen.
        assertTrue(sent("my/myWallet"));
        assertEquals("ExchangeActivity", on());
        assertTrue(sent("integral/conversion"));
        assertTrue(texts(), texts().contains("消耗积分: 500") && texts().contains("张三"));
        host.play("tap:exchange_exchange");
        // A points-only item is redeemed directly, and the app then moves on to the records
        // screen.
        assertTrue(sent("integral/redemption"));
        assertEquals("兑换成功", host.toast());
        assertEquals("RecordIntegralActivity", on());
    }

    @Test
    public void job73_redeemBeforeTheItemLoadsOrWhenRefused() throws Exception {
        loggedIn();
        started();
        answer("integral/conversion", "{\"code\": 1, \"message\": \"商品已下架\"}");
        // The item request is refused, so a tap on redeem sends nothing and the screen stays open.
        host.play("open:" + ACTIVITIES + "ExchangeActivity,integral_order_id=1", "tap:exchange_exchange");
        assertEquals("ExchangeActivity", on());
        assertFalse(sent("integral/redemption"));
        // points plus money: a refused order keeps the screen and shows the server's message
        answer("integral/conversion", data("integral/conversion.2"));
        answer("integral/preOrder", "{\"code\": 1, \"message\": \"积分不足\"}");
        host.play("open:" + ACTIVITIES + "ExchangeActivity,integral_order_id=2", "tap:exchange_exchange");
        assertTrue(sent("integral/preOrder"));
        assertEquals("积分不足", host.toast());
        assertEquals("ExchangeActivity", on());
    }

    @Test
    public void job73_shortOfPointsShowsTheTip() throws Exception {
        loggedIn();
        started();
        // With 0 points in the wallet, the detail screen shows a tip dialog instead of opening the
        // exchange screen.
        answer("my/myWallet", "{\"code\":0,\"message\":\"ok\",\"data\":{\"pay_points\":\"0\",\"usable_money\":\"0.00\",\"coupon\":0,\"red_packet\":\"0\"}}");
        host.play("open:" + ACTIVITIES + "IntegralGoodDetailsActivity,integral_order_id=1", "tap:integral_gooddetails_dh");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("提示"));
        assertEquals("IntegralGoodDetailsActivity", on());
        assertFalse(sent("integral/conversion"));
    }

    // ---- 74 records ----------------------------------------------------------------------------------------

    @Test
    public void job74_redemptionRecordsAndConfirmReceipt() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity", "tap:jifen_log");
        assertEquals("RecordIntegralActivity", on());
        assertTrue(sent("integral/conversion_record"));
        host.play("tap:养生保温杯");
        assertEquals("IntegralOrderDetailsActivity", on());
        // A record opens its order detail by integral_order_id.
        assertEquals("1", param("integral/conversion_view", "integral_order_id"));
        assertTrue(texts(), texts().contains("已发货"));
        host.play("tap:确认收货");
        assertTrue(sent("integral/confirm_receipt"));
        assertEquals("确认收货成功", host.toast());
    }

    @Test
    public void job74_noLogisticsYet() throws Exception {
        loggedIn();
        started();
        // An empty courier name means there is no tracking to show.
        answer("integral/conversion_view", data("integral/conversion_view").replace("\"express_name\": \"顺丰速运\"", "\"express_name\": \"\""));
        // Tapping express with no courier only shows a toast and keeps the screen.
        host.play("open:" + ACTIVITIES + "IntegralOrderDetailsActivity,integral_order_id=1", "tap:order_title_express");
        assertEquals("暂无物流信息", host.toast());
        assertEquals("IntegralOrderDetailsActivity", on());
    }

    // ---- 75 lottery ----------------------------------------------------------------------------------------

    /** Taps the centre cell of the nine-cell grid, the draw button. */
    private void draw() throws Exception {
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) host.find("lottery_circle_lottery");
        // Position 4 is the centre of a 3 by 3 grid numbered 0 to 8 by rows; the holder is null if
        // the grid has not been laid out yet.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The spin takes several seconds before its result can appear.
        host.play("wait:5");
    }

    @Test
    public void job75_drawInTheLottery() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity", "tap:layout_jifen_draw");
        assertEquals("LotteryActivity", on());
        assertTrue(sent("lottery_activity/activity_goods_list"));
        assertTrue(texts(), texts().contains("养生保温杯"));
        draw();
        assertTrue(sent("lottery_activity/draw"));
        // the spin steps through a worker thread each cell, so a busy machine may need longer than the wait in draw()
        for (int second = 0; second < 30 && host.dialog() == null; second++) host.play("wait:1");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("恭喜您,抽中养生保温杯"));
    }

    @Test
    public void job75_shortOfPoints() throws Exception {
        loggedIn();
        started();
        // With only 10 points, the draw is refused on the phone and no request is sent.
        answer("lottery_activity/activity_goods_list", data("lottery_activity/activity_goods_list").replace("\"pay_points\": \"1280\"", "\"pay_points\": \"10\""));
        host.play("open:" + ACTIVITIES + "LotteryActivity");
        draw();
        assertEquals("您的积分不足", host.toast());
        assertFalse(sent("lottery_activity/draw"));
    }

    @Test
    public void job75_drawRefusedByTheServer() throws Exception {
        loggedIn();
        started();
        answer("lottery_activity/draw", "{\"code\": 1, \"message\": \"今日抽奖次数已用完\"}");
        host.play("open:" + ACTIVITIES + "LotteryActivity");
        draw();
        assertTrue(sent("lottery_activity/draw"));
        assertEquals("今日抽奖次数已用完", host.toast());
        // After a refused draw the button still works: the second tap sends the draw request
        // again, which the last check finds in the log.
        draw();
        assertTrue(requests().contains("lottery_activity/draw"));
    }

    // ---- 76 prizes ----------------------------------------------------------------------------------------

    @Test
    public void job76_myPrizesAndCopyTheOrderNumber() throws Exception {
        loggedIn();
        started();
        host.play("open:com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity", "tap:layout_draw_log");
        assertEquals("MyLuckDrawActivity", on());
        assertTrue(sent("lottery_activity/order_list"));
        assertTrue(texts(), texts().contains("枸杞礼盒") && texts().contains("填写地址"));
        host.play("tap:养生保温杯");
        assertEquals("LotteryOrderDetailActivity", on());
        // The prize detail is loaded by the order id of the row that was tapped.
        assertEquals("1", param("lottery_activity/order_info", "order_id"));
        assertTrue(texts(), texts().contains("订单编号:CJ202612150001"));
        // The copy tap puts the order number on the clipboard and confirms it with a toast.
        host.play("tap:复制");
        assertEquals("复制成功", host.toast());
    }

    @Test
    public void job76_prizeAddressPickedFromTheList() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "MyLuckDrawActivity", "tap:填写地址");
        assertEquals("AddressActivity", on());
        // job 15: a tap on an address row picks it and closes the list
        host.play("tap:李四");
        assertEquals("MyLuckDrawActivity", on());
        // Picking the address sends the address id with the prize order that asked for it, order
        // 2.
        assertEquals("501", param("lottery_activity/set_addres", "member_address_id"));
        assertEquals("2", param("lottery_activity/set_addres", "activity_order_id"));
        // the answer comes although the list has closed
        assertEquals("设置成功", host.toast());
    }

    // ---- U2, U3, U7 ----------------------------------------------------------------------------------------

    @Test
    public void u2_oldWalletBalanceAndLog() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "MineWalletActivity");
        assertTrue(sent("my/myWallet"));
        assertTrue(texts(), texts().contains("268.00"));
        // The balance row opens the account balance screen, and right_btn there opens the log.
        host.play("tap:账户余额");
        assertEquals("AccountBalanceActivity", on());
        assertTrue(texts(), texts().contains("268.00"));
        host.play("tap:right_btn");
        assertEquals("AccountDetailsActivity", on());
        assertTrue(sent("recharge/balance_record"));
        assertTrue(texts(), texts().contains("2026-12-14 10:00:00"));
        host.play("open:" + ACTIVITIES + "RedPocketActivity");
        // The red packet screen opens on its unused tab, status 0.
        assertEquals("0", param("member_packet/index", "status"));
        assertTrue(texts(), texts().contains("新人红包") && texts().contains("未使用(1)"));
    }

    /**
     * This is the only test in this file that runs with Robolectric's native graphics mode.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void u3_oldPointsHomeAndRecords() throws Exception {
        loggedIn();
        started();
        host.play("open:" + ACTIVITIES + "IntegralActivity");
        assertTrue(sent("integral/index"));
        assertTrue(texts(), texts().contains("张三") && texts().contains("养生保温杯"));
        host.play("open:" + ACTIVITIES + "PointActivity");
        assertTrue(sent("integral/classify"));
        assertTrue(texts(), texts().contains("养生好物"));
        host.play("open:" + ACTIVITIES + "IntegralRecordActivity");
        // The old records screen asks for type 0 first.
        assertEquals("0", param("integral/conversion_record", "type"));
        assertTrue(texts(), texts().contains("艾草足浴包"));
    }

    @Test
    public void u7_flashSale() throws Exception {
        // The flash sale does not need a login.
        started();
        host.play("open:" + ACTIVITIES + "RushActivity");
        assertTrue(sent("time_limit/classify"));
        // The first session is loaded with interval_id 1.
        assertEquals("1", param("time_limit/index", "interval_id"));
        assertTrue(texts(), texts().contains("抢购中") && texts().contains("已售60%"));
        // Index 0 is the first view in layout order that shows this goods name, which is in the
        // session loaded first.
        tapNth("蒙宾养生枸杞茶", 0);
        assertEquals("GoodDeatilsActivity", on());
        assertEquals("101", param("goods/view", "goods_id"));
        // Tapping the 20:00 session loads interval 2.
        host.play("back", "tap:20:00");
        assertEquals("2", param("time_limit/index", "interval_id"));
        // Index 1 picks the copy of the goods on the second session's page, which has not started
        // yet, so the tap only shows a toast and stays on this screen.
        tapNth("蒙宾养生枸杞茶", 1);
        assertEquals("即将开抢哦～", host.toast());
        assertEquals("RushActivity", on());
    }
}
