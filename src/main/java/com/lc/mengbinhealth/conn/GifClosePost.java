/*
 * Issues the index/setGiftClose request with an untyped callback.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Response;

/**
 * 关闭红包
 */
@HttpInlet("index/setGiftClose")
public class GifClosePost extends BaseAsyPost {
    public GifClosePost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Only delegates, so the raw Response is handled exactly as the base class does.
     */
    @Override
    protected Object parser(Response response) {
        return super.parser(response);
    }
}
