/*
 * Requests one page of a store's articles, selected by store_id and page, and maps the whole reply
 * onto ArticleListBean with JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.ArticleListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {
    public int page = 1;
    public String store_id;

    public ArticleListPost(AsyCallBack<ArticleListBean> back) {
        super(back);
    }

    @Override
    protected ArticleListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Mapping errors are printed and reported as a null result rather than thrown. The reply's
        // code is not checked, so any reply that maps is returned.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
