/*
 * Parses the goods-classify reply into a list of MultipleView options with numeric ids and
 * positions. On code 0 it puts a fixed "全部分类" entry with id -1 at position 0, then each result
 * entry at position i+1, so positions match list indices. A nonzero code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods_classify/parent")
public class GoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public GoodsTypeGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        if (o.optInt("code") == 0) {
            MultipleView multipleView1 = new MultipleView();
            multipleView1.id = -1;
            multipleView1.isSelect = true;
            multipleView1.position = 0;
            multipleView1.name="全部分类";
            info.multipleViews.add(multipleView1);
            JSONArray resulty = o.optJSONArray("result");
            if(resulty!=null) {
                for (int i = 0; i < resulty.length(); i++) {
                    MultipleView multipleView = new MultipleView();
                    JSONObject jsonObject = resulty.optJSONObject(i);
                    // Offset by one because the fixed entry holds position 0; for example the
                    // third server entry (i = 2) gets position 3.
                    multipleView.position = i+1;
                    // optInt yields 0 when goods_classify_id is absent or not numeric, so such an
                    // entry gets id 0, which differs from the -1 of the fixed entry.
                    multipleView.id = jsonObject.optInt("goods_classify_id");
                    multipleView.name = jsonObject.optString("title");
                    info.multipleViews.add(multipleView);
                }
            }
            return info;


        }
        return null;
    }






    public static class Info{
        public List<MultipleView> multipleViews = new ArrayList<>();
        /**
         * Never assigned by parser, so it stays 0.
         */
        public int code;

    }



}
