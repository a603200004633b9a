/*
 * Posts to store/article_view and maps the entire response into ShopDynamicDetail through
 * JsonUtil. A mapping exception is caught and printed, so parser returns null instead of throwing.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.ShopDynamicDetail;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *  动态详情
 */
@HttpInlet("store/article_view")
public class DynamicDetailsPost extends BaseAsyPostForm<ShopDynamicDetail>{


    /**
     * These have no default and start null until the caller assigns them.
     */
    public String store_id;
    public String article_id;

    public DynamicDetailsPost(AsyCallBack<ShopDynamicDetail> back) {
        super(back);
    }

    @Override
    protected ShopDynamicDetail parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        ShopDynamicDetail d = null;

        try {
           d = JsonUtil.parseJsonToBean(jsonObject.toString(), ShopDynamicDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;
    }
}
