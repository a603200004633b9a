/*
 * Uses the same removal flow as the goods variant, but keyed by store id, and maps the reply to
 * Info through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消收藏
 */
@HttpInlet("store/view_collect_store_delete")
public class CancelCollectShopPost extends BaseAsyPostForm<Info> {
    /**
     * Defaults to an empty string rather than null.
     */
    public String store_id ="";// 商家id

    public CancelCollectShopPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = null;
        // Any exception from the mapping is printed and dropped, and the method then returns null.
        try {
            info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
