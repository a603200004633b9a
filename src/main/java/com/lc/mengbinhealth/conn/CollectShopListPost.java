/*
 * Fetches a page of shops through the BaseAsyGetMB base and maps the whole reply onto a
 * CollectShopBean with JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CollectShopBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_info/getShopSubList")
public class CollectShopListPost extends BaseAsyGetMB<CollectShopBean> {
    public CollectShopListPost(AsyCallBack<CollectShopBean> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Page number, starting at 1.
     */
    public int page=1;

    @Override
    protected CollectShopBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // A failed conversion prints its stack trace and yields null, whatever the reply code is.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), CollectShopBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
