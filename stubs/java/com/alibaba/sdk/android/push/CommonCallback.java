// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): told how a push call ended.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
