/*
 * Same request flow as AsyGet, but the scanned fields go in a URL-encoded form body and the
 * address carries no query parameters.
 */
package com.fenrilio.helper.http;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST 请求，参数为表单（application/x-www-form-urlencoded）
 */
public class AsyPost<T> extends AsyGet<T> {

    public AsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder request(String url, List<Object[]> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Object[] param : params) {
            // Each value is sent as String.valueOf, so a File field becomes its path text.
            body.add((String) param[0], String.valueOf(param[1]));
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
