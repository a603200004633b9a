/*
 * Posts collect_store_id and store_id to store/collect_store_delete and maps the reply onto the
 * shared Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/collect_store_delete")
public class DeleteCollectShopPost extends BaseAsyPostForm<Info> {
    public String collect_store_id,store_id;

    public DeleteCollectShopPost(AsyCallBack<Info> back) {
        super(back);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model=null;
        // Exceptions from JsonUtil are caught and printed, which leaves model null as the return
        // value. The base parser's result is not used.
        try {
            model= JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
