// The old WeChat SDK name (com.tencent.mm.sdk) of the served opensdk's BaseResp.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp extends com.tencent.mm.opensdk.modelbase.BaseResp {
}
