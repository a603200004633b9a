/*
 * Fetches one page of nearby shops and turns it into an Info that holds the paging numbers and a
 * list of ShopListItem, each with its shop_goods entries. The caller adjusts the public filter
 * fields and page. Location and city are read from stored preferences when the object is created.
 * parser walks result.data and copies each shop's fields by hand, then copies its shop_goods array
 * into ShopGoodsBean objects.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 附近列表的商家列表
 */
@HttpInlet("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {

    /**
     * Latitude and longitude are read from preferences at construction time, so a later location
     * update needs a new instance.
     */
    public String lat = BaseApplication.BasePreferences.readLat();
    public String lng = BaseApplication.BasePreferences.readLng();
    public String sales_volume = "";    //是否按销量排序 0=默认排序，1=销量排序
    public String shop = "";    //商家营销信息
    public String is_shop = "";    //是否筛选积分商城的店铺 0=普通筛选，1=筛选积分商城的店铺
    public String is_city = ""; //是否大城市
    public String category = "";    //积分商城店铺分类
    public String keyword = ""; //搜索的关键字
    public String distance = "";    //距离范围数据
    /**
     * Paging starts at 1 here, not 0.
     */
    public int page = 1;
    /**
     * A stored city that contains "全国" (nationwide) becomes an empty string. Any other stored city
     * is passed on as it is.
     */
    public String city = BaseApplication.BasePreferences.getNearCity().contains("全国")?"":BaseApplication.BasePreferences.getNearCity();

    public NearByShopListPost(AsyCallBack<NearByShopListPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The code is stored on Info before the check, but only a zero code returns the object;
        // any other code returns null.
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject object1 = jsonObject.optJSONObject("result");
            if (object1 != null) {
                info.total = object1.optInt("total");
                info.per_page = object1.optInt("per_page");
                info.current_page = object1.optInt("current_page");
                JSONArray array = object1.optJSONArray("data");
                // Missing or empty data leaves shopList empty, while total, per_page and
                // current_page are still filled.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        ShopListItem item = new ShopListItem();
                        item.type = object.optString("type");
                        item.shop = object.optString("shop");
                        item.store_id = object.optString("store_id");
                        item.logo = object.optString("logo");
                        item.store_name = object.optString("store_name");
                        item.address = object.optString("address");
                        item.collect = object.optString("collect");
                        item.distance = object.optString("distance");
                        // optDouble gives NaN when lat or lng is missing or not numeric.
                        item.lat = object.optDouble("lat");
                        item.lng = object.optDouble("lng");

                        JSONArray array_shop_goods = object.optJSONArray("shop_goods");
                        if (array_shop_goods != null) {
                            for (int j = 0; j < array_shop_goods.length(); j++) {
                                JSONObject object_shop_goods = array_shop_goods.optJSONObject(j);
                                // ShopGoodsBean is a non-static inner class, so it needs an
                                // enclosing ShopListItem. A fresh one is made for that purpose,
                                // and the bean is then added to item's list without being bound to
                                // item.
                                ShopListItem.ShopGoodsBean bean = new ShopListItem().new ShopGoodsBean();
                                bean.file = object_shop_goods.optString("file");
                                bean.shop_price = object_shop_goods.optString("shop_price");
                                bean.goods_id = object_shop_goods.optString("goods_id");
                                /**
                                 * 砍价
                                 */
                                bean.is_bargain = object_shop_goods.optString("is_bargain");
                                /**
                                 * 限购
                                 */
                                bean.is_limit = object_shop_goods.optString("is_limit");
                                bean.is_group = object_shop_goods.optString("is_group");
                                bean.group_price = object_shop_goods.optString("group_price");
                                bean.cut_price = object_shop_goods.optString("cut_price");
                                bean.time_limit_price = object_shop_goods.optString("time_limit_price");
                                item.shop_goods.add(bean);
                            }
                        }
                        info.shopList.add(item);
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Result holder. As a non-static inner class, each Info is tied to a NearByShopListPost
     * instance.
     */
    public class Info {
        public int code;
        public String message;
        public int current_page;
        public int total;
        public int per_page;
        public int x;
        public int y;

        /**
         * Starts empty, so callers can iterate it even when the reply lists no shops.
         */
        public List<ShopListItem> shopList = new ArrayList<>();

    }
}
