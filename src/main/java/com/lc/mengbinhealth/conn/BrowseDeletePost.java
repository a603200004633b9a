/*
 * Deletes the browsing record named by record_goods_id and maps the reply onto Info via JsonUtil.
 * A mapping error is printed and gives null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("record_goods/delete")
public class BrowseDeletePost extends BaseAsyPostForm<Info> {
    /**
     * Matches the record_goods_id key that the history listing reads into collect_goods_id.
     */
    public String record_goods_id;

    public BrowseDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
