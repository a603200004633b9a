package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Jobs 42 to 49 (goods detail, spec and cart, check-out, buy now, pay, invoice, favourite, share), U9 and U10. */
public class GoodsJobsTest extends AppTest {

    private static final String DETAIL = "open:com.lc.mengbinhealth.activity.GoodDeatilsActivity,integral_order_id=101";

    /** Starts the app as the launcher does (it loads the shop's switches), agrees to the terms, then opens the goods. */
    private void openGoods() throws Exception {
        play("launch", "tap:同意", DETAIL);
    }

    @Test
    public void job42_goodsDetail() throws Exception {
        openGoods();
        assertEquals("101", param("goods/view", "goods_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("蒙宾养生枸杞茶", "¥39.90", "销量 : 321", "加入购物车", "立即购买")));
        GoodDeatilsActivity detail = (GoodDeatilsActivity) host.current();
        // down the page: the promotion's earnings, a coupon to claim and the pick-up that the goods offers
        RecyclerView rows = (RecyclerView) host.find("good_details_rec");
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            host.settle(100);
            seen.addAll(host.texts());
        }
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("推广最高收益3.99元", "满50.00减5.00", "门店自提")));
        rows.scrollToPosition(0);
        host.settle(100);
        // a user's drag down the list: the tabs fade in and answer, and the shop row's 进店 opens the shop
        play("swipe:good_details_rec", "tap:评价");
        assertEquals(2, detail.mNormalGoodDetailContent.getCurrentItem());
        play("tap:商品", "tap:进店逛逛");
        assertEquals("NewShopActivity", screen());
        assertEquals("7", param("store/head", "store_id"));
        // the pull-for-details row opens the details pane under its title
        play("back", "tap:上拉查看图文详情");
        assertTrue(host.texts().toString(), host.texts().contains("图文详情"));
        // again from the top: the shop's reply under a comment, the coupon row's coupons of the shop, the pick-up points
        play(DETAIL, "swipe:good_details_rec", "tap:评价");
        assertTrue(host.textsOnScreen().toString(), host.textsOnScreen().contains("回复：感谢您的支持！"));
        play("tap:商品", "tap:满50.00减5.00");
        assertEquals("7", param("goods/coupon_list", "store_id"));
        assertTrue(dialogView("dialog_coupon_tv_getnow").isShown());
        play("back", "tap:配送", "gps:36.65,117.12", "tap:good_distribution_mdzt");
        assertTrue(texts(), texts().contains("蒙滨健康大学东街店|13900139000|09:00-21:00|1.20千米"));
    }

    /** Presses the keys of a grid in a dialog that shows (the share grid, the pay keyboard), by position. */
    private void pressGrid(String name, int... positions) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.GridView grid = dialog.isShowing() ? (android.widget.GridView) dialog.findViewById(id) : null;
            if (grid != null) {
                for (int position : positions) grid.performItemClick(grid.getChildAt(position), position, position);
                play("wait:0");
                return;
            }
        }
        throw new AssertionError("no dialog shows " + name);
    }

    @Test
    public void job43_chooseSpecAndAddToCart() throws Exception {
        openGoods();
        play("tap:new_goodcar_addcar", "tap:good_attribute_add_car");
        assertEquals("请选择属性", host.toast());
        play("tap:500g");
        assertEquals("500g", param("goods/attr_find", "goods_attr"));
        tapDialog("good_attribute_add_car");
        assertEquals("加入购物车成功", host.toast());
        // a guest's cart: login_cart/create (cart/create with a token)
        assertEquals("101", param("login_cart/create", "goods_id"));
        assertEquals(null, host.dialog());
    }

    @Test
    public void job43_quantityChecks() throws Exception {
        openGoods();
        play("tap:new_goodcar_addcar", "tap:calculate_number");
        play("type:number_title=", "tap:number_affirm");
        assertEquals("请输入数量", host.toast());
        // each answer closes the number box
        play("tap:calculate_number", "type:number_title=0", "tap:number_affirm");
        assertEquals("输入有误", host.toast());
        play("tap:calculate_number", "type:number_title=9", "tap:number_affirm");
        // 9 of the chosen spec, which has 5 in stock: the quantity falls back to the stock
        play("tap:250g");
        tapDialog("good_attribute_add_car");
        assertEquals("该商品数量不足", host.toast());
        assertEquals("5", ((android.widget.TextView) dialogView("calculate_number")).getText().toString());
    }

    @Test
    public void job44_cartAndCheckOut() throws Exception {
        loggedIn();
        openGoods();
        play("tap:good_new_details_car");
        assertTrue(requests().contains("POST /v2.0/cart/index"));
        assertEquals("CarActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("有机小米 500g", "宁夏枸杞 250g", "去结算(0)")));
        play("tap:car_shop_settlement");
        assertEquals("请选择要结算的商品", host.toast());
        play("tap:car_right_name", "tap:car_shop_delete_edit");
        assertEquals("请选择商品", host.toast());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("完成", "移入收藏", "删除")));
        // edit mode shows only the delete bar
        assertFalse(host.find("car_shop_settlement").isShown());
        play("tap:car_right_name", "tap:car_shop_check_layout", "tap:car_shop_settlement");
        assertEquals("1,2", param("cart/confirm_order", "cart_id"));
        assertEquals("ConfirmOrderActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().containsAll(Arrays.asList("有机小米 500g", "合计: ¥112.90")));
        // another address: the order is asked for again with it and shows it
        play("tap:收货人: 张三", "tap:李四");
        assertTrue(host.texts().toString(), host.texts().contains("收货人: 李四"));
        play("tap:confirm_order_submit_order");
        assertEquals("下单成功", host.toast());
        assertEquals("501", param("order/confirm", "member_address_id"));
        assertEquals("ShouYinActivity", host.current().getClass().getSimpleName());
    }

    /** 44: a cart line changed to another spec is saved with that spec's product. */
    @Test
    public void job44_changeTheSpecOfACartLine() throws Exception {
        loggedIn();
        play("launch", "tap:同意", "open:com.lc.mengbinhealth.activity.CarActivity", "tap:car_good_attr", "tap:1000g");
        tapDialog("good_attribute_confirm");
        assertEquals("1011", param("cart/update", "products_id"));
    }

    /** 44: a cart of two shops, the second picked up: each subtotal counts its own shop, the first shop's freight stays. */
    @Test
    public void job44_checkOutOfTwoShops() throws Exception {
        org.json.JSONObject order = new org.json.JSONObject(data("cart/confirm_order"));
        org.json.JSONObject second = new org.json.JSONObject(order.getJSONArray("result").getJSONObject(0).toString());
        second.put("store_id", "2").getJSONObject("freight").put("default_express_type", "3");
        order.getJSONArray("result").put(second);
        answer("cart/confirm_order", order.toString());
        loggedIn();
        play("launch", "tap:同意", "open:com.lc.mengbinhealth.activity.CarActivity", "tap:car_shop_check_layout", "tap:car_shop_settlement");
        assertEquals("ConfirmOrderActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("合计: ¥220.80"));
        RecyclerView rows = (RecyclerView) host.find("confirm_order_rec");
        java.util.List<String> subtotals = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            host.settle(100);
            android.widget.TextView money = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.car_order_bottom_money);
            if (money != null) subtotals.add(money.getText().toString());
        }
        assertEquals(Arrays.asList("¥107.90", "¥107.90"), subtotals);
        // the second shop sent by city (5.00) beside the first one's express (8.00), then the first shop picked up
        bottomRow(rows, 1).findViewById(R.id.distri_tcsd).performClick();
        play("wait:0");
        assertTrue(host.texts().toString(), host.texts().contains("合计: ¥225.80"));
        bottomRow(rows, 0).findViewById(R.id.distri_yyzt).performClick();
        play("wait:0");
        assertTrue(host.texts().toString(), host.texts().contains("合计: ¥217.80"));
    }

    /** The n-th shop's footer row (delivery, freight, subtotal) of the confirm order's list. */
    private android.view.View bottomRow(RecyclerView rows, int n) throws Exception {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            host.settle(100);
            android.view.View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.car_order_bottom_money) != null && n-- == 0) return row;
        }
        throw new AssertionError("no footer row " + n);
    }

    @Test
    public void job45_46_buyNowAndPayByBalance() throws Exception {
        loggedIn();
        openGoods();
        play("tap:new_gooddetails_buynow", "tap:250g");
        tapDialog("good_attribute_buy");
        assertEquals("39.90", param("cart/common_confirm_order", "price"));
        assertEquals("SingleOrderActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().containsAll(Arrays.asList("收货人: 张三", "蒙宾养生枸杞茶", "规格:250g", "x1", "合计: ¥47.90")));
        // the consignee row opens the address list; the address chosen there is asked for and shown
        play("tap:收货人: 张三");
        assertEquals("AddressActivity", screen());
        play("tap:李四");
        assertTrue(host.texts().toString(), host.texts().contains("收货人: 李四"));
        play("tap:confirm_order_submit_order");
        assertEquals("501", param("order/confirm", "member_address_id"));
        assertEquals("ShouYinActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().contains("¥107.90"));
        // job 46: the cashier
        // the first way (WeChat) is chosen; its stand-in answers unpaid
        play("tap:syt_bottom_price");
        assertEquals("支付失败", host.toast());
        assertEquals("SC202612161055001", param("order/getOrderState", "number"));
        play("tap:余额支付", "tap:syt_bottom_price");
        assertTrue(host.dialog().contains("¥107.90"));
        pressGrid("gv_keybord", 0, 1, 2, 3, 4, 5);
        assertEquals("支付成功", host.toast());
        assertEquals("SC202612161055001", param("balance/exec", "out_trade_no"));
        assertEquals("OrderSuccessActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().contains("实付¥107.90"));
    }

    @Test
    public void job48_favouriteAndPriceAlert() throws Exception {
        loggedIn();
        openGoods();
        play("tap:normal_good_detail_collection");
        assertEquals("收藏成功", host.toast());
        assertEquals("101", param("goods/collect_goods", "goods_id"));
        play("tap:normal_good_title_jjtz");
        assertEquals("PriceReductionActivity", host.current().getClass().getSimpleName());
        play("tap:price_reducation_shop_confirm");
        assertEquals("请输入期望价格", host.toast());
        play("type:price_reducation_shop_input=39.9", "tap:price_reducation_shop_confirm");
        assertEquals("期望价格有误，请重新输入", host.toast());
        play("type:price_reducation_shop_input=30", "tap:price_reducation_shop_confirm");
        assertEquals("订阅成功", host.toast());
        assertEquals("30", param("goods/depreciate_goods", "price"));
        assertEquals("GoodDeatilsActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void job48_priceAlertWithALoneDotOrARefusal() throws Exception {
        loggedIn();
        openGoods();
        play("tap:normal_good_title_jjtz", "type:price_reducation_shop_input=.", "tap:price_reducation_shop_confirm");
        assertEquals("期望价格有误，请重新输入", host.toast());
        answer("goods/depreciate_goods", "{\"code\":1,\"message\":\"订阅失败\"}");
        play("type:price_reducation_shop_input=30", "tap:price_reducation_shop_confirm");
        assertEquals("30", param("goods/depreciate_goods", "price"));
        assertFalse(host.toast(), "订阅成功".equals(host.toast()));
        assertEquals("PriceReductionActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void job49_shareGoods() throws Exception {
        // a distributor
        loggedIn();
        answer("goods/view", data("goods/view.distributor"));
        openGoods();
        play("tap:normal_good_title_share");
        assertTrue(host.dialog().contains("微信好友"));
        pressGrid("share_grid_view", 0);
        assertEquals("分享失败", host.toast());
        // the share service reports a finished share to the detail page, which tells the server
        ((GoodDeatilsActivity) host.current()).onComplete(null, 0, null);
        play("wait:0");
        assertEquals("分享成功", host.toast());
        assertTrue(requests().contains("POST /v2.0/share/notify"));
        // the distributor's 我要推广 opens the poster share with the goods' earnings
        play("tap:我要推广");
        android.widget.TextView earnings = (android.widget.TextView) dialogView("poster_good_tjgn");
        assertTrue(earnings.isShown());
        assertEquals("推广最高收益3.99元", earnings.getText().toString());
    }

    @Test
    public void job47_invoiceOnTheOrder() throws Exception {
        loggedIn();
        openGoods();
        play("tap:new_gooddetails_buynow", "tap:250g");
        tapDialog("good_attribute_buy");
        // the user scrolls the order down to its invoice row
        android.support.v7.widget.RecyclerView order = (android.support.v7.widget.RecyclerView) host.find("confirm_order_rec");
        order.scrollToPosition(order.getAdapter().getItemCount() - 1);
        play("wait:0", "tap:car_order_bottom_invoice", "tap:tv_confirm");
        assertEquals("请输入发票抬头", host.toast());
        play("tap:tv_company", "tap:tv_confirm");
        assertEquals("请输入公司名称", host.toast());
        play("type:et_company_name=蒙宾科技有限公司", "tap:tv_confirm");
        assertEquals("请输入纳税人识别号", host.toast());
        play("type:et_nsrsbh=91150100MA0N000001", "tap:tv_confirm");
        assertEquals(null, host.dialog());
        assertTrue(host.texts().contains("蒙宾科技有限公司(普通发票)"));
        // a cart check-out's invoice opens too
        play("open:com.lc.mengbinhealth.activity.CarActivity", "tap:car_shop_check_layout", "tap:car_shop_settlement");
        order = (android.support.v7.widget.RecyclerView) host.find("confirm_order_rec");
        order.scrollToPosition(order.getAdapter().getItemCount() - 1);
        play("wait:0", "tap:car_order_bottom_invoice");
        assertTrue(String.valueOf(host.dialog()), String.valueOf(host.dialog()).contains("普通发票"));
    }

    /** 47: a refused confirm chooses no invoice; a chosen company invoice opens again on its own tab. */
    @Test
    public void job47_invoiceDialogKeepsWhatWasChosen() throws Exception {
        loggedIn();
        openGoods();
        play("tap:new_gooddetails_buynow", "tap:250g");
        tapDialog("good_attribute_buy");
        RecyclerView order = (RecyclerView) host.find("confirm_order_rec");
        order.scrollToPosition(order.getAdapter().getItemCount() - 1);
        play("wait:0", "tap:car_order_bottom_invoice", "tap:tv_confirm", "back");
        assertTrue(host.texts().toString(), host.texts().contains("开具发票"));
        play("tap:car_order_bottom_invoice", "tap:tv_company", "type:et_company_name=蒙宾科技有限公司", "type:et_nsrsbh=91150100MA0N000001",
                "tap:tv_confirm", "tap:car_order_bottom_invoice");
        assertTrue(dialogView("et_company_name").isShown());
    }

    @Test
    public void jobU9_payTheFreightOfAReissuedInvoice() throws Exception {
        loggedIn();
        play("launch", "tap:同意", "open:com.lc.mengbinhealth.activity.InvoiceOrderActivity,store_id=7,type=1,order_attach_id=55");
        assertEquals("7", param("invoice/order_detail", "store_id"));
        assertTrue(host.texts().containsAll(Arrays.asList("收货人: 张三", "增值税专用发票", "合计: ¥10.00")));
        play("tap:invoice_confirm_order_submit_order");
        assertEquals("31", param("order/confirm", "member_address_id"));
        assertEquals("ShouYinActivity", host.current().getClass().getSimpleName());
        // a reissued paper invoice asked for again: the request goes in, no freight is due, and the success page shows
        com.lc.mengbinhealth.eventbus.Invoice invoice = new com.lc.mengbinhealth.eventbus.Invoice();
        invoice.choose_invoice_type = "1";
        invoice.rise_name = "张三";
        invoice.person_mobile = "13800138000";
        invoice.store_id = "7";
        host.current().startActivity(new android.content.Intent(host.current(), com.lc.mengbinhealth.activity.DrawInvoiceActivity.class)
                .putExtra("type", "1").putExtra("order_attach_id", "55").putExtra("invoices", invoice));
        play("wait:0", "tap:draw_invoice_conform");
        assertEquals("55", param("invoice/anew", "order_attach_id"));
        assertEquals("55", param("invoice/change_status", "order_attach_id"));
        assertEquals("InvoiceSuccessActivity", host.current().getClass().getSimpleName());
    }

    /** U9: the order of an invoice that comes without freight still shows. */
    @Test
    public void jobU9_invoiceOrderWithoutFreight() throws Exception {
        String detail = data("invoice/order_detail");
        answer("invoice/order_detail", detail.substring(0, detail.indexOf(",\n \"freight\"")) + "}");
        loggedIn();
        play("launch", "tap:同意", "open:com.lc.mengbinhealth.activity.InvoiceOrderActivity,store_id=7,type=1,order_attach_id=55");
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("收货人: 张三", "增值税专用发票")));
    }
}
