package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 30 to 41 (nearby stores, shop pages, service stores, booking, courses, cashier, membership cards). */
public class StoreJobsTest extends AppTest {

    private static final String A = "com.lc.mengbinhealth.activity.";

    private String log = "";

    /** The value of a parameter of the latest request to the path, from the server's log. */
    private String param(String path, String name) {
        log += requests() + "\n";
        String line = null;
        for (String l : log.replace("/v2.1/", "/2.1/").split("\n")) if (l.contains("/" + path + " ") || l.contains("/" + path + "?") || l.endsWith("/" + path)) line = l;
        if (line == null) return null;
        if (path.startsWith("2.1/")) line = line.replace("/v2.1/", "/2.1/");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\" Content-Length: \\d+ (.*?) --").matcher(line);
        if (m.find()) return m.group(1);
        m = java.util.regex.Pattern.compile("[?& ]" + name + "=([^& ]*)").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private String screen() {
        return host.current().getClass().getSimpleName();
    }

    private void login() {
        BaseApplication.BasePreferences.saveToken("token-stores");
        BaseApplication.BasePreferences.saveUid("9");
    }

    @Test
    public void job30_nearbyStores() throws Exception {
        host.launch().play("tap:同意", "open:" + A + "MainActivity", "tap:navigation2");
        assertTrue(requests().contains("POST /v2.0/store/nearby_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "0.8km", "济南市历下区泉城路188号", "康宁养生馆(经十路店)")));
        host.play("tap:btn2");
        // the sales tab loads the list again (its filters lie beyond the log's cut of the body)
        assertTrue(requests().contains("POST /v2.0/store/nearby_list"));
        host.play("tap:鲜果坊(泉城路店)");
        assertEquals("NewShopActivity", screen());
        assertEquals("1", param("store/head", "store_id"));
    }

    @Test
    public void job31_shopPage() throws Exception {
        host.play("open:" + A + "NewShopActivity,integral_order_id=1");
        assertEquals("1", param("store/index", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "12人")));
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
    }

    @Test
    public void job32_searchGoodsInShop() throws Exception {
        host.play("open:" + A + "NewShopActivity,integral_order_id=1", "tap:newshop_detail_search");
        assertEquals("ShopSearchActivity", screen());
        host.play("type:title_keyword=枸杞", "tap:title_right_name");
        assertEquals("ShopGoodActivity", screen());
        assertTrue(requests().contains("POST /v2.0/store/goods_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("枸杞", "蒙宾养生枸杞茶")));
    }

    @Test
    public void job33_quickCart() throws Exception {
        host.play("open:" + A + "NewShopActivity,integral_order_id=1", "tap:newshop_details_tab_all");
        assertTrue(requests().contains("/login_cart/index"));
        assertTrue(host.texts().containsAll(Arrays.asList("3", "¥107.90")));
        host.play("tap:newshop_detail_shop_bottom");
        assertEquals("LoginActivity", screen());
        host.play("back");
        login();
        host.play("tap:newshop_detail_shop_bottom");
        assertEquals("1,2", param("cart/confirm_order", "cart_id"));
        assertEquals("ConfirmOrderActivity", screen());
        assertTrue(host.texts().contains("合计: ¥112.90"));
    }

    @Test
    public void job34_shopArticle() throws Exception {
        host.play("open:" + A + "DynamicActivity,store_id=1,article_id=5");
        assertEquals("5", param("store/article_view", "article_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("萌宾养生馆", "冬季养生小贴士", "128")));
    }

    @Test
    public void job35_navigateToStore() throws Exception {
        host.play("open:" + A + "StoreDetailsActivity,store_id=2", "tap:ll_address");
        assertEquals("AMapStoreActivity", screen());
        assertTrue(host.texts().containsAll(Arrays.asList("康宁养生馆(经十路店)", "济南市历下区经十路11001号")));
        host.play("tap:map_btn");
        // no map app is installed
        assertEquals("请下载高德地图或百度地图后继续导航", host.toast());
        assertEquals("StoreDetailsActivity", screen());
    }

    @Test
    public void job35_noAddress() throws Exception {
        host.play("open:" + A + "AMapStoreActivity", "tap:map_btn");
        assertEquals("暂无导航地址", host.toast());
        assertEquals("AMapStoreActivity", screen());
    }

    @Test
    public void job36_serviceStore() throws Exception {
        host.play("open:" + A + "StoreDetailsActivity,store_id=2");
        assertEquals("2", param("2.1/shop_info/details", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("康宁养生馆(经十路店)", "营业时间:09:00-22:00", "门店地址:济南市历下区经十路11001号")));
    }

    @Test
    public void job37_technicianAndProject() throws Exception {
        host.play("open:" + A + "TechnicianDetailActivity,store_id=2,store_engineer_id=1");
        assertEquals("1", param("2.1/engineer_index/details", "store_engineer_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("李师傅", "已服务86次", "康宁养生馆(经十路店)")));
        host.play("tap:立即预约");
        assertEquals("LoginActivity", screen());
        host.play("back", "open:" + A + "ProjectDetailActivity,store_id=2,object_id=1");
        assertEquals("1", param("2.1/object_index/details", "object_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("推拿理疗 60分钟", "¥128.00")));
    }

    @Test
    public void job38_bookService() throws Exception {
        login();
        host.play("open:" + A + "TechnicianDetailActivity,store_id=2,store_engineer_id=1", "tap:立即预约");
        assertEquals("TimeSelectActivity", screen());
        assertEquals("2", param("2.1/shop_info/getStoreReserveTime", "store_id"));
        host.play("tap:tv_sure");
        assertEquals("请选择预约时间", host.toast());
    }

    @Test
    public void job39_courseOrder() throws Exception {
        login();
        host.play("open:" + A + "CourseDetailActivity,store_id=2,course_id=1");
        assertTrue(host.texts().containsAll(Arrays.asList("瑜伽基础课", "¥99.00", "已报名12人")));
        host.play("tap:文本");
        // has_card 1: straight to the order
        assertEquals("CardConfirmOrderActivity", screen());
        assertEquals("1", param("2.1/order_index/courseOrderShow", "course_id"));
        // has_card 0: the tip dialog leads to the store page
        host.server().answer("2.1/course_index/details", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/data/2.1/course_index/details.nocard.json")), "UTF-8"));
        host.play("back", "back", "open:" + A + "CourseDetailActivity,store_id=2,course_id=1", "tap:文本");
        assertTrue(host.dialog() != null);
        host.play("tap:tv");
        assertEquals("StoreDetailsActivity", screen());
        assertEquals("2", param("2.1/shop_info/details", "store_id"));
    }

    @Test
    public void job40_cashier() throws Exception {
        login();
        host.play("open:" + A + "ShouYinMBActivity,orderNo=S1");
        assertTrue(requests().contains("/my/myWallet"));
        assertTrue(host.texts().contains("当前余额268.00"));
        // the balance covers the order and is ticked: submitting asks for the pay password
        host.play("tap:tv_submit");
        assertTrue(host.dialog().contains("忘记密码"));
        // back offers the leave dialog
        host.play("back");
        assertTrue(String.valueOf(host.dialog()).contains("未支付将被取消"));
        host.play("tap:cb_yue", "tap:tv_submit");
        assertEquals("请选择支付方式", host.toast());
    }

    @Test
    public void job41_buyCard() throws Exception {
        host.play("open:" + A + "BuyCardCenterActivity");
        assertTrue(host.texts().containsAll(Arrays.asList("养生储值卡", "¥500.00")));
        host.play("tap:养生储值卡");
        assertEquals("VIPCardDetailsActivity", screen());
        assertEquals("1", param("2.1/card_info/details", "card_id"));
        login();
        host.play("tap:register_agreen", "tap:carddetails_pay_tv");
        assertEquals("请同意购买协议", host.toast());
        host.play("tap:register_agreen");
        host.play("type:carddetails_price_edittext=300", "tap:carddetails_pay_tv");
        assertEquals("购卡金额500起", host.toast());
        host.play("type:carddetails_price_edittext=600", "wait:1", "tap:carddetails_pay_tv");
        assertEquals("600", param("2.1/card_order/preOrder", "price"));
        assertEquals("下单成功", host.toast());
        assertEquals("VIPCardShouYinActivity", screen());
        assertEquals("31", param("2.1/card_order/cashier", "card_order_id"));
        host.play("wait:1", "tap:cardsy_yue_layout", "wait:1", "tap:sycard_pay_tv");
        assertEquals("请选择支付方式", host.toast());
        // the balance (800.00) covers the card: paying by it asks for the pay password
        host.play("tap:cardsy_yue_layout", "wait:1", "tap:sycard_pay_tv");
        assertTrue(String.valueOf(host.dialog()), String.valueOf(host.dialog()).contains("忘记密码"));
    }
}
