/*
 * Fetches one page of brands in the category given by brand_classify_id and maps the reply onto
 * BrankListBean via JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean> {
    public String brand_classify_id;//	是	品牌分类id
    public int page = 1;

    public BrankListPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    @Override
    protected BrankListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Mapping errors are printed and become a null result; the reply's code is not inspected
        // here.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
