/*
 * Holds category and page for the store/good_list route and maps the whole reply onto
 * BrankListBean through JsonUtil. Code is not checked here, so the caller inspects the bean.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

///商店列表
@HttpInlet("store/good_list")
public class FindShopPost extends BaseAsyPostForm<BrankListBean> {

    public String category;

    /**
     * Starts at the first page.
     */
    public int page = 1;

    public FindShopPost(AsyCallBack<BrankListBean> callBack) {
        super(callBack);
    }

    @Override
    protected BrankListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        BrankListBean info;
        // Any mapping error is printed and becomes a null result instead of leaving parser, so
        // callbacks must handle null.
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }
}
