/*
 * Turns the points sign-in classify response into a list of tabs. parser puts a made-up "全部"
 * entry, already selected, ahead of the categories from the server's "result" array. A non-zero
 * code gives null instead.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分签至分类tab
 */
@HttpFinish(true)
@HttpInlet("integral/classify")
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {

    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);

    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem clzItem;
        // optInt returns 0 when "code" is missing, so a response without a code is treated as
        // success.
        if (o.optInt("code") == 0) {
            clzItem = new ClassilyTabItem();
            JSONArray array = o.optJSONArray("result");
            // With code 0 but no "result" array, the returned item has no entries, not even the
            // "全部" one.
            if (array != null) {
                //添加第一个 全部
                ClassilyItem first = new ClassilyItem();
                // Empty id and parenTid mark the all-categories entry. For example, a result with
                // two categories gives three entries, with this one at index 0.
                first.id = "";
                first.parenTid = "";
                first.title = "全部";
                first.isSelect = true;
                clzItem.list.add(first);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    ClassilyItem classilyItem = new ClassilyItem();
                    classilyItem.id = item.optString("integral_classify_id");
                    classilyItem.parenTid = "";
                    classilyItem.title = item.optString("title");
                    clzItem.list.add(classilyItem);
                }
            }

        } else {
            clzItem = null;
        }
        return clzItem;
    }
}
