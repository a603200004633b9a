/*
 * Posts a pickup-store request and reads only code and message from the reply. The parser never
 * fills the list in Info, so it always comes back empty. city_name, store_id, lat and lng are not
 * read by the parser. The Info is returned whatever the code.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("assembly/takeList")
public class SelfStorePost extends BaseAsyPost<SelfStorePost.Info> {

    public String city_name;
    public String store_id;
    public String lat;
    public String lng;

    public SelfStorePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
