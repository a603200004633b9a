/*
 * Fetches a test text from the share inlet and keeps only the "result" string.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info> {
    public TestTextGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // code is never filled here, so Info.code stays 0 whatever the server sends. result is ""
        // when the key is absent.
        Info info = new Info();
        info.result = o.optString("result");
        return info;
    }

    public class Info {
        public int code;
        public String result;
    }
}
