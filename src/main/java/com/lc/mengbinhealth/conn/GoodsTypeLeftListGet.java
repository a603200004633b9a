/*
 * Parses the goods-classify reply into the left-column data of a ClassfyFragmentInfo. It keeps the
 * response code and level, plus one ClassFyOneItem per result entry with its ad id, classify id,
 * title and image. Only the entry at index 0 is marked selected. A nonzero code returns null even
 * though code and level were already read.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//分类一级以下所有分类的左侧
@HttpInlet("goods_classify/parent")
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyFragmentInfo classilyTabItem = new ClassfyFragmentInfo();
        classilyTabItem.code = o.optInt("code");
        // level is read as a string from the response root, not from result.
        classilyTabItem.level=o.optString("level");
        if (classilyTabItem.code == 0) {
            JSONArray resulty = o.optJSONArray("result");
            if(resulty!=null) {
                for (int i = 0; i < resulty.length(); i++) {
                    // ClassFyOneItem is an inner class, so each entry is created through a fresh
                    // ClassfyFragmentInfo instance rather than through the one being filled.
                    ClassfyFragmentInfo.ClassFyOneItem classFyOneItem1 = new ClassfyFragmentInfo().new ClassFyOneItem();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    classFyOneItem1.adv_id = jsonObject.optString("classify_adv_id");
                    classFyOneItem1.goods_classify_id = jsonObject.optString("goods_classify_id");
                    classFyOneItem1.title = jsonObject.optString("title");
                    classFyOneItem1.thumb = jsonObject.optString("web_file");
                    classFyOneItem1.isSelect=i==0;
                    classilyTabItem.classFyOneItems.add(classFyOneItem1);

                }
            }
            return classilyTabItem;
        }
        return null;
    }






}
