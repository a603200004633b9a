// The old WeChat SDK name (com.tencent.mm.sdk) of the served opensdk's IWXAPIEventHandler, over the old names' types.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
