/*
 * Parses the platform's store category tabs into one ClassilyTabItem holding a ClassilyItem per
 * element of "result". Only the first tab is marked selected, so three tabs give true, false,
 * false. A nonzero code returns null, and code 0 without "result" returns an empty tab item.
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
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem> {
    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> callback) {
        super(callback);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem tabItem = new ClassilyTabItem();
        int code = o.optInt("code");
        if (code==0){
            JSONArray resulty = o.optJSONArray("result");
            if (resulty!=null){
                for (int i = 0; i < resulty.length(); i++) {
                    ClassilyItem classFyOneItem = new ClassilyItem();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    // Read as a string, so a numeric id becomes its decimal text.
                    classFyOneItem.id=jsonObject.optString("store_classify_id");
                    classFyOneItem.isSelect=(i==0);
                    classFyOneItem.title=jsonObject.optString("title");
                    tabItem.list.add(classFyOneItem);
                }
            }
            return tabItem;
        }
        return null;
    }

}
