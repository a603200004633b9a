/*
 * Drives the store screens through the host harness and checks what they show and what they send.
 * Each test gives the host "open:", "tap:", "type:", "back" and "wait:" commands, then checks the
 * screen, texts, toasts and dialogs, and reads back request values through param, requests and
 * sent. Tests that need a signed-in user call loggedIn() before the screen that needs it. answer()
 * replaces a reply, often a fixture from data() edited with String.replace, and must run before
 * the screen that asks for that reply is opened.
 */
package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 30 to 41 (nearby stores, shop pages, service stores, booking, courses, cashier, membership cards). */
public class StoreJobsTest extends AppTest {

    /**
     * "open:" takes this package prefix plus a class name, then optional comma-separated key=value
     * extras, for example "open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1".
     */
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    @Test
    public void job30_nearbyStores() throws Exception {
        // The agreement is accepted first, then MainActivity is opened and its second bottom tab
        // is tapped, which loads the nearby list.
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "MainActivity", "tap:navigation2");
        assertTrue(requests().contains("POST /v2.0/store/nearby_list"));
        // The list row shows the store's name, its distance and its address.
        assertTrue(host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "0.8km", "济南市历下区泉城路188号", "康宁养生馆(经十路店)")));
        host.play("tap:btn2");
        // the sales tab loads the list again (its filters lie beyond the log's cut of the body)
        assertTrue(requests().contains("POST /v2.0/store/nearby_list"));
        // Tapping a store name opens its shop page, and the shop header request carries that
        // store's id, 1.
        host.play("tap:鲜果坊(泉城路店)");
        assertEquals("NewShopActivity", screen());
        assertEquals("1", param("store/head", "store_id"));
    }

    @Test
    public void job31_shopPage() throws Exception {
        // The extra is passed as integral_order_id, yet the request below carries the value as
        // store_id 1.
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1");
        assertEquals("1", param("store/index", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "12人")));
        // With an empty hot category list, a phone that isn't set and no QR code, each tap only
        // shows a toast and stays on the page.
        host.play("tap:newshop_detail_shop_hotclassfy");
        assertEquals("暂无热门分类", host.toast());
        host.play("tap:newshop_detail_shop_details");
        assertEquals("ShopDetailsActivity", screen());
        assertEquals("1", param("store/info", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "济南市历下区泉城路188号")));
        host.play("tap:shopdetail_rl_phone");
        assertEquals("该店铺未设置联系电话", host.toast());
        host.play("tap:shopdetail_rl_shopqr");
        assertEquals("暂无店铺二维码", host.toast());
        // The shop is reopened so the news tab is tapped on a fresh page, not on the details
        // screen.
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1", "tap:newshop_details_tab_news");
        // wait:0 comes before the checks so the tab's request and list are in place, and log is
        // passed as the failure message.
        play("wait:0");
        assertEquals(log, "1", param("store/new_product_list", "store_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("2026-12-15本店上新", "蒙宾养生枸杞茶")));
    }

    @Test
    public void job32_searchGoodsInShop() throws Exception {
        // The search box on the shop page opens ShopSearchActivity, and the keyword typed there
        // leads to the goods list with a goods_list request.
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1", "tap:newshop_detail_search");
        assertEquals("ShopSearchActivity", screen());
        host.play("type:title_keyword=枸杞", "tap:title_right_name");
        assertEquals("ShopGoodActivity", screen());
        assertTrue(requests().contains("POST /v2.0/store/goods_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("枸杞", "蒙宾养生枸杞茶")));
        // Two backs leave the goods list and the search screen and return to the shop page.
        host.play("back", "back", "tap:newshop_detail_classfy");
        play("wait:0");
        assertEquals("ShopClassilyActivity", screen());
        assertEquals(log, "1", param("store/classify_list", "store_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("新鲜水果", "柑橘橙柚", "苹果梨", "养生茶饮")));
        host.play("tap:苹果梨");
        assertEquals("ShopGoodActivity", screen());
        // The tapped child category sends its own id, 112, as classify_id.
        assertEquals(log, "112", param("store/goods_list", "classify_id"));
    }

    /** 32: a category without children may come without its subset; the shop's categories still show. */
    @Test
    public void job32_categoryWithoutSubset() throws Exception {
        // The text removed has to match the fixture exactly, including the leading comma and
        // space; if it doesn't, replace changes nothing and the test runs on the unedited reply.
        answer("store/classify_list", data("store/classify_list").replace(", \"subset\": []", ""));
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1", "tap:newshop_detail_classfy");
        play("wait:0");
        assertEquals("ShopClassilyActivity", screen());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("新鲜水果", "柑橘橙柚", "养生茶饮")));
    }

    @Test
    public void job33_quickCart() throws Exception {
        // The "all" tab loads the cart through login_cart/index, and the bottom bar shows the
        // count 3 and the total ¥107.90.
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1", "tap:newshop_details_tab_all");
        assertTrue(requests().contains("/login_cart/index"));
        assertTrue(host.texts().containsAll(Arrays.asList("3", "¥107.90")));
        host.play("tap:newshop_detail_shop_bottom_car");
        assertTrue(String.valueOf(host.dialog()), host.dialog() != null && host.dialog().contains("宁夏枸杞 250g"));
        // The plus and then the minus are tapped in the cart dialog; the check below expects
        // add_number and delete to be sent and reduce_number not to be sent.
        host.play("tap:car_shop_bottom_add", "tap:car_shop_bottom_min");
        assertTrue(log, sent("login_cart/add_number") && sent("login_cart/delete") && !sent("login_cart/reduce_number"));
        ((com.lc.mengbinhealth.activity.NewShopActivity) host.current()).newShopCarDialog.dismiss();
        // The same bottom button goes to LoginActivity while signed out. After loggedIn() it sends
        // the cart ids joined by a comma ("1,2") and opens order confirmation.
        host.play("tap:newshop_detail_shop_bottom");
        assertEquals("LoginActivity", screen());
        host.play("back");
        loggedIn();
        host.play("tap:newshop_detail_shop_bottom");
        assertEquals("1,2", param("cart/confirm_order", "cart_id"));
        assertEquals("ConfirmOrderActivity", screen());
        assertTrue(host.texts().contains("合计: ¥112.90"));
    }

    @Test
    public void job34_shopArticle() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "NewShopActivity,integral_order_id=1", "tap:newshop_details_tab_dynamic");
        play("wait:0");
        // The dynamic tab sends the store id, and the article titles appear with their # marks.
        assertEquals(log, "1", param("store/article_list", "store_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("#冬季新鲜橙子到店#", "#会员日全场九折#")));
        host.play("tap:#会员日全场九折#");
        play("wait:0");
        assertEquals("DynamicActivity", screen());
        // Tapping an article title opens DynamicActivity for that article, id 302.
        assertEquals(log, "302", param("store/article_view", "article_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("萌宾养生馆", "冬季养生小贴士", "128")));
    }

    /** 34: unfollowing the followed shop on its article shows the shop as not followed. */
    @Test
    public void job34_unfollowShopOnArticle() throws Exception {
        loggedIn();
        // The article screen is opened directly with its article and store ids. The shop comes
        // back as followed, so tapping the follow mark sends type 0.
        host.play("open:" + ACTIVITIES + "DynamicActivity,article_id=302,store_id=1");
        play("tap:dynamic_title_atten");
        assertEquals(log, "0", param("2.1/shop_manage/StoreOrNotObject", "type"));
        // After unfollowing, the "not followed" view is visible and the "followed" view is hidden.
        assertTrue(host.find("dynamic_title_attenno").isShown());
        assertFalse(host.find("dynamic_title_atten").isShown());
    }

    @Test
    public void job35_navigateToStore() throws Exception {
        // Tapping the address row passes the store's name and address on to the map screen.
        host.play("open:" + ACTIVITIES + "StoreDetailsActivity,store_id=2", "tap:ll_address");
        assertEquals("AMapStoreActivity", screen());
        assertTrue(host.texts().containsAll(Arrays.asList("康宁养生馆(经十路店)", "济南市历下区经十路11001号")));
        host.play("tap:map_btn");
        // no map app is installed
        assertEquals("请下载高德地图或百度地图后继续导航", host.toast());
        // After the toast the map screen is gone, leaving the store details screen.
        assertEquals("StoreDetailsActivity", screen());
    }

    @Test
    public void job35_noAddress() throws Exception {
        // Opened with no extras, the map screen has no address, so navigating only toasts and the
        // screen stays open.
        host.play("open:" + ACTIVITIES + "AMapStoreActivity", "tap:map_btn");
        assertEquals("暂无导航地址", host.toast());
        assertEquals("AMapStoreActivity", screen());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job36_serviceStore() throws Exception {
        // The agreement is accepted before the store screen opens, and the store id 2 goes into
        // the details request.
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "StoreDetailsActivity,store_id=2");
        assertEquals("2", param("2.1/shop_info/details", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("康宁养生馆(经十路店)", "营业时间:09:00-22:00", "门店地址:济南市历下区经十路11001号")));
        // The "项目" tab asks for the store's categories and lists them together with a project.
        host.play("tap:项目");
        play("wait:0");
        assertEquals(log, "2", param("2.1/object_index/getObjectcate", "store_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("推拿按摩", "足疗保健", "推拿理疗 60分钟")));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job37_technicianAndProject() throws Exception {
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "TechnicianDetailActivity,store_id=2,store_engineer_id=1");
        // The technician's details are asked for with store_engineer_id 1, and the reviews request
        // is checked after wait:0.
        assertEquals("1", param("2.1/engineer_index/details", "store_engineer_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("李师傅", "已服务86次", "康宁养生馆(经十路店)")));
        play("wait:0");
        assertEquals(log, "1", param("2.1/evaluate_index/getEngineerEvalList", "store_engineer_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("王女士", "手法很专业，肩颈放松了很多。")));
        // Booking while signed out goes to LoginActivity; back returns so the project page can be
        // opened directly.
        host.play("tap:立即预约");
        assertEquals("LoginActivity", screen());
        host.play("back", "open:" + ACTIVITIES + "ProjectDetailActivity,store_id=2,object_id=1");
        assertEquals("1", param("2.1/object_index/details", "object_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("推拿理疗 60分钟", "¥128.00")));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job38_bookService() throws Exception {
        loggedIn();
        // Once signed in, the same button opens the time picker, which loads the store's reserve
        // times.
        host.play("open:" + ACTIVITIES + "TechnicianDetailActivity,store_id=2,store_engineer_id=1", "tap:立即预约");
        assertEquals("TimeSelectActivity", screen());
        assertEquals("2", param("2.1/shop_info/getStoreReserveTime", "store_id"));
        // Confirming before a time is picked only toasts.
        host.play("tap:tv_sure");
        assertEquals("请选择预约时间", host.toast());
        // 10:00 is taken; 11:00 opens its five-minute starts, of which the first is taken here
        host.play("tap:11:00", "tap:tv", "tap:tv_sure");
        play("wait:0");
        assertEquals("SelectProjectActivity", screen());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("推拿理疗 60分钟", "中药足浴 45分钟")));
        // Ticking the first project and confirming opens order confirmation for object_id 1,
        // showing the technician, the project and ¥196.0.
        host.play("tap:item_project_checkbox", "tap:tv_sure");
        play("wait:0");
        assertEquals("ProjectConfirmOrderActivity", screen());
        assertEquals(log, "1", param("2.1/order_index/objectOrderShow", "object_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("李师傅", "推拿理疗 60分钟", "¥196.0")));
        // The member card row opens the card list; back returns so the coupon row can open its
        // dialog.
        host.play("tap:rl_member_card");
        play("wait:0");
        assertEquals("SelectCardActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("推拿十次卡"));
        host.play("back", "tap:rl_coupon");
        play("wait:0");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("养生馆通用券"));
        // Ticking the coupon and completing shows a ¥15.0 deduction, and submitting sends that
        // coupon's id, 51, and opens the cashier.
        host.play("tap:checkview", "tap:good_coupon_complete");
        assertTrue(host.texts().toString(), host.texts().contains("-¥15.0"));
        host.play("tap:tv_submit");
        play("wait:0");
        assertEquals(log, "51", param("2.1/order_manage/objectOrderCommit", "coupon_id"));
        assertEquals("ShouYinMBActivity", screen());
    }

    @Test
    public void job38_noReserveTimes() throws Exception {
        loggedIn();
        // the store sends no times (a code other than 0): the shift rows and reset do nothing
        answer("2.1/shop_info/getStoreReserveTime", "{\"code\": 1, \"message\": \"暂无可预约时间\"}");
        // Opening the picker, tapping a shift tab, resetting and confirming leaves no time picked,
        // so the toast appears and the screen stays.
        host.play("open:" + ACTIVITIES + "TimeSelectActivity,store_id=2,engineer_id=1", "tap:ll_tab1", "tap:tv_reset", "tap:tv_sure");
        assertEquals("请选择预约时间", host.toast());
        assertEquals("TimeSelectActivity", screen());
    }

    @Test
    public void job38_takenTimeCannotBePicked() throws Exception {
        loggedIn();
        // The fixture's "today" string is extended so that 10:00 and 12:00 are both listed for
        // today; the string being replaced must match the fixture exactly.
        answer("2.1/shop_info/getStoreReserveTime", data("2.1/shop_info/getStoreReserveTime")
                .replace("\"today\": \"2026-12-16 10:00\"", "\"today\": \"2026-12-16 10:00,2026-12-16 12:00\""));
        // With 10:00 picked from that reply, confirming still finds no time and stays on the
        // picker.
        host.play("open:" + ACTIVITIES + "TimeSelectActivity,store_id=2,engineer_id=1", "tap:10:00", "tap:tv", "tap:tv_sure");
        assertEquals("请选择预约时间", host.toast());
        assertEquals("TimeSelectActivity", screen());
    }

    @Test
    public void job39_signUpWaitsForTheCourse() throws Exception {
        loggedIn();
        // When the course details request fails, the sign-up tap leaves the user on the course
        // page.
        answer("2.1/course_index/details", "{\"code\":1,\"message\":\"获取失败\"}");
        host.play("open:" + ACTIVITIES + "CourseDetailActivity,store_id=2,course_id=1", "tap:立即报名");
        assertEquals("CourseDetailActivity", screen());
    }

    @Test
    public void job38_discountAfterACardDropsTheCard() throws Exception {
        loggedIn();
        // The confirmation screen is opened directly with a reserve time, "11:05~12:05", that
        // skips the picker.
        host.play("open:" + ACTIVITIES + "ProjectConfirmOrderActivity,store_engineer_id=1,store_id=2,reserve_time=11:05~12:05,object_id=1");
        play("wait:0");
        // A card choice is posted on the default EventBus after the screen has settled, so the
        // open screen can receive it: a type 1 card with discount 80, price 500 and id 61.
        com.lc.mengbinhealth.eventbus.MemberCardEvent card = new com.lc.mengbinhealth.eventbus.MemberCardEvent();
        card.isUse = true;
        card.card_type = 1;
        card.discount = 80;
        card.price = 500;
        card.name = "养生储值卡";
        card.member_card_id = "61";
        org.greenrobot.eventbus.EventBus.getDefault().post(card);
        // After cb is ticked and the order is submitted, the commit must carry has_discount 1 and
        // must not carry card 61.
        host.play("tap:cb", "tap:tv_submit");
        play("wait:0");
        assertEquals(log, "1", param("2.1/order_manage/objectOrderCommit", "has_discount"));
        assertTrue(log, !"61".equals(param("2.1/order_manage/objectOrderCommit", "member_card_id")));
    }

    @Test
    public void job39_courseOrder() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "CourseDetailActivity,store_id=2,course_id=1");
        assertTrue(host.texts().containsAll(Arrays.asList("瑜伽基础课", "¥99.00", "已报名12人")));
        host.play("tap:立即报名");
        // has_card 1: the order is confirmed and goes to the cashier
        play("wait:0");
        assertEquals("CardConfirmOrderActivity", screen());
        assertEquals(log, "1", param("2.1/order_index/courseOrderShow", "course_id"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("瑜伽基础课", "¥89.0")));
        host.play("tap:tv_submit");
        play("wait:0");
        assertEquals(log, "1", param("2.1/order_manage/courseOrderCommit", "course_id"));
        assertEquals("ShouYinMBActivity", screen());
        // has_card 0: the tip dialog leads to the store page
        answer("2.1/course_index/details", data("2.1/course_index/details.nocard"));
        host.play("open:" + ACTIVITIES + "CourseDetailActivity,store_id=2,course_id=1", "tap:立即报名");
        assertTrue(host.dialog() != null);
        // Tapping the dialog's text opens the course's store, id 2.
        host.play("tap:tv");
        assertEquals("StoreDetailsActivity", screen());
        assertEquals("2", param("2.1/shop_info/details", "store_id"));
    }

    @Test
    public void job40_cashier() throws Exception {
        loggedIn();
        // The cashier is opened for order S1. It loads the wallet and shows the balance, 268.00.
        host.play("open:" + ACTIVITIES + "ShouYinMBActivity,orderNo=S1");
        assertTrue(requests().contains("/my/myWallet"));
        assertTrue(host.texts().contains("当前余额268.00"));
        // the balance covers the order and is ticked: submitting asks for the pay password
        host.play("tap:tv_submit");
        assertTrue(host.dialog().contains("忘记密码"));
        // back closes the pay password dialog, then offers the leave dialog
        host.play("back", "back");
        assertTrue(String.valueOf(host.dialog()).contains("未支付将被取消"));
        // Unticking the balance and submitting leaves no pay method, so only a toast appears.
        host.play("tap:cb_yue", "tap:tv_submit");
        assertEquals("请选择支付方式", host.toast());
        // a moment later (submit ignores a second tap within 800 ms) the balance pays: a new pay password dialog
        host.play("tap:cb_yue", "wait:1", "tap:tv_submit");
        play("wait:0");
        // The loop walks a copy of the shown dialogs, because the key taps can show or close
        // dialogs while it runs. Only a dialog that is still showing and has the keypad grid gets
        // clicked.
        for (android.app.Dialog dialog : new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
            android.widget.GridView keys = dialog.isShowing() ? (android.widget.GridView) dialog.findViewById(R.id.gv_keybord) : null;
            // Cells 0 to 5 are clicked with matching position and id; the check below finds
            // "123456", so cell i enters digit i + 1.
            if (keys != null) for (int key = 0; key < 6; key++) keys.performItemClick(keys.getChildAt(key), key, key);
        }
        play("wait:0");
        assertEquals(log, "S1", param("2.1/order_pay/onlyBalanceCourse", "course_order_number"));
        // the password typed on the keypad pays
        assertEquals(log, "123456", param("2.1/order_pay/onlyBalanceCourse", "pay_password"));
        assertEquals("SuccessActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("下单成功"));
    }

    @Test
    public void job40_balanceShortOfOrder() throws Exception {
        login();
        // The cashier is started through its static launcher for order S1 with 300 as the order
        // amount, and settle(1500) lets it load the wallet.
        com.lc.mengbinhealth.activity.ShouYinMBActivity.goShouYin(host.current(), 0, 300, "S1", 0);
        host.settle(1500);
        assertTrue(host.texts().contains("当前余额268.00"));
        // the balance (268.00) is ticked: it covers what is left after it (32.00), but not the order (300.00)
        host.play("tap:tv_submit");
        assertEquals("余额不足，请再选择一种支付方式", host.toast());
    }

    @Test
    public void job41_balanceShortOfCard() throws Exception {
        loggedIn();
        // the balance (300.00) is ticked: it covers what is left after it (200.00), but not the card (500.00)
        answer("2.1/card_order/cashier", data("2.1/card_order/cashier").replace("\"usable_money\": 100.0", "\"usable_money\": 300.0"));
        host.play("open:" + ACTIVITIES + "VIPCardShouYinActivity,card_order_id=31,card_order_number=C202612160001", "wait:1", "tap:sycard_pay_tv");
        assertEquals("余额不足，请再选择一种支付方式", host.toast());
    }

    @Test
    public void job41_payAfterFailedDetailLoad() throws Exception {
        loggedIn();
        // With a failed card details reply, agreeing, typing 600 and paying stays on the details
        // screen and sends no preOrder.
        answer("2.1/card_info/details", "{\"code\":1,\"message\":\"卡不存在\"}");
        host.play("open:" + ACTIVITIES + "VIPCardDetailsActivity,card_id=1", "tap:register_agreen",
                "type:carddetails_price_edittext=600", "tap:carddetails_pay_tv");
        assertEquals("VIPCardDetailsActivity", screen());
        assertFalse(requests().contains("card_order/preOrder"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job41_buyCard() throws Exception {
        // The buy center is opened signed out and lists the stored-value card at ¥500.00.
        host.play("open:" + ACTIVITIES + "BuyCardCenterActivity");
        assertTrue(host.texts().containsAll(Arrays.asList("养生储值卡", "¥500.00")));
        // the store filter asks the first page with the store, and the one card is listed once
        host.play("tap:tv_search", "tap:checkbox", "tap:tv_sure");
        assertEquals("BuyCardCenterActivity", screen());
        assertEquals("1", param("2.1/card_manage/buy_center", "page"));
        assertEquals("2", param("2.1/card_manage/buy_center", "store_id_str"));
        assertEquals(host.texts().toString(), 1, java.util.Collections.frequency(host.texts(), "养生储值卡"));
        host.play("tap:养生储值卡");
        assertEquals("VIPCardDetailsActivity", screen());
        assertEquals("1", param("2.1/card_info/details", "card_id"));
        // Browsing the list and the card needs no login; signing in here comes before paying.
        loggedIn();
        // After one tap on register_agreen paying asks for agreement, and after the second tap the
        // agreement is given.
        host.play("tap:register_agreen", "tap:carddetails_pay_tv");
        assertEquals("请同意购买协议", host.toast());
        host.play("tap:register_agreen");
        // 300 is below the 500 minimum and only toasts; 600 passes, is sent as price "600" and
        // opens the card cashier for order 31.
        host.play("type:carddetails_price_edittext=300", "tap:carddetails_pay_tv");
        assertEquals("购卡金额500起", host.toast());
        host.play("type:carddetails_price_edittext=600", "wait:1", "tap:carddetails_pay_tv");
        assertEquals("600", param("2.1/card_order/preOrder", "price"));
        assertEquals("下单成功", host.toast());
        assertEquals("VIPCardShouYinActivity", screen());
        assertEquals("31", param("2.1/card_order/cashier", "card_order_id"));
        // the balance (100.00) is ticked and short of the card (500.00)
        host.play("wait:1", "tap:sycard_pay_tv");
        assertEquals("余额不足，请再选择一种支付方式", host.toast());
        // Tapping the balance row unticks it, which leaves no pay method.
        host.play("tap:cardsy_yue_layout", "wait:1", "tap:sycard_pay_tv");
        assertEquals("请选择支付方式", host.toast());
        // a balance (800.00) that covers the card: paying by it asks for the pay password
        answer("2.1/card_order/cashier", data("2.1/card_order/cashier.covered"));
        // Back returns to the list, and the card is bought again so the cashier loads the covered
        // reply and its pay button opens the password dialog.
        host.play("back", "tap:养生储值卡", "type:carddetails_price_edittext=600", "wait:1", "tap:carddetails_pay_tv", "wait:1", "tap:sycard_pay_tv");
        assertTrue(String.valueOf(host.dialog()), String.valueOf(host.dialog()).contains("忘记密码"));
        // The keypad is typed as in the order cashier test, and paying by balance sends the card
        // order number and ends on SuccessActivity with "购卡成功".
        for (android.app.Dialog dialog : new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
            android.widget.GridView keys = dialog.isShowing() ? (android.widget.GridView) dialog.findViewById(R.id.gv_keybord) : null;
            if (keys != null) for (int key = 0; key < 6; key++) keys.performItemClick(keys.getChildAt(key), key, key);
        }
        play("wait:0");
        assertEquals(log, "C202612160001", param("2.1/order_pay/onlyBalanceCard", "card_order_number"));
        assertEquals("SuccessActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("购卡成功"));
    }
}
