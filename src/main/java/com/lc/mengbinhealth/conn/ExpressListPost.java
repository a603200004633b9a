/*
 * Loads the courier company list and flattens its grouped JSON into one list of adapter items.
 * Each group in result becomes a Letter header named by its prefix, followed by a Company for
 * every entry in that group's list; nothing is added when code is not 0.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.Company;
import com.lc.mengbinhealth.recycler.item.Letter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);

        Info info = new Info();
        info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONArray result = object.optJSONArray("result");
            if (result != null) {
                // Order matters: groups [{prefix:"A", list:[x, y]}, {prefix:"B", list:[z]}] become
                // Letter A, Company x, Company y, Letter B, Company z, so each header sits just
                // above its companies.
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    Letter letter = new Letter();
                    letter.name = jsonObject.optString("prefix");
                    // The header is added before its list is checked, so a group with no list
                    // still yields a lone Letter.
                    info.list.add(letter);
                    JSONArray list = jsonObject.optJSONArray("list");
                    if (list != null) {
                        for (int i1 = 0; i1 < list.length(); i1++) {
                            JSONObject object1 = list.optJSONObject(i1);
                            Company company = new Company();
                            company.id = object1.optString("express_id");
                            company.name = object1.optString("name");
                            company.code = object1.optString("code");
                            info.list.add(company);
                        }
                    }
                }
            }
        }

        return info;
    }

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<Item> list = new ArrayList<>();
    }

}
