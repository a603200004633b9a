/*
 * Callback for a request's lifecycle, with empty default methods. The overloads that take an extra
 * object pass through to the shorter ones, so a subclass overrides only what it needs. AsyGet
 * catches and prints anything these throw.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调，都在主线程：onStart, onSuccess 或 onFail, onEnd
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onFail(String toast, int type, Object object) throws Exception {
        onFail(toast, type);
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object object) throws Exception {
        onEnd(toast, type);
    }
}
