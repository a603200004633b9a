/*
 * Fetches the shop's style settings and maps them into an Info with three hex colours, feature
 * switches, version data and app details. parser returns an Info in every case, with only code set
 * when code is non-zero or result is absent. On success it also writes the primary red, green and
 * blue components to BaseApplication.BasePreferences, so parsing has an effect outside the
 * returned object.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpTimeout;

import org.json.JSONObject;

/**
 * Connect and read timeouts are both set to 3 for this request.
 */
@HttpInlet("shop_style/get")
@HttpTimeout(connect = 3,read = 3)
public class ColorMatchingGet extends BaseAsyGet<ColorMatchingGet.Info> {


    public ColorMatchingGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        info.code = t.optInt("code");
        // Both a zero code and a result object are required; otherwise the returned Info holds
        // only code rather than being null.
        if (info.code == 0 && result!=null) {
            info.primary_hex = result.optString("primary_hex");
            info.deputy_hex = result.optString("deputy_hex");
            info.contrast_hex = result.optString("contrast_hex");
            SwitchData show_switch = new SwitchData();
            // Each flag looks up show_switch again. optJSONObject returns null when that object is
            // absent, and the chained optString would then throw NullPointerException, so result
            // must carry show_switch, version_info and app_info.
            show_switch.is_balance = result.optJSONObject("show_switch").optString("is_balance");
            show_switch.is_coupon = result.optJSONObject("show_switch").optString("is_coupon");
            show_switch.is_red_packet = result.optJSONObject("show_switch").optString("is_red_packet");
            show_switch.is_group = result.optJSONObject("show_switch").optString("is_group");
            show_switch.is_cut = result.optJSONObject("show_switch").optString("is_cut");
            show_switch.is_limit = result.optJSONObject("show_switch").optString("is_limit");
            show_switch.is_sign_in = result.optJSONObject("show_switch").optString("is_sign_in");
            show_switch.is_recharge = result.optJSONObject("show_switch").optString("is_recharge");
            show_switch.is_ranking = result.optJSONObject("show_switch").optString("is_ranking");
            show_switch.is_brand = result.optJSONObject("show_switch").optString("is_brand");
            show_switch.is_customer = result.optJSONObject("show_switch").optString("is_customer");
            show_switch.is_goods_recommend = result.optJSONObject("show_switch").optString("is_goods_recommend");
            show_switch.is_classify_recommend = result.optJSONObject("show_switch").optString("is_classify_recommend");

            info.show_switch = show_switch;

            VerSionInfo version_info = new VerSionInfo();
            // version_info contributes a single field.
            version_info.one_more = result.optJSONObject("version_info").optString("one_more");

            info.version_info = version_info;

            AppInfo app_info = new AppInfo();
            app_info.logo = result.optJSONObject("app_info").optString("logo");
            app_info.title = result.optJSONObject("app_info").optString("title");
            app_info.business_name = result.optJSONObject("app_info").optString("business_name");
            app_info.contact = result.optJSONObject("app_info").optString("contact");

            info.app_info = app_info;

            // Colour components are stored separately, and optInt yields 0 for a missing
            // component.
            BaseApplication.BasePreferences.saveRed(result.optInt("primary_r"));
            BaseApplication.BasePreferences.saveGreen(result.optInt("primary_g"));
            BaseApplication.BasePreferences.saveBlue(result.optInt("primary_b"));
        }
        return info;
    }

    /**
     * Switch flags are kept as the strings the server sent.
     */
    public class SwitchData {
        public String is_balance;
        public String is_coupon;
        public String is_red_packet;
        public String is_group;
        public String is_cut;
        public String is_limit;
        public String is_sign_in;
        public String is_recharge;
        public String is_ranking;
        public String is_brand;
        public String is_customer;
        public String is_goods_recommend;
        public String is_classify_recommend;

    }

    /**
     * message is never filled by parser.
     */
    public class Info {
        public String primary_hex;
        public String deputy_hex;
        public String contrast_hex;
        public SwitchData show_switch;
        public VerSionInfo version_info;
        public AppInfo app_info;
        public String message;
        public int code;
    }

    public class VerSionInfo {
        public String one_more;
    }
}
