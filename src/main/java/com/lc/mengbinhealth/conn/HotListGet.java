/*
 * Posts to home/hot_list through the POST base class and converts the reply with JsonUtil into a
 * HotListItem. A public page field starts at 1.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.HotListItem;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 页面描述：话题列表
 */
@HttpInlet("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {

    /**
     * Nothing in this class advances the page; callers change it.
     */
    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        // Conversion errors are printed and swallowed, so the method yields null rather than an
        // exception.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HotListItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
