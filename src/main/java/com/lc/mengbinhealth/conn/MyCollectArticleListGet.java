/*
 * Fetches one page of the user's favourite articles and builds a ContentItem for each entry in
 * result.data. A nonzero code makes the parser return null. Code 0 without a result object gives
 * an info that holds only the message, with zero counts and an empty list.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.CollectArticleListInfo;
import com.lc.mengbinhealth.recycler.item.ContentItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取我的收藏文章列表数据
 */
@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo> {
    public int page;

    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> asyCallBack) {
        super(asyCallBack);
        // Paging starts at 1.
        page = 1;

    }

    @Override
    protected CollectArticleListInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        CollectArticleListInfo info = new CollectArticleListInfo();
        // Here the message is stored only on the info, not in TOAST, and the code is checked but
        // not kept.
        info.message = jsonObject.optString("message");
        if (jsonObject.optInt("code") == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            if (object != null) {
                info.total = object.optInt("total");
                info.current_page = object.optInt("current_page");
                info.per_page = object.optInt("per_page");
                // A missing data array leaves the list empty, while the paging counts are still
                // set.
                JSONArray resulty = object.optJSONArray("data");
                if (resulty != null) {
                    for (int i = 0; i < resulty.length(); i++) {
                        // The item is built with a null argument and then filled field by field
                        // from the JSON entry.
                        ContentItem contentItem = new ContentItem(null);

                        JSONObject object1 = resulty.optJSONObject(i);
                        contentItem.collect_article_id = object1.optString("collect_article_id");
                        contentItem.article_id = object1.optString("article_id");
                        contentItem.file = object1.optString("file");
                        contentItem.title = object1.optString("title");
                        contentItem.collect = object1.optString("collect");
                        contentItem.date_time = object1.optString("date_time");
                        // The invalid marker is kept as the raw string the server sends.
                        contentItem.is_invalid = object1.optString("is_invalid");
                        info.list.add(contentItem);
                    }
                }
            }
        } else return null;
        return info;
    }

}
