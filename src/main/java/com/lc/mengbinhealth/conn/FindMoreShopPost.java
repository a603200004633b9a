/*
 * Fetches the platform shop categories and turns them into a tab list led by a preselected entry
 * with id "-1" and the caller's title. The server entries follow in response order. A non-zero
 * code discards the list and yields null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class FindMoreShopPost extends BaseAsyPost<ClassilyTabItem> {

    /**
     * Label for the leading "-1" entry. Set it before the response is parsed, or that entry's
     * title stays null.
     */
    public  String title;

    public FindMoreShopPost(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        ClassilyTabItem item = new ClassilyTabItem();
        ClassilyItem oneItem = new ClassilyItem();
        oneItem.id = "-1";
        oneItem.isSelect=true;
        oneItem.title=title;
        item.list.add(oneItem);
        // optInt returns 0 when code is absent, so a reply without code is treated as success.
        if (jsonObject.optInt("code") == 0) {
            JSONArray result = jsonObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ClassilyItem fOneItem = new ClassilyItem();
                    JSONObject object = result.optJSONObject(i);
                    fOneItem.id = object.optString("store_classify_id");
                    fOneItem.title = object.optString("title");
                    item.list.add(fOneItem);
                }
            }
        } else {
            return null;
        }
        return item;
    }
}
