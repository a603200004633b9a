/*
 * Parses the goods-classify reply into a ClassilyTabItem whose selection depends on the type
 * field. With type 0, a fixed "精选" entry with id "-1" and an empty adv_id is put first and
 * selected, and the response level is recorded. Any other type skips that entry and selects the
 * first server entry instead. The leading entry is built before the code check, but a nonzero code
 * still returns null.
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
public class GoodsTypeTop1ListGet extends BaseAsyPost<ClassilyTabItem> {
    /**
     * 0 is the default, so a caller that never sets it gets the leading fixed entry.
     */
    public int type=0;
    public GoodsTypeTop1ListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        if(type==0) {
            // level is only copied when type is 0; otherwise it is left unset.
            classilyTabItem.level = o.optString("level");
            ClassilyItem classFyOneItem = new ClassilyItem();
            classFyOneItem.id = "-1";
            classFyOneItem.isSelect = true;
            classFyOneItem.adv_id="";
            classFyOneItem.title = "精选";
            classilyTabItem.list.add(classFyOneItem);
        }
        if (o.optInt("code") == 0) {
            JSONArray resulty = o.optJSONArray("result");
            if(resulty!=null) {
                for (int i = 0; i < resulty.length(); i++) {
                    ClassilyItem classFyOneItem1 = new ClassilyItem();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    classFyOneItem1.id = jsonObject.optString("goods_classify_id");
                    classFyOneItem1.adv_id = jsonObject.optString("classify_adv_id");
                    // The first server entry is marked selected unless the "精选" entry already is.
                    classFyOneItem1.isSelect=type!=0&&i==0;
                    classFyOneItem1.title = jsonObject.optString("title");

                    classilyTabItem.list.add(classFyOneItem1);

                }
            }
            return classilyTabItem;
        }
        return null;
    }
}
