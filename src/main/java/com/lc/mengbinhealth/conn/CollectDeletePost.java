/*
 * Deletes a collected article using both an article id and a collection id, and maps the reply
 * onto an Info bean through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/collect_article_delete")
public class CollectDeletePost extends BaseAsyPostForm<Info> {

    /**
     * Both ids default to empty strings.
     */
    public String article_id="";
    public String collect_article_id="";

    public CollectDeletePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Parse errors are printed and swallowed, so callers see null instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
