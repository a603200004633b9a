/*
 * Fetches by GET from distribution_become/distribution_form_set which applicant form fields to
 * display and which to require. Each of six groups in data (real_name, id_card, wechat_no, phone,
 * sex, address) holds display and require values. These are copied into paired int fields. A
 * missing group leaves both of its fields at 0. A non-zero code makes parser return null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/distribution_form_set")
public class DistributionSetGet extends BaseAsyGet<DistributionSetGet.Info> {
    public DistributionSetGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Each _display/_require pair holds one form field's two server values as ints. This class
     * does not interpret them.
     */
    public class Info {
        public String message;
        public int code;
        public int real_name_display;
        public int real_name_require;
        public int id_card_display;
        public int id_card_require;
        public int wechat_no_display;
        public int wechat_no_require;
        public int phone_display;
        public int phone_require;
        public int sex_display;
        public int sex_require;
        public int address_display;
        public int address_require;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject data = jsonObject.optJSONObject("data");

            // The groups are read independently, so any subset may be present in data.
            JSONObject real_name = data.optJSONObject("real_name");
            if (real_name != null) {
                info.real_name_display = real_name.optInt("display");
                info.real_name_require = real_name.optInt("require");
            }

            JSONObject id_card = data.optJSONObject("id_card");
            if (id_card != null) {
                info.id_card_display = id_card.optInt("display");
                info.id_card_require = id_card.optInt("require");
            }

            JSONObject wechat_no = data.optJSONObject("wechat_no");
            if (wechat_no != null) {
                info.wechat_no_display = wechat_no.optInt("display");
                info.wechat_no_require = wechat_no.optInt("require");
            }

            JSONObject phone = data.optJSONObject("phone");
            if (phone != null) {
                info.phone_display = phone.optInt("display");
                info.phone_require = phone.optInt("require");
            }
            JSONObject sex = data.optJSONObject("sex");
            if (sex != null) {
                info.sex_display = sex.optInt("display");
                info.sex_require = sex.optInt("require");
            }
            JSONObject address = data.optJSONObject("address");
            if (address != null) {
                info.address_display = address.optInt("display");
                info.address_require = address.optInt("require");
            }

        } else {
            // Only code 0 yields an Info; any other code yields null.
            return null;
        }

        return info;
    }
}
