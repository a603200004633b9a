/*
 * Robolectric tests that walk the app's home-area screens: they open activities, tap views by id
 * or by their text, type, wait, then check the requests sent, the texts, toasts and dialogs shown,
 * and which screen is on top. Canned server answers set with answer() must be in place before the
 * screen that asks for them opens, so each test sets its data first, then logs in, then plays its
 * steps. The helpers below build that setup: popup switches in the home data, a Main opening whose
 * late update check lets popups appear, scan codes fed to the scanner view, clipboard payloads
 * encrypted with the app's bundled public key, push broadcasts handed to the manifest's receiver,
 * and toast lookups that also read custom toast views.
 */
package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import android.widget.TextView;

import com.lc.mengbinhealth.receiver.MyJPushReceiver;
import com.module.zxing.widget.QRCodeView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 19 to 29 (home feed, city, new-user popups, hot article, searches, health pages, scan and pay, pay code,
 * shared link, push) and U8, U12, U17, played through the app's screens against the stand-in server.
 */
public class HomeJobsTest extends AppTest {

    /**
     * Package prefix for the "open:" steps; screen() and the assertions compare only simple class
     * names.
     */
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    // ---- helpers -------------------------------------------------------------------------------------------------

    /** The home data with the popups' switches on. */
    private void popups(boolean gift, boolean pack) throws Exception {
        // The replacements below match the exact spacing and types in the data file: the gift
        // switch is a number 0, the package switch the string "0". If the file's format differs,
        // replace() changes nothing and the switch silently stays off.
        String home = data("2.1/index/index");
        if (gift) home = home.replace("\"popup_adv_status\": 0", "\"popup_adv_status\": 1");
        if (pack) home = home.replace("\"popup_package_status\": \"0\"", "\"popup_package_status\": \"1\"");
        // Registered before Main opens, because the home request is made as soon as Main loads.
        answer("2.1/index/index", home);
        // the popups show after the update check, which must come back after the home page has loaded
        answer("share/version_number", "{\"code\":-1,\"message\":\"\"}");
    }

    /** Main opens, its home page loads, then coming back to Main runs the update check again, which now answers. */
    private void openMain() throws Exception {
        // First open: the home page loads while the update check gets the failing answer set in
        // popups(), so no popup can show yet.
        host.play("open:" + ACTIVITIES + "MainActivity", "wait:1");
        // Restores the real update answer, so the next check succeeds after the home data is
        // already in place.
        answer("share/version_number", data("share/version_number"));
        // Opening another screen and going back resumes Main, which runs the update check again;
        // this order is what lets the popups appear.
        host.play("open:com.lc.mengbinhealth.mengbin2020.home.activity.HealthActivity", "back", "wait:1");
    }

    // ---- 19 home feed -------------------------------------------------------------------------------------------

    @Test
    public void job19_homeFeedAndBanner() throws Exception {
        // The launch step and the tap on the agreement button come before Main, as the other tests
        // that need the launcher's setup do.
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "MainActivity");
        // Captured once so all three checks below read the same request log.
        String sent = requests();
        // With no location and no chosen city, the first home load sends lat=0, lng=0 and an empty
        // city_name.
        assertTrue(sent, sent.contains("GET /v2.1/index/index?lat=0&lng=0&city_name="));
        assertTrue(sent, sent.contains("GET /v2.1/search_service/index?page=1&keywords=&type=2"));
        assertTrue(sent, sent.contains("POST /v2.0/store/nearby_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("入秋后如何调理脾胃？中医师给出三条建议", "烟台红富士苹果 5斤装", "鲜果坊(泉城路店)")));
        ((ViewPager) host.find("view_pager")).setCurrentItem(2);
        // Switching the home pager to page 2 loads that page's store list, checked on the next
        // line.
        host.play("wait:1");
        assertTrue(requests().contains("/v2.1/shop_info/extStoreList"));
        assertTrue(host.texts().contains("康宁养生馆(经十路店)"));
        // the user taps the banner that shows: goods 101, store 3 or project 21
        ViewPager pager = (ViewPager) ((ViewGroup) host.find("banner")).getChildAt(0);
        // The banner's page index picks the expected screen in the array at 448, so the banner
        // must have at most three pages.
        int page = pager.getCurrentItem();
        // ViewPager.LayoutParams.position is not public, so reflection reads it. ViewPager
        // children are not ordered by page: with children for pages 1, 2 and 0, the child at index
        // page may be off screen.
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the child whose adapter position equals the shown page is clicked. For example,
            // page 1 clicks the child whose position is 1, and 448 then expects
            // StoreDetailsActivity.
            if (position.getInt(pager.getChildAt(i).getLayoutParams()) == page) pager.getChildAt(i).performClick();
        }
        host.play("wait:1");
        // Index 0 expects the goods screen, 1 the store screen, 2 the project screen; a page of 3
        // or more would throw ArrayIndexOutOfBoundsException.
        assertEquals(new String[]{"GoodDeatilsActivity", "StoreDetailsActivity", "ProjectDetailActivity"}[page], screen());
    }

    @Test
    public void job19_cityWithoutServiceOffersAnother() throws Exception {
        // Turns the service flag off in the home data, so Main treats the current city as
        // unserved.
        answer("2.1/index/index", data("2.1/index/index").replace("\"is_open_service\": 1", "\"is_open_service\": 0"));
        host.play("open:" + ACTIVITIES + "MainActivity");
        // The city id is read back from preferences after the unserved answer, before any city is
        // chosen.
        assertEquals("2", BaseApplication.BasePreferences.readCityId());
        assertNotNull(host.dialog());
        assertFalse(host.texts().contains("入秋后如何调理脾胃？中医师给出三条建议"));
        // The dialog's "tv" button leads to the city list.
        host.play("tap:tv");
        assertEquals("CitySelectActivity", screen());
    }

    // ---- 20 choose city -----------------------------------------------------------------------------------------

    @Test
    public void job20_chooseCity() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_city");
        assertEquals("CitySelectActivity", screen());
        assertTrue(requests().contains("GET /v2.1/city_service/city_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("当前城市", "开通城市", "济南市", "青岛市", "全国")));
        // Tapping a city in the list returns to Main, which stores the name and reloads the home
        // page with it.
        host.play("tap:青岛市");
        assertEquals("MainActivity", screen());
        assertEquals("青岛市", BaseApplication.BasePreferences.readCity());
        assertTrue(host.texts().contains("青岛市"));
        // The reload sends the chosen city's name, percent-encoded, in city_name.
        assertTrue(requests().contains("GET /v2.1/index/index?lat=0&lng=0&city_name=%E9%9D%92%E5%B2%9B%E5%B8%82"));
        // the Store tab, opened after, lists the stores of that city
        host.play("tap:navigation2");
        String sent = requests();
        // The store list posts multipart fields. Content-Length 9 is the UTF-8 length of the
        // three-character city name, 3 bytes per character.
        assertTrue(sent, sent.contains("/store/nearby_list") && sent.contains("name=\"city\" Content-Length: 9 青岛市"));
    }

    @Test
    public void job20_nationwideIsSentAsNoCity() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_city");
        // The result is dropped, so the checks below look only at requests reported after this
        // point.
        requests();
        host.play("tap:全国");
        // The nationwide choice is kept as its own name in preferences.
        assertEquals("全国", BaseApplication.BasePreferences.readCity());
        String sent = requests();
        // The pattern needs city_name= followed by a newline or the end of the log, so any
        // non-empty city value fails it.
        assertTrue(sent, Pattern.compile("GET /v2.1/index/index\\?lat=0&lng=0&city_name=(\n|$)").matcher(sent).find());
    }

    @Test
    public void job20_chosenCityLoadsHomeOnce() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_city");
        requests();
        host.play("tap:全国");
        String sent = requests();
        // The -1 limit keeps trailing empty pieces, so pieces minus one counts the occurrences
        // even when the log ends with one. For example, two home loads give three pieces, so the
        // count is 2 and the test fails.
        assertEquals(sent, 1, sent.split("/v2.1/index/index", -1).length - 1);
    }

    @Test
    public void job20_storeTabSendsTheChosenCity() throws Exception {
        // The Store tab is opened before the city is chosen, so the check is that the already-open
        // tab reloads with the new city.
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:navigation2", "tap:home_title_city", "tap:青岛市");
        assertEquals("MainActivity", screen());
        String sent = requests();
        boolean store = false;
        // The |= makes one matching line enough. A line counts only if it carries the city field
        // and not the single-byte category value 9.
        for (String line : sent.split("\n")) {
            store |= line.contains("/store/nearby_list") && !line.contains("name=\"category\" Content-Length: 1 9")
                    && line.contains("name=\"city\" Content-Length: 9 青岛市");
        }
        assertTrue(sent, store);
    }

    // ---- 22 hot article -----------------------------------------------------------------------------------------

    @Test
    public void job22_shareBeforeTheArticleLoads() throws Exception {
        // The article request fails (code 1), so the page has no article when share is tapped.
        answer("home/hot_view", "{\"code\": 1, \"message\": \"文章不存在\"}");
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "HotDetailsActivity,order_id=31", "tap:hot_details_more");
        // Passing means the tap neither crashed nor left the article page.
        assertEquals("HotDetailsActivity", screen());
    }

    @Test
    public void job22_hotArticle() throws Exception {
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "MainActivity", "tap:layout_tt");
        assertEquals("HotDetailsActivity", screen());
        String sent = requests();
        // article_id 31 is sent as a form field of 2 bytes.
        assertTrue(sent, sent.contains("POST /v2.0/home/hot_view") && sent.contains("name=\"article_id\" Content-Length: 2 31"));
        assertTrue(host.texts().contains("入秋后如何调理脾胃？中医师给出三条建议"));
        // the headline turned in when tapped opens its own article: 33 (当季水果), then 31 again
        host.play("back");
        ViewFlipper headlines = (ViewFlipper) host.find("home_tt_up");
        // The flipper's shown child picks which headline layout_tt opens; child 2 opens the
        // seasonal-fruit article checked next.
        headlines.setDisplayedChild(2);
        host.play("tap:layout_tt");
        assertTrue(host.texts().toString(), host.texts().contains("当季水果怎么选：梨、柿子与石榴"));
        host.play("back");
        // Back to child 0, which opens article 31 again before the share steps.
        headlines.setDisplayedChild(0);
        host.play("tap:layout_tt");
        // sharing: no WeChat client answers here
        host.play("tap:hot_details_more");
        GridView platforms = (GridView) host.find("share_grid_view");
        // Clicks the grid's first platform by position; with no client to answer, the share fails
        // with a toast.
        platforms.performItemClick(platforms.getChildAt(0), 0, 0);
        host.play("wait:1");
        assertEquals("分享失败", host.toast());
        host.play("tap:hot_details_rl");
        // The goods row opens a dialog whose texts are two name and price pairs, in list order.
        assertEquals(Arrays.asList("蒙宾养生枸杞茶", "¥39.90", "宁夏枸杞 特级 250g", "¥29.90"), host.dialog());
        host.play("tap:宁夏枸杞 特级 250g");
        assertEquals("GoodDeatilsActivity", screen());
        // The tapped second goods is passed to the detail screen as extra integral_order_id 102.
        assertEquals("102", host.current().getIntent().getStringExtra("integral_order_id"));
    }

    @Test
    public void job22_headlineOfACityWithoutService() throws Exception {
        answer("2.1/index/index", data("2.1/index/index").replace("\"is_open_service\": 1", "\"is_open_service\": 0"));
        // With the city unserved, a headline tap keeps Main on top instead of opening the article.
        host.play("open:" + ACTIVITIES + "MainActivity", "back", "tap:layout_tt");
        assertEquals("MainActivity", screen());
    }

    // ---- 23 search projects, courses, goods ---------------------------------------------------------------------

    @Test
    public void job23_searchProjectsCoursesGoods() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_search");
        assertEquals("HomeSearchActivity", screen());
        // Dropped, so the search request checked next is the only one of its kind in the next log.
        requests();
        host.play("type:title_keyword=推拿", "tap:title_right_name");
        String sent = requests();
        // The home search sends type=0 and the typed keyword, percent-encoded, on page 1.
        assertTrue(sent, sent.contains("GET /v2.1/search_service/index?page=1&keywords=%E6%8E%A8%E6%8B%BF&") && sent.contains("&type=0"));
        assertTrue(host.texts().contains("推拿理疗 60分钟"));
        host.play("tap:推拿理疗 60分钟");
        assertEquals("ProjectDetailActivity", screen());
        // The project id reaches the detail screen as the object_id extra.
        assertEquals("21", host.current().getIntent().getStringExtra("object_id"));
    }

    // ---- 21 new-user gift and package popups ---------------------------------------------------------------------

    @Test
    public void job21_newUserGiftClaimed() throws Exception {
        // Only the gift popup is on. The data is set before login and before Main opens, as
        // openMain() needs.
        popups(true, false);
        loggedIn();
        openMain();
        assertNotNull(host.dialog());
        host.play("tap:iv_get");
        assertEquals("NewBagActivity", screen());
        assertTrue(requests().contains("POST /v2.0/index/coupon_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("¥10", "满99元可用", "¥5", "无门槛")));
        host.play("tap:tv");
        assertTrue(requests().contains("POST /v2.0/index/get_coupon"));
        // toasted() also finds a toast drawn in the app's own view, which host.toast() is not
        // relied on to report.
        assertTrue(toasted("领取成功"));
        assertEquals("MainActivity", screen());
    }

    @Test
    public void job21_popupsAskForLoginOrClose() throws Exception {
        popups(true, true);
        // Not logged in here: both popups show, and claiming must lead to login.
        openMain();
        // not logged in: claiming opens the login, and closing sends nothing
        host.play("tap:iv_get");
        assertEquals("LoginActivity", screen());
        host.play("back", "tap:iv_delete");
        // Closing while logged out must not tell the server about the package popup.
        assertFalse(requests().contains("setPackageClose"));
        // logged in: closing the gift popup tells the server
        loggedIn();
        // The home data is set again with only the gift popup before the second opening of Main.
        popups(true, false);
        openMain();
        host.play("tap:iv_delete");
        // Closing the gift popup while logged in posts setGiftClose, and the popup is gone
        // afterwards.
        assertTrue(requests().contains("POST /v2.0/index/setGiftClose"));
        assertNull(host.dialog());
    }

    @Test
    public void job21_packageClaimed() throws Exception {
        popups(false, true);
        loggedIn();
        openMain();
        host.play("tap:iv_get");
        assertEquals("PackageInfoActivity", screen());
        assertTrue(requests().contains("POST /v2.0/index/package_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("新人大礼包", "¥20", "满199可用", "养生券")));
        // The package's content button opens a web page; back returns to the package screen for
        // the claim.
        host.play("tap:content_btn");
        assertEquals("WebViewActivity", screen());
        host.play("back", "tap:get_btn");
        assertTrue(requests().contains("POST /v2.0/index/get_package"));
        assertTrue(toasted("领取成功"));
        assertEquals("MainActivity", screen());
    }

    // ---- 24 goods search with filters ---------------------------------------------------------------------------

    @Test
    public void job24_searchGoodsWithPriceRange() throws Exception {
        host.play("open:" + ACTIVITIES + "SearchActivity");
        assertTrue(requests().contains("POST /v2.0/search/hot"));
        assertTrue(host.texts().containsAll(Arrays.asList("枸杞", "红富士苹果", "足浴包")));
        host.play("type:title_keyword=枸杞", "tap:title_right_name");
        assertEquals("SearchResultActivity", screen());
        assertEquals("枸杞", param("goods/index", "keyword"));
        assertTrue(host.texts().contains("宁夏枸杞 250g"));
        // The searched keyword is saved as the only history entry.
        assertEquals(Arrays.asList("枸杞"), BaseApplication.BasePreferences.getHistory());
        // A minimum of 50 above a maximum of 20 is refused with a toast before any goods request
        // is made.
        host.play("tap:search_resault_tab_screen", "type:good_price_min=50", "type:good_price_max=20", "tap:search_resault_right_confirm");
        assertEquals("价格输入有误", host.toast());
        assertFalse(requests().contains("/goods/index"));
        // Only the maximum is retyped; the minimum of 50 stays in its field and is sent with the
        // 80.
        host.play("type:good_price_max=80", "tap:search_resault_right_confirm");
        assertEquals("50", param("goods/index", "minimum_price"));
        assertEquals("80", param("goods/index", "top_price"));
    }

    @Test
    public void job24_searchOpenedWithAStatusKeepsTheFilters() throws Exception {
        // The "int:" prefix passes status as an int extra rather than a string.
        host.play("open:" + ACTIVITIES + "SearchResultActivity,status=int:1", "tap:search_resault_tab_screen");
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("通用筛选", "同城配送", "价格区间 (元)")));
    }

    // ---- 25 health and fitness pages ----------------------------------------------------------------------------

    @Test
    public void job25_healthPages() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:ic_health");
        assertEquals("HealthActivity", screen());
        assertTrue(host.texts().contains("养生馆"));
        host.play("tap:返回", "tap:ic_yangsheng");
        assertEquals("YangShengActivity", screen());
        assertTrue(host.texts().contains("养生课堂"));
        host.play("tap:返回", "tap:image_home_health");
        assertEquals("AllPeopleHealthActivity", screen());
        assertTrue(host.texts().containsAll(Arrays.asList("全民健身", "全部", "健身器材", "健身卡")));
        host.play("back", "tap:ic_food");
        assertEquals("EmptyActivity", screen());
        host.play("back");
        // The current toast is read and dropped, so 671 checks the toast shown by the following
        // tap.
        host.toast();
        host.play("tap:image_home_left");
        assertEquals("功能开发中，敬请期待", host.toast());
        // The Mine tab's fitness entry opens the fitness screen too.
        host.play("tap:navigation5", "tap:健身");
        assertEquals("HealthFitActivity", screen());
    }

    @Test
    public void job25_healthFitStoreList() throws Exception {
        host.play("open:" + ACTIVITIES + "HealthFitActivity");
        assertTrue(requests().contains("/v2.1/shop_info/extStoreList"));
        assertTrue(host.texts().contains("悦享推拿(历山路店)"));
        host.play("tap:悦享推拿(历山路店)");
        assertEquals("StoreDetailsActivity", screen());
        // The tapped store's id reaches its detail screen as the store_id extra.
        assertEquals("3", host.current().getIntent().getStringExtra("store_id"));
    }

    // ---- 26 scan a merchant QR and pay ----------------------------------------------------------------------------

    private void scan(String code) throws Exception {
        ((QRCodeView) host.find("scan_qr_code_view")).scan(code);
        // Gives the scan result's handling a second to open the next screen.
        host.play("wait:1");
    }

    @Test
    public void job26_scanMerchantCodeAndPay() throws Exception {
        // The scanner screen needs the camera permission, granted on the application's shadow
        // before the scan button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_sys");
        assertEquals("ScanQRCodeActivity", screen());
        // A payment code carries store_id, type and from=payToMerchant; the app opens the offline
        // order screen for that store.
        scan("https://www.shop.example/pay?store_id=3&type=1&from=payToMerchant");
        assertEquals("OfflineOrderConfirmOrderActivity", screen());
        String sent = requests();
        // The order screen posts the code's store_id and type, and also loads the wallet for the
        // balance shown.
        assertTrue(sent, sent.contains("POST /v2.1/offline_order/index store_id=3&type=1"));
        assertTrue(sent, sent.contains("POST /v2.0/my/myWallet"));
        assertTrue(host.texts().containsAll(Arrays.asList("门店：康宁养生馆(经十路店)", "当前余额268.0")));
        host.play("tap:Keyboard_view");
        // The amount is typed on the on-screen keypad opened by the tap above, not through a text
        // field.
        keys("50");
        host.play("tap:submit");
        assertTrue(requests().contains("POST /v2.1/offline_order/confirm_order store_id=3&type=1&price=50"));
        // WeChat answers unpaid
        assertEquals("支付失败", host.toast());
        assertEquals("OfflineOrderConfirmOrderActivity", screen());
    }

    @Test
    public void job26_amountAndBalanceChecks() throws Exception {
        // Opened straight with the store and type extras; submitting with no amount gives the
        // first toast.
        host.play("open:" + ACTIVITIES + "OfflineOrderConfirmOrderActivity,store_id=3,type=1", "tap:submit");
        assertEquals("请输入金额", host.toast());
        host.play("tap:Keyboard_view");
        keys("0");
        host.play("tap:submit");
        assertEquals("请输入正确的金额", host.toast());
        // An amount of 0 is refused before any confirm request is made.
        assertFalse(requests().contains("confirm_order"));
        keys("<<");
        // After "<<" removes the 0, typing 300 gives an amount of 300, as the price=300 check
        // shows.
        keys("300");
        // Balance is chosen as the way to pay; 300 is more than the balance shown in the previous
        // test (268.0), so the balance toast follows.
        host.play("tap:rl_yue", "tap:submit");
        assertTrue(requests().contains("price=300"));
        assertEquals("余额不足, 快快充值吧", host.toast());
        // Two "<<" presses take 300 down to 3 before the next submit.
        keys("<<");
        keys("<<");
        host.play("tap:submit");
        assertEquals("功能开发中，敬请期待", host.toast());
    }

    @Test
    public void job26_homeIgnoresOtherCodes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_title_sys");
        // A non-payment link from the home scanner leaves Main on top.
        scan("https://www.shop.example/goods?id=101");
        assertEquals("MainActivity", screen());
        // the Store tab's scan too
        host.play("tap:navigation2", "tap:home_title_sys");
        // Plain text is ignored the same way by the Store tab's scanner.
        scan("hello");
        assertEquals("MainActivity", screen());
    }

    // ---- 27 pay/receive code --------------------------------------------------------------------------------------

    @Test
    public void job27_payCode() throws Exception {
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:home_code");
        assertEquals("HomeCodeActivity", screen());
        assertTrue(host.texts().contains("收付款"));
        // Both codes must have been drawn into their image views.
        assertNotNull(((ImageView) host.find("code_horizontal")).getDrawable());
        assertNotNull(((ImageView) host.find("code_vertical")).getDrawable());
        host.play("tap:bottom_layout");
        // This account's store is still under review, so the bottom link only shows a toast.
        assertEquals("店铺正在审核中，请耐心等待", host.toast());
        assertEquals("HomeCodeActivity", screen());
    }

    // ---- 28 shared link from the clipboard --------------------------------------------------------------------------

    private String encrypted(String json) throws Exception {
        // The PEM text is read from the app's assets; the header and footer lines and all
        // whitespace are stripped, leaving the Base64 key body.
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), StandardCharsets.UTF_8)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        // The decoded bytes are an X.509 SubjectPublicKeyInfo, which X509EncodedKeySpec expects.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem)));
        // PKCS#1 v1.5 padding limits the plaintext to the key length in bytes minus 11 (245 bytes
        // for a 2048-bit key); a longer JSON would throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The ciphertext goes out as Base64 so it can sit in a plain-text clip after the prefix.
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    private ClipboardManager clipboard() {
        // The application's clipboard, shared by the tests and the app code that reads it.
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void job28_sharedGoodsLinkBindsReferrer() throws Exception {
        // logged in on the login screen, not from Mine, then a goods link copied in another app
        host.launch().play("tap:同意", "open:" + ACTIVITIES + "LoginActivity", "type:login_name_zh=13800138000",
                "type:login_name_password=abc12345", "tap:login_login", "wait:2");
        // The prefixed payload is placed after login, so the app finds it on the next screen that
        // comes to the front.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "iShop:" + encrypted("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\","
                + "\"cid\":\"101\",\"distribution_id\":\"77\",\"avatar\":\"\",\"nickname\":\"小萌\"}")));
        host.play("open:" + ACTIVITIES + "AboutUsActivity");
        // A goods link binds the sender's distribution_id as the superior, then opens that goods.
        assertTrue(requests().contains("POST /v2.0/distribution_share/bindDistribution superior=77"));
        assertEquals("GoodDeatilsActivity", screen());
        assertEquals("101", host.current().getIntent().getStringExtra("integral_order_id"));
        assertEquals("77", BaseApplication.BasePreferences.getSuperiorId());
        // The app clears the clip after reading it, so the same link is not handled twice.
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void job28_inviteLinkAndMalformedPayload() throws Exception {
        host.play("open:" + ACTIVITIES + "SettingActivity");
        // Not logged in here; an invite link opens the invite screen instead of binding.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "iShop:" + encrypted("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"invite\","
                + "\"distribution_id\":\"78\",\"avatar\":\"\",\"nickname\":\"小萌\"}")));
        host.play("open:" + ACTIVITIES + "AboutUsActivity");
        assertEquals("InvokeDistributionActivity", screen());
        assertEquals("78", host.current().getIntent().getStringExtra("superiorId"));
        assertFalse(requests().contains("bindDistribution"));
        // A prefix followed by text that is not a valid ciphertext keeps the current screen, and
        // the clip is still cleared.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "iShop:not-a-payload"));
        host.play("open:" + ACTIVITIES + "AboutUsActivity");
        assertEquals("AboutUsActivity", screen());
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- 29 push notifications -----------------------------------------------------------------------------------

    private void push(String action, String alert, String extra) throws Exception {
        // Action, category and package must match the manifest's intent filter for the query below
        // to resolve the receiver.
        Intent intent = new Intent(action).addCategory("com.lc.mengbinhealth").setPackage("com.lc.mengbinhealth");
        // The alert, id and extra go under the push library's intent keys that the receiver reads.
        intent.putExtra("cn.jpush.android.ALERT", alert).putExtra("cn.jpush.android.NOTIFICATION_ID", 5).putExtra("cn.jpush.android.EXTRA", extra);
        // the system makes the manifest's receiver for each broadcast, after the application has started
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(intent, 0);
        // Checks that the manifest routes this action to MyJPushReceiver before calling it
        // directly.
        assertEquals(MyJPushReceiver.class.getName(), receivers.get(0).activityInfo.name);
        new MyJPushReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        // Lets what the receiver posts (speech, a new screen) run.
        host.play("wait:1");
    }

    private boolean speaking() {
        // True once the host has recorded any spoken text.
        return !host.spoken().isEmpty();
    }

    @Test
    public void job29_notificationSpokenAndOpened() throws Exception {
        host.play("open:" + ACTIVITIES + "AboutUsActivity");
        loggedIn();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "{\"tts\":\"到账50元\",\"total_amount\":\"50\"}");
        // The spoken text is the extra's tts field, not the alert.
        assertEquals(Arrays.asList("到账50元"), host.spoken());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "您有新的订单", "");
        assertEquals("MainActivity", screen());
        // Opening the notification starts Main with the alert passed on in its intent.
        assertEquals("您有新的订单", host.current().getIntent().getStringExtra("cn.jpush.android.ALERT"));
    }

    @Test
    public void job29_silentWithoutSwitchOrLogin() throws Exception {
        host.play("open:" + ACTIVITIES + "AboutUsActivity");
        // Logged out: a received notification is not spoken.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "");
        assertFalse(speaking());
        loggedIn();
        // Logged in with the voice switch off: still silent.
        BaseApplication.BasePreferences.saveVoiceSwitch(false);
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "");
        assertFalse(speaking());
        BaseApplication.BasePreferences.saveVoiceSwitch(true);
        // With the switch on, an extra that is not JSON still leads to speech.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "not json");
        assertTrue(speaking());
    }

    // ---- U8 old home pages: shop search, hot list ---------------------------------------------------------------

    @Test
    public void u8_shopSearchAndHotList() throws Exception {
        host.play("open:" + ACTIVITIES + "SearchShopResultActivity,goods_name=养生", "wait:1");
        // The goods_name extra is sent as the store search keyword.
        assertEquals("养生", param("store/search_list", "keyword"));
        assertTrue(host.texts().contains("康宁养生馆(经十路店)"));
        host.play("type:title_keyword=");
        ((TextView) host.find("title_keyword")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.play("wait:0.5");
        assertEquals("请输入搜索关键字", host.toast());
        host.play("open:" + ACTIVITIES + "HotspotActivity");
        assertTrue(requests().contains("POST /v2.0/home/hot_list"));
        assertTrue(host.texts().contains("久坐办公族的颈椎保养小妙招"));
        host.play("tap:久坐办公族的颈椎保养小妙招");
        assertEquals("HotDetailsActivity", screen());
        // The tapped hot article is 32, a 2-byte form value.
        assertTrue(requests().contains("name=\"article_id\" Content-Length: 2 32"));
        host.play("open:" + ACTIVITIES + "FindShopActivity");
        play("wait:0");
        assertTrue(requests().contains("store/good_list"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("鲜果坊(泉城路店)", "蒙宾健康自营店")));
        host.play("open:" + ACTIVITIES + "RecommendGoodActivity");
        play("wait:0");
        assertTrue(requests().contains("goods/choiceness_list"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("人气推荐", "蒙宾养生枸杞茶", "特惠推荐", "宁夏枸杞 特级 250g")));
    }

    @Test
    public void u8_shopSearchByKeyboard() throws Exception {
        host.play("open:" + ACTIVITIES + "SearchShopResultActivity,goods_name=养生", "wait:1");
        requests();
        // The "search:" step sends the keyboard search action from the keyword field.
        host.play("type:title_keyword=鲜果", "search:title_keyword", "wait:1");
        assertEquals("鲜果", param("store/search_list", "keyword"));
    }

    // ---- U12 collected articles ---------------------------------------------------------------------------------

    @Test
    public void u12_collectedArticlesDeleted() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "ContentActivity");
        assertTrue(requests().contains("POST /v2.0/home/article_list"));
        assertTrue(host.texts().containsAll(Arrays.asList("入秋后如何调理脾胃？中医师给出三条建议", "久坐办公族的颈椎保养小妙招")));
        // Entering edit mode and deleting with nothing chosen only toasts.
        host.play("tap:title_right_name", "tap:collect_allbar_deleteall");
        assertEquals("请选择内容", host.toast());
        // The select-all bar chooses every article, and deleting asks for confirmation first.
        host.play("tap:collect_allbar_layout", "tap:collect_allbar_deleteall");
        assertTrue(host.dialog().contains("您要删除收藏内容？"));
        host.play("tap:affirm_affirm");
        // Both ids are sent comma-joined in list order: article ids 31,32 and collect ids 901,902.
        assertEquals("31,32", param("home/collect_article_delete", "article_id"));
        assertEquals("901,902", param("home/collect_article_delete", "collect_article_id"));
        assertEquals("删除成功", host.toast());
    }

    // ---- U17 misc screens -------------------------------------------------------------------------------------------

    @Test
    public void u17_paymentBarCodeAndCheckResult() throws Exception {
        host.play("open:" + ACTIVITIES + "HorizontalBarCodeActivity,quantity=0");
        assertTrue(requests().contains("POST /v2.0/my/payment_code"));
        assertTrue(host.texts().containsAll(Arrays.asList("条形码仅能在iShop门店中使用,请勿泄露", "668800001234567890")));
        // the bar code is drawn across most of the screen, wide enough to read
        ImageView code = (ImageView) host.find("horizontal_barcode_pic");
        // The drawable's bounds mapped through the image matrix give the drawn size on screen, not
        // the view's size.
        RectF drawn = new RectF(code.getDrawable().getBounds());
        code.getImageMatrix().mapRect(drawn);
        // Integer arithmetic: a root width of 480 gives 360, and the drawn width must be over
        // that.
        assertTrue(drawn.width() + " of " + code.getRootView().getWidth(), drawn.width() > code.getRootView().getWidth() * 3 / 4);
        // The screen asks for the payment code again after waiting 1.5 seconds.
        host.play("wait:1.5");
        assertTrue(requests().contains("my/payment_code"));
        host.play("open:" + ACTIVITIES + "CheckResultActivity");
        assertTrue(host.texts().containsAll(Arrays.asList("验证结果", "验证成功")));
    }

    /** Whether a toast with the text was shown, also one that the app shows in a view of its own. */
    private boolean toasted(String text) {
        // Robolectric's record matches toasts whose text was set directly.
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            List<String> shown = new ArrayList<>();
            // Toasts with a custom view keep their text inside that view, so the view's texts are
            // collected.
            if (toast.getView() != null) collect(toast.getView(), shown);
            if (shown.contains(text)) return true;
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        // Any TextView subclass, such as a Button, adds its text too; depth-first order, parents
        // before children.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
