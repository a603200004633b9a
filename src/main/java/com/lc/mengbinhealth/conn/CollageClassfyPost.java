/*
 * Parses the group-buy category tree into a single tab item. A local "精选" entry with id -1 comes
 * first and starts selected. Each server category then follows with its subcategories, the first
 * of which starts selected. A non-zero code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类
 */

@HttpInlet("group/class_index")
public class CollageClassfyPost extends BaseAsyPost<CollageClassfyPost.Info> {
    public CollageClassfyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        // The message is stored on Info and in the inherited TOAST field before the code is
        // checked.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray type = t.optJSONArray("result");
            // If result is missing, the returned Info has an empty tab list with no "精选" entry.
            if (type != null) {
                ClassilyItem item = new ClassilyItem();
                // Id "-1" marks the built-in entry, which no server category id is expected to
                // use.
                item.id = "-1";
                // The "精选" entry is the only top-level item marked selected here.
                item.isSelect = true;
                item.adv_id = "";
                item.title = "精选";
                info.oneItems.list.add(item);
                for (int i = 0; i < type.length(); i++) {
                    JSONObject jsonObject = type.optJSONObject(i);
                    ClassilyItem classilyItem = new ClassilyItem();
                    classilyItem.id = jsonObject.optString("group_classify_id");
                    classilyItem.title = jsonObject.optString("title");
                    JSONArray typeTwo = jsonObject.optJSONArray("subset");
                    // A category without a subset array is skipped entirely and never reaches the
                    // tab list; an empty array still keeps it.
                    if (typeTwo == null) {
                        continue;
                    }
                    for (int j = 0; j < typeTwo.length(); j++) {
                        JSONObject jsonTwo = typeTwo.optJSONObject(j);
                        ClassilyItem itemTwo = new ClassilyItem();
                        itemTwo.title = jsonTwo.optString("title");
                        // Only the first subcategory starts selected, so with three subcategories
                        // the flags are true, false, false.
                        itemTwo.isSelect = j == 0;
                        itemTwo.id = jsonTwo.optString("group_classify_id");
                        classilyItem.list.add(itemTwo);
                    }
                    info.oneItems.list.add(classilyItem);
                }
            }
            // Returned only for code 0; any other code falls through to return null.
            return info;
        }
        return null;
    }

    public class Info {

        public int code;
        public String message;
        /**
         * One tab item holds the whole tree: top-level categories in its list, subcategories in
         * each category's own list.
         */
        public ClassilyTabItem oneItems = new ClassilyTabItem();
    }
}
