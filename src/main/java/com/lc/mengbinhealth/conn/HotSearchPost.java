/*
 * Calls the search/hot endpoint with a search type and turns its result array into a list of
 * non-blank strings. The server message is also put into the inherited TOAST field.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {

    //搜索类型
    public String type;

    public HotSearchPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        TOAST = info.message = jsonObject.optString("message");
        JSONArray jsonArray = jsonObject.optJSONArray("result");
        // Strings are collected only when code is 0 and result is an array; otherwise list stays
        // empty, but code and message are still filled in.
        if(info.code == 0 && jsonArray != null) {
            for(int i=0;i<jsonArray.length();i++){
                String att = jsonArray.optString(i);
                // Blank entries are dropped, so a result of "a", "" and "b" yields a list of two.
                if(!TextUtil.isNull(att)){
                    info.list.add(att);
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<String> list = new ArrayList<>();
    }
}
