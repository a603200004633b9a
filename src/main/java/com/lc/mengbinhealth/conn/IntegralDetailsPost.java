/*
 * Requests one page of points detail records from integral/detail, filtered by type, and binds the
 * reply to IntegralDetailBean through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

    //页码
    public  int page = 1;
    //类型
    public String type ="";

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A binding failure is printed and yields null instead of propagating.
        try {
            return JsonUtil. parseJsonToBean(jsonObject.toString(),IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null ;
        }
    }
}
