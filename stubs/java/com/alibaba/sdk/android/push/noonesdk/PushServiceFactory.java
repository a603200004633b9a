// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): no push service is reached; unbinding an account always succeeds.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void unbindAccount(CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess("unbind");
            }
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
