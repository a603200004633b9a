/*
 * Fetches the member's in-state record from "my/getInState" and gives the whole JSON reply to
 * Gson, which fills a MyStateModel for the callback.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MyStateModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyStateModel parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first. Gson then copies each top-level key onto the MyStateModel
        // field with the same name.
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), MyStateModel.class);
    }
}
