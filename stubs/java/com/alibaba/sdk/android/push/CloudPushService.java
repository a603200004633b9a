// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): the push service's calls that the app makes.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    void unbindAccount(CommonCallback callback);
}
