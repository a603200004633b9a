/*
 * Parses one page of the merchant search into a BrankListBean of stores, each with its preview
 * goods. Paging numbers and store rows are copied from "result", with coordinates read as doubles
 * and the rest as strings. The message goes to TOAST. A nonzero code returns null, while code 0
 * returns a bean even when "result" or its data array is absent.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.BrankListBean;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//商家列表
@HttpInlet("store/search_list")
public class ShopSearchListPost extends BaseAsyPostForm<BrankListBean> {
    /**
     * Read from stored preferences once, when the request object is created, so a location saved
     * later is not seen by an existing instance.
     */
    public String lat = BaseApplication.BasePreferences.readLat();//纬度
    public String lng = BaseApplication.BasePreferences.readLng();//经度
    public String sales_volume = "";//0-销量高到低，1-销量低到高
    public String shop = "";//1商品优惠，2优惠券，3折扣
    /**
     * These filters, like the two above, default to empty strings rather than null.
     */
    public String is_shop = "";
    public String is_city = "";
    public String keyword = "";
    public String distance = "";
    public int page = 1;

    public ShopSearchListPost(AsyCallBack<BrankListBean> callBack) {
        super(callBack);
    }

    @Override
    protected BrankListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        BrankListBean info = new BrankListBean();
        ShopSearchListPost.this.TOAST = o.optString("message");
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                // Relies on BrankListBean already holding its result object and data list, since
                // neither is created here.
                info.result.total = result.optInt("total");
                info.result.per_page = result.optInt("per_page");
                info.result.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        ShopListItem item = new ShopListItem();
                        item.store_id = jsonObject.optString("store_id");
                        item.logo = jsonObject.optString("logo");
                        item.store_name = jsonObject.optString("store_name");
                        item.address = jsonObject.optString("address");
                        item.collect = jsonObject.optString("collect");
                        item.distance = jsonObject.optString("distance");
                        // optDouble gives NaN for a missing or non-numeric coordinate.
                        item.lat = jsonObject.optDouble("lat");
                        item.lng = jsonObject.optDouble("lng");
                        item.type = jsonObject.optString("type");
                        JSONArray shop_goods = jsonObject.optJSONArray("shop_goods");
                        if (shop_goods != null) {
                            for (int j = 0; j < shop_goods.length(); j++) {
                                JSONObject object = shop_goods.optJSONObject(j);
                                // ShopGoodsBean is an inner class, so a throwaway ShopListItem
                                // serves as its enclosing instance; the bean is then added to the
                                // outer store item, not to listItem.
                                ShopListItem listItem = new ShopListItem();
                                ShopListItem.ShopGoodsBean goodsBean = listItem.new ShopGoodsBean();
                                goodsBean.file = object.optString("file");
                                goodsBean.shop_price = object.optString("shop_price");
                                goodsBean.goods_id = object.optString("goods_id");
                                item.shop_goods.add(goodsBean);
                            }

                        }
                        info.result.data.add(item);
                    }
                }
            }
            return info;
        }
        return null;
    }
}
