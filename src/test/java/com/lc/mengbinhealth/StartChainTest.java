package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.lc.mengbinhealth.activity.GuideActivity;
import com.lc.mengbinhealth.activity.MainActivity;
import com.lc.mengbinhealth.activity.WelcomeActivity;
import com.lc.mengbinhealth.view.GuideView;

import standin.StandInServer;

/** The launcher chain (JOBS.md): splash, agreement, guide, then MainActivity and its five tabs, each with its data. */
public class StartChainTest extends AppTest {

    @Test
    public void agree_guide_mainWithItsFiveTabs() throws Exception {
        host.launch();
        assertTrue(requests().contains("GET /v2.0/shop_style/get"));
        assertEquals("#2BB673", BaseApplication.BasePreferences.getMainTextColorString());
        assertTrue(host.dialog().contains("不同意"));

        host.play("tap:同意");
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        assertEquals(GuideActivity.class, host.current().getClass());

        // the user swipes through the four pages and taps the last one
        GuideView guide = (GuideView) host.find("guide_guide_view");
        assertEquals(4, guide.getAdapter().getCount());
        host.play("swipe:guide_guide_view", "swipe:guide_guide_view", "swipe:guide_guide_view", "tap:立即体验");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(BaseApplication.BasePreferences.readIsGuide());

        // Home: the headlines, and the goods and the stores of its sub-tabs
        String home = requests();
        assertTrue(home, home.contains("GET /v2.1/index/index") && home.contains("GET /v2.0/share/version_number"));
        List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.contains("入秋后如何调理脾胃？中医师给出三条建议")
                || shown.contains("久坐办公族的颈椎保养小妙招") || shown.contains("当季水果怎么选：梨、柿子与石榴"));
        assertTrue(shown.contains("宁夏枸杞 特级 250g") && shown.contains("鲜果坊(泉城路店)"));

        tab("navigation2", "POST /v2.0/store/nearby_list", "鲜果坊(泉城路店)", "康宁养生馆(经十路店)");
        tab("navigation3", "GET /v2.1/search_service/index?page=1", "陕西猕猴桃 12个装", "有机小米 500g", "¥36.50");
        tab("navigation4", "GET /v2.1/order_index/orderNum", "3", "订单中心");
        tab("navigation5", "GET /v2.0/my/index", "购卡中心", "拼购");
        assertTrue(host.texts().contains("登录/注册"));
    }

    /** Taps a bottom tab; it asks the stand-in for its data and shows it. */
    private void tab(String tab, String request, String... data) throws Exception {
        host.play("tap:" + tab);
        String sent = requests();
        assertTrue(sent, sent.contains(request));
        for (String text : data) assertTrue(tab + " " + host.texts(), host.texts().contains(text));
    }

    @Test
    public void refusingTwice_closesTheApp() throws Exception {
        host.launch().play("tap:不同意");
        assertTrue(host.dialog().contains("不同意并退出"));
        host.play("tap:不同意并退出");
        assertEquals(WelcomeActivity.class, host.current().getClass());
        assertTrue(host.current().isFinishing());
        assertFalse(BaseApplication.BasePreferences.readIsAgreement());
    }

    @Test
    public void laterStarts_skipWhatIsDone() throws Exception {
        // agreed on an earlier start, guide seen: straight to the main screen
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        host.launch();
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(requests().contains("GET /v2.0/shop_style/get"));
    }

    @Test
    public void failedStyleRequest_skipsTheAgreement() throws Exception {
        // the server is down: no theming, no agreement dialog, on to the guide
        String address = System.getProperty(StandInServer.HOST_PROPERTY);
        host.server().shutdown();
        System.setProperty(StandInServer.HOST_PROPERTY, address);
        host.launch();
        assertEquals(GuideActivity.class, host.current().getClass());
        assertNull(host.dialog());
        assertEquals("", BaseApplication.BasePreferences.getMainTextColorString());
        assertFalse(BaseApplication.BasePreferences.readIsAgreement());
    }
}
