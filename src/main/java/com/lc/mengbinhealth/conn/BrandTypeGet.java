/*
 * Fetches the brand categories and builds a ClassilyTabItem whose list holds one ClassilyItem per
 * entry of the result array, in server order.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {

    public BrandTypeGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        // Only code 0 produces a result; any other code returns null. A code-0 reply without a
        // result array gives an empty list.
        if (t.optInt("code") == 0) {
            JSONArray resulty = t.optJSONArray("result");

            if (resulty != null) {
                for (int i = 0; i < resulty.length(); i++) {
                    ClassilyItem classFyOneItem = new ClassilyItem();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    // Each item's id and title come from brand_classify_id and
                    // brand_classify_name; an absent key gives an empty string.
                    classFyOneItem.id = jsonObject.optString("brand_classify_id");
                    classFyOneItem.title = jsonObject.optString("brand_classify_name");
                    classilyTabItem.list.add(classFyOneItem);
                }
            }
            return classilyTabItem;
        }
        return null;
    }
}
