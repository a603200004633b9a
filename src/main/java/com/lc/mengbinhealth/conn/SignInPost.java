/*
 * Maps the sign-in response onto the shared Info entity through JsonUtil, returning null after
 * printing the stack trace when that mapping throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/sign")
public class SignInPost extends BaseAsyPost<Info> {

    public SignInPost(AsyCallBack<Info> callback) {
        super(callback);
    }
    @Override
    protected Info parser(JSONObject o) throws Exception {
        // Called before the try block, so its failures are not swallowed.
        super.parser(o);
        try {
            return  JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
