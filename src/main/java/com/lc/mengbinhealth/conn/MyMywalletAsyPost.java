/*
 * Queries the member's wallet at "my/myWallet" and turns the full JSON reply into a
 * MyMywalletModle with JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//我的钱包查询
@HttpInlet("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {


    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyMywalletModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // No exception is caught here, so a conversion error leaves parser as a thrown exception
        // rather than a null result.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), MyMywalletModle.class);
    }
}
