/*
 * Posts the store form fields to my/create_store and maps the reply onto the shared Info entity
 * through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "my/create_store")
public class CreateStorePost extends BaseAsyPostForm<Info> {
    public String store_name,category,shop_type,province,city,area,address,phone;

    /**
     * Starts as "1", unlike the other string fields declared above, which start as null.
     */
    public String shop = "1";
    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model=null;
        // Any exception from JsonUtil is printed and swallowed, so a reply that cannot be mapped
        // yields null rather than an error.
        try {
            model= JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

}
