/*
 * Submits user feedback with type, contact, content and a file value as a form post, and maps the
 * reply into Info via JsonUtil after the base parser runs.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/feedback")
public class FeedBackPost extends BaseAsyPostForm<Info> {

    public String type,contact;
    public String content;
    public String file;

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping error is printed and null is returned instead of being thrown.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public FeedBackPost(AsyCallBack<Info> back) {
        super(back);
    }

}
