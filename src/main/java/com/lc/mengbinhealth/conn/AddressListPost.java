/*
 * Requests a page of the user's saved addresses from address/index and maps the reply into
 * AddressList with JsonUtil, returning null if mapping throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.AddressList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressList> {

    public AddressListPost(AsyCallBack<AddressList> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Paging starts at 1, and the caller changes this field to ask for later pages.
     */
    public int page = 1;

    @Override
    protected AddressList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),AddressList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
