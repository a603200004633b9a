/*
 * Parses the top-level goods-classify list into a ClassilyTabItem for a tab strip. A synthetic
 * first entry is placed at index 0 before the code check; it has id "-1", is selected, and takes
 * the caller-set title field. One ClassilyItem per result entry follows in server order, and a
 * nonzero code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods_classify/parent")
public class GoodsTypeAllListGet extends BaseAsyPost<ClassilyTabItem> {
    /**
     * Read only when parser builds the leading entry, so leaving it null gives that entry a null
     * title.
     */
    public String title;

    public GoodsTypeAllListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        ClassilyItem classFyOneItem = new ClassilyItem();
        classFyOneItem.id = "-1";
        classFyOneItem.isSelect = true;
        classFyOneItem.title=title;
        classilyTabItem.list.add(classFyOneItem);
        if (o.optInt("code") == 0) {
            JSONArray resulty = o.optJSONArray("result");
            if(resulty!=null) {
                for (int i = 0; i < resulty.length(); i++) {
                    ClassilyItem classFyOneItem1 = new ClassilyItem();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    classFyOneItem1.id = jsonObject.optString("goods_classify_id");
                    classFyOneItem1.title = jsonObject.optString("title");
                    classilyTabItem.list.add(classFyOneItem1);
                }
            }



            return classilyTabItem;
        }
        return null;
    }
}
