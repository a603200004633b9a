/*
 * Loads one bargain activity for cut_activity_id and maps the reply into Info by hand with
 * org.json opt calls. The top-level code decides the outcome: any value other than 0 makes parser
 * return null. A code of 0, which optInt also gives when the key is missing, yields an Info.
 * Fields come from "result", its nested "member" and "goods" objects, and the "attach_list" array
 * of helpers. A separate top-level "encrypt" object supplies the two share ids.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("bargain/my_cut_view")
public class CutDetailsGet extends BaseAsyPost<CutDetailsGet.Info> {
    public String cut_activity_id;

    public CutDetailsGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model = new Info();
        // The message is read before the code check, but on a non-zero code the model is
        // discarded, so it is only returned on success.
        model.message = t.optString("message");
        int code = t.optInt("code");
        if (code == 0) {
            JSONObject jsonResult = t.optJSONObject("result");
            // Without a "result" object the model is still returned, with only message and the
            // share ids filled, every other string null and cutMembers empty.
            if (jsonResult != null) {
                model.cut_activity_id = jsonResult.optString("cut_activity_id");
                model.goods_id = jsonResult.optString("goods_id");
                model.original_price = jsonResult.optString("original_price");
                model.present_price = jsonResult.optString("present_price");
                model.cut_price = jsonResult.optString("cut_price");
                model.owner = jsonResult.optString("owner");
                model.status = jsonResult.optString("status");
                model.store_id = jsonResult.optString("store_id");
                model.end_time = jsonResult.optString("end_time");
                model.state = jsonResult.optString("state");
                model.products_id = jsonResult.optString("products_id");
                model.attr = jsonResult.optString("attr");
                model.goods_attr = jsonResult.optString("goods_attr");
                // avatar and nickname come from the nested "member" object, and goods_name and
                // cut_success_num come from "goods". optString turns a missing key into "".
                model.avatar = jsonResult.optJSONObject("member").optString("avatar");
                model.nickname = jsonResult.optJSONObject("member").optString("nickname");
                model.goods_name = jsonResult.optJSONObject("goods").optString("goods_name");
                model.file = jsonResult.optString("file");
                model.cut_success_num = jsonResult.optJSONObject("goods").optString("cut_success_num");
                // The int is multiplied by a long literal, so the product is computed in long. For
                // example, 86400 becomes 86400000 with no int overflow.
                model.expiration_time = jsonResult.optInt("expiration_time") * 1000L;
                JSONArray jsonArray = jsonResult.optJSONArray("attach_list");
                if (jsonArray != null) {
                    // Each element of attach_list becomes one CutMember, appended in array order.
                    // When the array is absent, the list stays empty as initialised.
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject object = jsonArray.optJSONObject(x);
                        // CutMember is an inner class, so it must be created through the owning
                        // model instance.
                        Info.CutMember cutMember = model.new CutMember();
                        cutMember.help_id = object.optString("helper");
                        cutMember.cut_price = object.optString("cut_price");
                        cutMember.avatar = object.optJSONObject("member").optString("avatar");
                        cutMember.nickname = object.optJSONObject("member").optString("nickname");
                        model.cutMembers.add(cutMember);
                    }
                }
            }
            // encrypt sits at the top level of the reply, beside result, and is read even when
            // result is missing.
            JSONObject encrypt = t.optJSONObject("encrypt");
            if (encrypt != null) {
                model.cut_activity_id_share = encrypt.optString("cut_activity_id");
                model.member_id_share = encrypt.optString("member_id");
            }
        } else {
            model = null;
        }
        return model;
    }

    public class Info {

        public int code;
        public String message;
        public String cut_activity_id;
        public String goods_id;
        public String original_price;
        public String present_price;
        public String cut_price;
        public String owner;
        public String status;
        public String store_id;
        public String end_time;
        public String state;
        public String products_id;
        public String attr;
        public String goods_attr;
        public String avatar;
        public String nickname;
        public String goods_name;
        public String file;
        public String cut_success_num;
        public long expiration_time;
        public List<CutMember> cutMembers = new ArrayList<>();
        public String cut_activity_id_share;
        public String member_id_share;

        public class CutMember {

            public String help_id;
            public String cut_price;
            public String avatar;
            public String nickname;
        }

    }


}
