// The old WeChat SDK name (com.tencent.mm.sdk) of the served opensdk's BaseReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq extends com.tencent.mm.opensdk.modelbase.BaseReq {
}
