/*
 * Holds area, city, lng, lat, store_id and keyword for the goods/take_list route. parser copies
 * only message and code into Info and returns it whatever the code is.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("goods/take_list")
public class GoodDetailSelfStorePost extends BaseAsyPost<GoodDetailSelfStorePost.Info> {

    public String area;
    public String city;
    /**
     * Coordinates are kept as strings here, not as doubles.
     */
    public String lng;
    public String lat;
    public String store_id;
    public String keyword;

    public GoodDetailSelfStorePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // Unlike most posts in this package, the message is not copied to TOAST.
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");

        // Returned even on a non-zero code, so callers must check info.code.
        return info;
    }

    public class Info {
        public int code;
        public String message;

        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
