/*
 * Requests a goods list from "goods/index" with optional filters set by the caller, and lets Gson
 * map the reply onto NewEndorsementBean. Most filters default to an empty string; only
 * is_distributor, is_distribution and page have non-empty defaults.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.NewEndorsementBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {

    public String parameter = "";    //新品 参数
    public String rank = "";        //热销12345 参数

    public String shop = "";            //热销商品跳新品列表 参数
    /**
     * 筛选
     */
    public String freight_status = "";      //配送方式 4快递配送 5同城配
    public String is_freight = "";      //是否配送 赠品不要传

    /**
     * 根据具体业务传递
     */
    public String keyword = "";             //搜索关键字
    public String brand_id = "";                //品牌ID
    public String goods_classify_id = "";      //分类ID
    public String goods_number = "";          //商品编码
    public String minimum_price = "";        //最低价格
    public String top_price = "";            //最高价格

    public String is_distributor = "2";     // 是否显示分销商品 1只显示分销商品 2不显示分销商品
    public String is_distribution = "0";        // 1是分销商品
    /**
     * Paging starts at 1; the caller raises it to load later pages.
     */
    public int page = 1;

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // Gson fills NewEndorsementBean by matching JSON keys to field names, so renaming a bean
        // field drops that value.
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), NewEndorsementBean.class);
    }
}
