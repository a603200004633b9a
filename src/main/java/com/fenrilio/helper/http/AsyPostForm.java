/*
 * Same request flow as AsyGet, with a multipart form body in which File fields become file parts
 * and all other values become text parts.
 */
package com.fenrilio.helper.http;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST 请求，参数为 multipart/form-data，File 字段作为文件上传
 */
public class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder request(String url, List<Object[]> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] param : params) {
            if (param[1] instanceof File) {
                File file = (File) param[1];
                // The part's filename is the file's name, and its content is read from disk when
                // OkHttp writes the body.
                body.addFormDataPart((String) param[0], file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                body.addFormDataPart((String) param[0], String.valueOf(param[1]));
            }
        }
        if (params.isEmpty()) {
            // OkHttp's multipart builder refuses to build with no parts, so an empty body with no
            // content type is posted instead.
            return new Request.Builder().url(url).post(RequestBody.create(null, new byte[0]));
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
