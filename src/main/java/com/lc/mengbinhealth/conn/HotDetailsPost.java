/*
 * Posts to home/hot_view through the form-post base class and maps the reply onto HotDetailsBean
 * with JsonUtil. article_id is the only request field, and it is null until a caller sets it.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.HotDetailsBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {

    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // If conversion fails, the stack trace is printed and parser returns null instead of
        // throwing.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HotDetailsBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


}
