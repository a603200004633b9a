package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;

/**
 * Jobs 77 to 91 (wallet, top up, bank card and cash out, distribution, store, merchant centre, receive money,
 * recruitment, customer-service chat) and U4, U5, U6, U15, U18, played through the app's screens against the
 * stand-in server.
 */
public class WalletJobsTest extends AppTest {

    private static final String MINE_ACTIVITIES = "com.lc.mengbinhealth.mengbin2020.mine.activity.";
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    // 77, 78
    @Test
    public void walletShowsBalanceAndTopsUpByWeChat() throws Exception {
        loggedIn();
        host.play("open:" + MINE_ACTIVITIES + "WalletActivity");
        String sent = requests();
        assertTrue(sent, sent.contains("my/myWallet"));
        assertTrue(host.texts().toString(), host.texts().contains("268.0"));
        host.play("tap:cashOut");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("使用提现功能需添加一张支持提现的储蓄卡"));
        host.play("back", "tap:packet");
        assertEquals("CardTicketActivity", screen());
        assertTrue(readable("优惠券") && readable("红包"));
        host.play("back", "tap:recharge");
        assertEquals("RechargeActivity", screen());
        sent = requests();
        assertTrue(sent, sent.contains("recharge/index") && sent.contains("pay/recharge"));
        assertTrue(host.texts().contains("需支付100元"));
        // the banner turned on chooses the next package
        host.play("swipe:recharge_mzbanner");
        assertTrue(host.texts().toString(), host.texts().contains("需支付200元"));
        host.play("tap:recharge_paymoney");
        sent = requests();
        assertTrue(sent, sent.contains("common_order/number"));
        assertEquals("支付失败", host.toast());
        assertEquals("RechargeActivity", screen());
        // the Mine grid's 充值中心 opens the top-up too
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:充值中心");
        assertEquals("RechargeActivity", screen());
        assertTrue(requests().contains("recharge/index"));
        // merchant assets' 充值 (INTENT_INT 1) opens the typed-amount mode: the amount typed goes to payment
        host.play("open:" + ACTIVITIES + "RechargeActivity,intent_int=int:1", "type:recharge_money=88");
        assertFalse(host.texts().contains("需支付100元"));
        host.play("tap:recharge_paymoney");
        assertTrue(requests().contains("common_order/number"));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("WXPay").toString().contains(" 20000 "));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("WXPay").toString().contains(" 8800 "));
    }

    // 79: the wallet's 银行卡 opens the card on file
    @Test
    public void walletOpensBankCard() throws Exception {
        loggedIn();
        host.play("open:" + MINE_ACTIVITIES + "WalletActivity", "tap:card");
        assertEquals("BankCardActivity", screen());
        assertTrue(requests().contains("GET /v2.1/merchant_capital/withdraw"));
        assertTrue(host.texts().toString(), host.texts().contains("中国工商银行"));
    }

    // 77: the wallet's 卡券 entry opens the cards and coupons
    @Test
    public void walletCardTicketOpensCards() throws Exception {
        loggedIn();
        host.play("open:" + MINE_ACTIVITIES + "WalletActivity", "tap:cardTicket");
        assertEquals("CardTicketActivity", screen());
    }

    // 90: the CV form uploads the photos, then the certificates, then sends the application
    @Test
    public void recruitmentSendsACv() throws Exception {
        android.view.View root = resumeForm();
        host.play("type:et_name=张三", "type:et_phone=13800138000", "type:et_city=呼和浩特市", "tap:tv_ys");
        // the photo list takes three, then the first 添加 on the screen is the certificates'
        for (String done : new String[]{"完成(1/3)", "完成(1/2)", "完成(1/1)", "完成(1/6)"}) {
            host.play("tap:iv_add", "wait:1");
            assertEquals("MultiImageSelectorActivity", screen());
            host.play("tap:picture.png", "tap:" + done, "wait:1");
        }
        assertTrue(root.findViewById(R.id.tv_submit).isClickable());
        host.play("tap:tv_submit", "wait:2");
        String sent = requests();
        assertEquals(sent, 2, sent.split("/image/app_upload", -1).length - 1);
        assertTrue(sent, sent.contains("2.1/hr_manage/appoint") && sent.contains("13800138000"));
        // the CV names the pictures that the two uploads answered: the three photos and the certificate
        assertTrue(sent, sent.matches("(?s).*appoint .*qualification_file=%2Fuploads%2F4-[^&]*&multiple_file=%2Fuploads%2F1-[^&]*%2C%2Fuploads%2F2-[^&]*%2C%2Fuploads%2F3-.*"));
        assertEquals("提交成功", host.toast());
    }

    // 90: a role picked after the fields and the pictures turns submit on
    @Test
    public void recruitmentRolePickedLastTurnsSubmitOn() throws Exception {
        android.view.View root = resumeForm();
        host.play("type:et_name=张三", "type:et_phone=13800138000", "type:et_city=呼和浩特市");
        for (String done : new String[]{"完成(1/3)", "完成(1/2)", "完成(1/1)", "完成(1/6)"}) {
            host.play("tap:iv_add", "wait:1", "tap:picture.png", "tap:" + done, "wait:1");
        }
        assertFalse(root.findViewById(R.id.tv_submit).isClickable());
        host.play("tap:tv_yj");
        assertTrue(root.findViewById(R.id.tv_submit).isClickable());
    }

    // the CV form's page, opened logged in
    private android.view.View resumeForm() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "RecruitmentActivity");
        for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (page instanceof com.lc.mengbinhealth.fragment.SendResumeFragment) return page.getView();
        }
        return null;
    }

    private void merchant() {
        loggedIn();
        BaseApplication.BasePreferences.saveStoreId(7);
        BaseApplication.BasePreferences.saveStoreName("萌宾一号店");
        BaseApplication.BasePreferences.saveType(1);
    }

    // 79, 86: the merchant's assets open cash-out with the card on file; a card added from the wallet's 提现 goes on to
    // cash-out, which checks the amount and posts it with the password to that card
    @Test
    public void addCardThenCashOut() throws Exception {
        merchant();
        host.play("open:" + MINE_ACTIVITIES + "MyAssetActivity");
        String sent = requests();
        assertTrue(sent, sent.contains("2.1/merchant_capital/withdraw") && sent.contains("2.1/merchant_capital/index"));
        assertTrue(host.texts().toString(), host.texts().contains("8650.50"));
        host.play("tap:cashOut");
        assertEquals("CashOutActivity", screen());
        host.play("open:" + MINE_ACTIVITIES + "WalletActivity", "tap:cashOut", "tap:添加储蓄卡");
        assertEquals("AddCardActivity", screen());
        host.play("type:person_name=李四", "type:phone_num=13900139000", "type:card_num=6228480402564890018",
                "tap:card_type_text", "tap:btnSubmit", "tap:commit");
        assertEquals("CashOutActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("农业银行") && host.texts().contains("当前钱包余额8650.5"));
        requests();
        host.play("tap:commit");
        assertEquals("请输入提现金额", host.toast());
        host.play("type:cash_out_money=0", "tap:commit");
        assertEquals("请输入正确的提现金额", host.toast());
        host.play("type:cash_out_money=9000", "tap:commit");
        assertEquals("请输入正确的提现金额", host.toast());
        host.play("type:cash_out_money=100", "tap:commit", "tap:1", "tap:2", "tap:3", "tap:4", "tap:5", "tap:6", "wait:2");
        sent = requests();
        assertTrue(sent, sent.contains("POST /v2.1/merchant_capital/withdraw") && sent.contains("pay_password=123456")
                && sent.contains("bank_number=6228480402564890018"));
        assertEquals("提现申请已提交", host.toast());
        assertEquals("CashOutSuccessActivity", screen());
    }

    // 86: with no card on file, the card added from the prompt is fetched again on the way back, and cash-out goes on
    @Test
    public void assetsCashOutAfterCardAdded() throws Exception {
        merchant();
        answer("2.1/merchant_capital/withdraw", "{\"code\":0,\"message\":\"\",\"data\":null}");
        host.play("open:" + MINE_ACTIVITIES + "MyAssetActivity", "tap:cashOut", "tap:添加储蓄卡");
        assertEquals("AddCardActivity", screen());
        answer("2.1/merchant_capital/withdraw", data("2.1/merchant_capital/withdraw"));
        host.play("back", "tap:cashOut");
        assertEquals("CashOutActivity", screen());
    }

    // 77: Mine's 我的钱包 stays when the nav answers after the profile (a long nav answer comes in last, and the
    // parameter that both answers save is the nav's)
    @Test
    public void mineKeepsWalletWhenNavAnswersLast() throws Exception {
        loggedIn();
        play("open:" + ACTIVITIES + "MainActivity");
        answer("2.1/index/index", data("2.1/index/index").replace("a8f3c1d2e4b5", "nav")
                .replaceFirst("\\{", "{\"pad\":\"" + new String(new char[8_000_000]).replace('\0', ' ') + "\","));
        play("tap:我的");
        assertEquals("the nav answered last", "nav", BaseApplication.BasePreferences.getParamter());
        assertTrue(host.texts().toString(), host.texts().contains("我的钱包"));
        host.play("tap:我的钱包");
        assertEquals("WalletActivity", screen());
    }

    // 85, 86, 87, 88, 89
    @Test
    public void merchantCentreOpensItsScreens() throws Exception {
        // a member who owns a store logs in with the password from Mine; Mine > 店铺 opens the merchant centre
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:mine_name", "type:login_name_zh=13800138000");
        ((android.widget.EditText) ((android.view.ViewGroup) host.find("login_name_password")).getChildAt(0)).setText("abc12345");
        host.play("tap:login_login", "wait:2");
        assertEquals("PersonalInfoActivity", screen());
        host.play("back", "tap:layout_store");
        assertEquals("StoreActivity", screen());
        assertTrue(requests().contains("2.1/merchant_capital/index"));
        assertTrue(host.texts().toString(), host.texts().contains("1624.00") && host.texts().contains("\u00a53268.5"));
        host.play("tap:layout_order");
        assertEquals("功能开发中，敬请期待", host.toast());
        host.play("tap:income_detail");
        assertEquals("BillDetailsListActivity", screen());
        assertTrue(requests().contains("2.1/merchant_capital/details"));
        assertTrue(host.texts().toString(), host.texts().contains("交易单号:XX202612160001") && host.texts().contains("184.00"));
        // 近一月 lies on the screen below the filter bar and asks for its date range
        host.play("tap:select_time", "tap:近一月");
        String range = requests();
        assertTrue(range, range.contains("merchant_capital/details") && range.contains("start_date=20"));
        host.play("back", "tap:layout_collect_detail");
        assertEquals("CollectDetailsActivity", screen());
        assertTrue(requests().contains("2.1/merchant/offline_order_list"));
        assertTrue(host.texts().toString(), host.texts().contains("128.00"));
        host.play("back", "tap:layout_advert_push");
        assertEquals("AdvertPushActivity", screen());
        host.play("back", "tap:layout_shop_manage");
        assertEquals("ShoperManageActivity", screen());

        host.play("back", "tap:store_name");
        assertEquals("StoreSettingActivity", screen());
        assertTrue(host.texts().contains("萌宾一号店"));
        boolean voice = BaseApplication.BasePreferences.getVoiceSwitch();
        // one tap (Host's tap clicks a switch twice: its performClick returns false, then it clicks again)
        host.find("voice_switch").performClick();
        assertEquals(!voice, BaseApplication.BasePreferences.getVoiceSwitch());
        host.play("tap:text_code");
        assertEquals("MoneyCodeActivity", screen());
        // the answer names a QR picture of the store's code, which the page loads and shows
        String qr = "GET /qr.png?text=https%3A%2F%2Fwww.shop.example%2Fpay%3Fstore_id%3D7%26type%3D1%26from%3DpayToMerchant";
        String sent = requests();
        assertTrue(sent, sent.contains("store/get_payment_code") && sent.contains(qr));
        assertTrue(((android.widget.ImageView) host.find("image_code")).getDrawable() != null);
        host.play("tap:print_right");
        assertEquals("功能开发中，敬请期待", host.toast());
        host.play("tap:print_left");
        assertTrue(String.valueOf(host.dialog()), host.dialog().contains("萌宾一号店"));
        // the dialog's code is the stored store's, as the page's is, and its QR picture shows
        assertEquals(String.valueOf(BaseApplication.BasePreferences.getStoreId()), param("store/get_payment_code", "store_id"));
        assertTrue(log, log.contains(qr));
        assertTrue(((android.widget.ImageView) dialogView("image_code")).getDrawable() != null);
        host.play("tap:left_click");
        assertEquals("保存成功", host.toast());
    }

    // 84: apply, then the create form posts once every field is set; name and address keep letters, digits and CJK
    @Test
    public void openStoreApplication() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "ShopAdmissionActivity", "tap:join_home_now");
        assertTrue(requests().contains("my/getInState"));
        assertEquals("CreateStoreActivity", screen());
        host.play("type:create_store_name=萌宾 店-1", "type:create_store_address=赛罕区 1号", "tap:create_store_create");
        assertEquals("萌宾店1", ((android.widget.TextView) host.find("create_store_name")).getText().toString());
        assertTrue(requests().isEmpty());
        // the region picker: provinces, then the province's cities, then the city's areas
        host.play("tap:create_store_area");
        assertEquals("ShopAddressActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("内蒙古自治区"));
        host.play("tap:内蒙古自治区");
        host.play("tap:呼和浩特市", "tap:赛罕区");
        assertEquals("CreateStoreActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("内蒙古自治区呼和浩特市赛罕区"));
        host.play("tap:agree_layout", "tap:store_classify", "tap:确定", "tap:create_store_create");
        String sent = requests();
        assertTrue(sent, sent.contains("POST /v2.0/my/create_store") && sent.contains("萌宾店1") && sent.contains("赛罕区"));
        assertEquals("提交成功，请等待审核", host.toast());
    }

    // 84: the region picker, recreated while open (turned), still hands the region back and closes
    @Test
    public void openStoreRegionPickerRecreated() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "ShopAdmissionActivity", "tap:join_home_now", "tap:create_store_area");
        host.current().recreate();
        host.settle(1500);
        host.play("tap:内蒙古自治区", "tap:呼和浩特市", "tap:赛罕区");
        assertEquals("CreateStoreActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("内蒙古自治区呼和浩特市赛罕区"));
    }

    // 81: the form checks each field that the server's settings require, then applies and shows the review page
    @Test
    public void distributorApplicationForm() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:分销中心");
        assertEquals("EndorsementActivity", screen());
        String opened = requests();
        assertTrue(opened, opened.contains("share/jumpSign") && opened.contains("distribution_become/distribution_form_set"));
        host.play("tap:endorsement_endorse");
        assertEquals("请输入姓名", host.toast());
        host.play("type:endorsement_name=张三", "type:endorsement_phone=13800138000", "tap:endorsement_endorse");
        assertEquals("请选择性别", host.toast());
        host.play("tap:endorsement_sex", "tap:女", "tap:endorsement_endorse");
        assertEquals("请输入详细地址", host.toast());
        host.play("type:endorsement_address=赛罕区1号", "type:endorsement_aidcard=12345", "tap:endorsement_endorse");
        assertEquals("身份证格式错误", host.toast());
        host.play("type:endorsement_aidcard=11010519491231002X", "tap:endorsement_endorse");
        assertEquals("请输入微信号", host.toast());
        assertTrue(requests().isEmpty());
        host.play("type:endorsement_wechat=zhangsan", "tap:endorsement_endorse");
        String sent = requests();
        assertTrue(sent, sent.contains("POST /v2.0/distribution_become/apply") && sent.contains("张三"));
        assertEquals("ApplyEndorsementActivity", screen());
    }

    // 90: submit stays off until name, phone, headcount and a type are set
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void recruitmentPostsAJob() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "RecruitmentActivity", "swipe:view_pager", "wait:1");
        android.view.View root = ((android.support.v4.app.FragmentActivity) host.current())
                .getSupportFragmentManager().getFragments().get(1).getView();
        host.play("type:et_name=萌宾一号店", "type:et_phone=13800138000", "type:et_num=3", "wait:1");
        assertFalse(root.findViewById(R.id.tv_submit).isClickable());
        // picking a type turns submit on, and a later text change keeps it on
        host.play("tap:瑜伽老师", "type:et_num=2", "wait:1");
        assertTrue(root.findViewById(R.id.tv_submit).isClickable());
        host.play("tap:tv_submit", "wait:2");
        String sent = requests();
        assertTrue(sent, sent.contains("2.1/hr_manage/recruit") && sent.contains("13800138000"));
        assertEquals("发布成功", host.toast());
    }

    // 90: types picked after the fields turn submit on, and go to the server as their codes joined by commas
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void recruitmentSendsEachPickedType() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "RecruitmentActivity", "swipe:view_pager", "wait:1");
        android.view.View root = ((android.support.v4.app.FragmentActivity) host.current())
                .getSupportFragmentManager().getFragments().get(1).getView();
        host.play("type:et_name=萌宾一号店", "type:et_phone=13800138000", "type:et_num=3", "tap:瑜伽老师", "tap:健身教练", "wait:1");
        assertTrue(root.findViewById(R.id.tv_submit).isClickable());
        host.play("tap:tv_submit", "wait:2");
        assertEquals("1,2", java.net.URLDecoder.decode(param("2.1/hr_manage/recruit", "type"), "UTF-8"));
    }

    // 91: the goods page's service button opens the chat, which connects to the socket; a message sent is answered
    @Test
    public void chatFromGoodsPage() throws Exception {
        loggedIn();
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "GoodDeatilsActivity,integral_order_id=101", "tap:normal_good_detail_kefu", "wait:2");
        assertEquals("CustomerActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("您好，请问有什么可以帮您？"));
        host.play("type:customer_service_message=你好", "tap:customer_service_send", "wait:3");
        assertTrue(host.texts().toString(), host.texts().contains("你好") && host.texts().contains("收到：你好"));
        // 设置 opens the shop's settings with the shop's name from getStoreInfo
        host.play("tap:customer_service_shopsz");
        assertEquals("CustomeShopSettingActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("萌宾健康自营店"));
    }

    // U4: commission withdrawal checks the amount against the withdrawable commission, then applies
    @Test
    public void commissionWithdrawal() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "ProfitActivity,id=9");
        play("wait:0");
        assertTrue(requests().contains("distribution_my/earnings_view"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("账户余额: ¥80.00", "¥200.00", "¥36.50")));
        // the 收益 rows and 提现 lie on the screen under the chart; the earnings record asks for the distributor's own id
        host.play("tap:profit_ljsy");
        play("wait:0");
        assertEquals("9", param("distribution_my/earnings_details", "distribution_id"));
        host.play("back", "tap:profit_tx");
        assertEquals("CashDrawalActivity", screen());
        assertTrue(requests().contains("distribution_withdrawal/index"));
        host.play("tap:cash_tx");
        assertEquals("请输入提现金额", host.toast());
        host.play("type:cash_txmoney=0.00", "tap:cash_tx");
        assertEquals("提现金额不能为0", host.toast());
        host.play("type:cash_txmoney=80.01", "tap:cash_tx");
        assertEquals("可提现佣金不足", host.toast());
        assertTrue(requests().isEmpty());
        host.play("type:cash_txmoney=80", "tap:cash_tx");
        String sent = requests();
        assertTrue(sent, sent.contains("POST /v2.0/distribution_withdrawal/to_apply"));
        assertEquals("提现申请已提交", host.toast());
        assertEquals("CashSuccessActivity", screen());
        host.play("open:" + ACTIVITIES + "CashRecordActivity");
        play("wait:0");
        assertTrue(requests().contains("distribution_withdrawal/record"));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("订单编号: W202612100001", "成功", "订单编号: W202612150002", "提现中")));
    }

    // U4: the commission did not load: a withdrawal is refused, not sent
    @Test
    public void withdrawalWithoutTheCommissionIsRefused() throws Exception {
        loggedIn();
        answer("distribution_withdrawal/index", "{\"code\":1,\"message\":\"获取失败\"}");
        host.play("open:" + ACTIVITIES + "CashDrawalActivity,id=9", "type:cash_txmoney=10", "tap:cash_tx");
        assertEquals("可提现佣金不足", host.toast());
        assertFalse(requests().contains("distribution_withdrawal/to_apply"));
    }

    // U5: expired cards: deleting needs a chosen card
    @Test
    public void expiredCardsDeleteNeedsAChoice() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "MyCardListActivity");
        assertTrue(requests().contains("2.1/home_card/index"));
        host.play("tap:tv");
        assertEquals("MyInvalidCardListActivity", screen());
        // the expired cards, not the valid ones again
        assertTrue(host.texts().toString(), host.texts().contains("艾灸体验卡") && !host.texts().contains("养生储值卡"));
        host.play("tap:tv", "tap:tv_cancel");
        assertEquals("请选择过期的卡", host.toast());
        host.play("tap:cv", "tap:tv_cancel");
        play("wait:0");
        assertTrue(requests().contains("2.1/home_card/delInvalidCard member_card_id=303"));
        assertEquals("删除成功", host.toast());
        host.play("open:" + ACTIVITIES + "MyCardListActivity");
        play("wait:0");
        host.play("tap:tv_one");
        play("wait:0");
        assertEquals("CardUseRecordActivity", screen());
        assertTrue(requests().contains("2.1/home_card/usedCardRecord?page=1&member_card_id=301"));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("推拿理疗 60分钟", "8次", "余额:372.00", "-128.00")));
    }

    private void wxResult(int code) {
        com.tencent.mm.sdk.modelbase.BaseResp resp = new com.tencent.mm.sdk.modelbase.BaseResp() {
            @Override
            public int getType() {
                return 5;
            }

            @Override
            public boolean checkArgs() {
                return true;
            }
        };
        resp.errCode = code;
        ((com.lc.mengbinhealth.wxapi.WXPayEntryActivity) host.current()).onResp(resp);
    }

    // U18: WeChat hands its pay result to WXPayEntryActivity, which tells the user and closes
    @Test
    public void weChatPayResultScreen() throws Exception {
        loggedIn();
        host.play("open:com.lc.mengbinhealth.wxapi.WXPayEntryActivity");
        wxResult(-2);
        assertEquals("支付取消", host.toast());
        assertTrue(host.current().isFinishing());
        host.play("open:com.lc.mengbinhealth.wxapi.WXPayEntryActivity");
        wxResult(-1);
        assertEquals("支付失败", host.toast());
        // a group order paid by WeChat opens the group that this order started
        host.play("open:" + ACTIVITIES + "ShouYinActivity,payType=2,orderNumber=SC202612161055001,total_price=25.80", "tap:syt_bottom_price");
        host.play("open:com.lc.mengbinhealth.wxapi.WXPayEntryActivity");
        wxResult(0);
        play("wait:0");
        assertEquals("SC202612161055001", param("payInfo/getPayInfo", "out_trade_no"));
        assertEquals("3", param("group/view", "group_activity_attach_id"));
        assertEquals("CollageDetailsActivity", screen());
        assertTrue(host.texts().toString(), host.texts().contains("红枣夹核桃 300g"));
    }

    // 80, 82, 83: the distribution page routes an application under review to its page; the promoter's goods,
    // fans and level pages load their lists
    @Test
    public void distributionPagesRouteAndLoad() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "SpokespersonActivity");
        assertTrue(requests().contains("distribution_become/tobe_distributor_rule"));
        // the title and rule text show beside their icons, the applicant's button only
        String rule = "1、成为代言人后分享商品给好友，好友购买即可获得佣金奖励";
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(rule, "申请代言")) && !host.texts().contains("我要代言"));
        host.play("tap:spoke_person_sqdy1");
        assertEquals("ApplyEndorsementActivity", screen());
        // the review page shows its two pictures above 申请
        assertTrue(((ImageView) host.find("apply_en_bg")).getDrawable() != null && ((ImageView) host.find("apply_en_zq")).getDrawable() != null);
        // 82: a promoter's Mine grid entry opens the promotion goods
        host.server().answer("share/jumpSign", "{\"code\": 0, \"data\": {\"is_open\": \"1\", \"app_click\": \"speaker\"}}");
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:分销中心");
        assertEquals("EndorsementGoodActivity", screen());
        String sent = requests();
        assertTrue(sent, sent.contains("goods/index") && sent.contains("distribution_share/get_info"));
        // 83: a distribution message opens the level
        host.play("back", "tap:ic_message", "tap:message_contact_message", "tap:分销等级已提升");
        assertEquals("DistributionMyLevelActivity", screen());
        assertTrue(requests().contains("distribution_level/my_level"));
        assertTrue(host.texts().toString(), host.texts().contains("铜牌分销商"));
        host.play("open:" + ACTIVITIES + "FansActivity");
        assertTrue(requests().contains("distribution_my/fans"));
        assertTrue(host.texts().toString(), host.texts().contains("李四"));
    }

    // U6: followed courses: unfollowing needs a chosen course, then the chosen ids go to the server
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void followedCoursesUnfollow() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "CourseCollectActivity");
        assertTrue(requests().contains("2.1/course_index/getCourseSubList"));
        assertTrue(host.texts().toString(), host.texts().contains("瑜伽入门课"));
        host.play("tap:tv_edit", "tap:tv_cancel");
        assertEquals("请选择课程", host.toast());
        host.play("tap:cv", "tap:tv_cancel");
        String sent = requests();
        assertTrue(sent, sent.contains("2.1/course_manage/subscribeOrNotCourse") && sent.contains("12"));
        // followed technicians and projects
        host.play("open:" + ACTIVITIES + "EngineerCollectActivity");
        play("wait:0");
        assertTrue(requests().contains("2.1/engineer_index/getEngineerSubList"));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("李师傅", "王师傅")));
        host.play("tap:tv_edit", "tap:cv", "tap:tv_cancel");
        play("wait:0");
        sent = requests();
        assertTrue(sent, sent.contains("2.1/engineer_manage/subscribeOrNotEngineer") && sent.contains("store_engineer_id"));
        host.play("open:" + ACTIVITIES + "ProjectCollectActivity");
        play("wait:0");
        assertTrue(requests().contains("2.1/object_index/getObjectSubList"));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("推拿理疗 60分钟", "中药足浴 45分钟")));
        // the all-reviews pages of a technician and a course
        host.play("open:" + ACTIVITIES + "EngineerAllEvaluateActivity,store_engineer_id=1,store_id=2");
        play("wait:0");
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("手法很专业，肩颈放松了很多。", "服务热情，环境干净。")));
        host.play("open:" + ACTIVITIES + "CourseAllEvaluateActivity,course_id=1,store_id=2");
        play("wait:0");
        assertTrue(requests().contains("2.1/evaluate_index/getCourseEvalList?course_id=1"));
        assertTrue(host.texts().toString(), host.texts().contains("老师讲解细致，动作很标准。"));
    }

    // U15: the new recharge page loads the packages; the main-project picker lists the platform's store types
    @Test
    public void merchantExtrasLoad() throws Exception {
        merchant();
        host.play("open:" + MINE_ACTIVITIES + "NewRechargeActivity");
        assertTrue(requests().contains("recharge/index"));
        assertEquals("NewRechargeActivity", screen());
        host.play("open:" + ACTIVITIES + "MainProjectActivity");
        assertTrue(requests().contains("store/platform_classify"));
        assertTrue(host.texts().toString(), host.texts().contains("养生馆"));
    }
}
