/*
 * Fetches a page of the user's cards and flattens every card in every returned group into one
 * list. Paging values are copied as they arrive. The type field chooses usable or expired cards
 * and also sets each card's invalid flag. A missing data object still yields a bean, holding the
 * message and an empty DataBean.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.MyCardListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页卡片列表
 */
@HttpInlet("home_card/index")
public class MyCardListGet extends BaseAsyGetMB<MyCardListBean> {
    public int page;
    public String type; //type 0 为失效 type 1 可用

    public MyCardListGet(AsyCallBack<MyCardListBean> back) {
        super(back);
        // The defaults ask for the first page of usable cards.
        type = "1";
        page = 1;
    }

    @Override
    protected MyCardListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        MyCardListBean bean = new MyCardListBean();
        // Unlike the other parsers in this package, this one stores code as a string and never
        // returns null for a nonzero code.
        bean.code = jsonObject.optString("code");
        bean.message = jsonObject.optString("message");
        MyCardListBean.DataBean dataBean = new MyCardListBean.DataBean();
        // This endpoint nests everything under "data", not "result". Without a data object the
        // bean carries the server message, empty paging counts and no cards.
        JSONObject object = jsonObject.optJSONObject("data");
        if (object == null) {
            bean.data = dataBean;
            return bean;
        }
        // Paging values absent from the response read as 0.
        dataBean.total = object.optInt("total");
        dataBean.per_page = object.optInt("per_page");
        dataBean.current_page = object.optInt("current_page");
        dataBean.last_page = object.optInt("last_page");
        JSONArray jsonArray = object.optJSONArray("data");
        // Each outer entry is a group with its own list of cards. All cards go into the single
        // dataBean.data list, so the grouping is lost: for example, two groups of 2 and 3 cards
        // give five cards in one list.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object1 = jsonArray.optJSONObject(i);
                JSONArray jsonArray1 = object1.optJSONArray("list");
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    for (int a = 0; a < jsonArray1.length(); a++) {
                        MyCardListBean.DataBean.Card card = new MyCardListBean.DataBean.Card();
                        JSONObject object2 = jsonArray1.optJSONObject(a);
                        card.member_card_id = object2.optString("member_card_id");
                        card.card_title = object2.optString("card_title");
                        card.card_type = object2.optString("card_type");
                        card.img = object2.optString("img");
                        card.store_id = object2.optString("store_id");
                        card.card_number = object2.optString("card_number");
                        card.validity = object2.optString("validity");
                        card.store_name = object2.optString("store_name");
                        card.invalid_time_format = object2.optString("invalid_time_format");
                        card.card_type_format = object2.optString("card_type_format");
                        card.price_format = object2.optString("price_format");
                        card.discount_desc = object2.optString("discount_desc");
                        card.card_special_sign = object2.optString("card_special_sign");
                        card.project_times = object2.optString("project_times");
                        card.take_token = object2.optString("take_token");
                        card.card_id = object2.optString("card_id");
                        card.has_recharge_btn = object2.optString("has_recharge_btn");
                        // The invalid flag comes from the request type, not from the response:
                        // with type "0" every card is marked invalid, and with type "1" none is.
                        card.invalid = type.equals("0");
                        dataBean.data.add(card);
                    }
                }
            }
        }
        bean.data = dataBean;
        return bean;

    }

}
