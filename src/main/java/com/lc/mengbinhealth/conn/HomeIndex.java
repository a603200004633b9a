/*
 * Parses the index/index POST reply by hand into a HomeInfo for the home screen. parser checks the
 * status code first, then reads each optional section of data in turn: banners, theme, navigation
 * with hot articles, flash sale, long adverts, popular goods, category blocks and recommendations.
 * Each section fills one HomeInfo field or list. A missing or empty array leaves its section
 * unset. Recommended goods are kept both as a flat list and grouped two per row.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.HomeInfo;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.recycler.item.BannerItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.recycler.item.HomeBannerTwoItem;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.recycler.item.HotTypeItem;
import com.lc.mengbinhealth.recycler.item.HotspotItem;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.lc.mengbinhealth.recycler.item.RushsItem;
import com.lc.mengbinhealth.recycler.item.SalesItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/index")
public class HomeIndex extends BaseAsyPost<HomeInfo> {
    public HomeIndex(AsyCallBack<HomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected HomeInfo parser(JSONObject t) throws Exception {
        // The base parser runs first and its result is not used here.
        super.parser(t);
        // Local flag fixed at "2"; it gates the extra category entry added further down.
        String test = "2";
        HomeInfo homeInfo = new HomeInfo();
        // The reply message is kept on the result and also in the inherited TOAST field.
        TOAST = homeInfo.message = t.optString("message");
        homeInfo.code = t.optInt("code");
        // Any non-zero code skips all parsing and makes parser return null, so callers get no
        // partial data.
        if (homeInfo.code == 0) {
            JSONObject data = t.optJSONObject("data");
            // With code 0 but no data object, the returned HomeInfo carries only message and code.
            if (data != null) {
                homeInfo.parameter = data.optString("parameter");
                // info and set are read through chained calls with no null check: optJSONObject
                // returns null when the key is absent, and the next call then throws out of
                // parser. in_state is reused for every navigation item below, and cart_number
                // defaults to 0 when absent.
                homeInfo.in_state = data.optJSONObject("info").optString("in_state");
                homeInfo.popup_adv_status = data.optJSONObject("set").optString("popup_adv_status");
                homeInfo.popup_adv_img = data.optJSONObject("set").optString("popup_adv_img");
                homeInfo.cart_number = data.optJSONObject("info").optInt("cart_number");

                JSONArray banner_list = data.optJSONArray("banner");
                if (banner_list != null && banner_list.length() > 0) {
                    //顶部布局
                    BannerItem bannerItem = new BannerItem();
                    // Each banner becomes a ThemeBean with adv_id, goods_name as title, type,
                    // content and file, appended to homeInfo.banners in server order.
                    for (int x = 0; x < banner_list.length(); x++) {
                        JSONObject object = banner_list.optJSONObject(x);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object.optString("adv_id");
                        themeBean.title = object.optString("goods_name");
                        themeBean.type = object.optString("type");
                        themeBean.content = object.optString("content");
                        themeBean.file = object.optString("file");
                        bannerItem.list.add(themeBean);
                        homeInfo.banners.add(themeBean);
                    }

                }


                //主题功效
                JSONObject theme = data.optJSONObject("theme");
                // The theme object yields one ThemeBean with the same five fields as a banner;
                // without it, homeInfo.themeBean is not set here.
                if (theme != null) {
                    ThemeBean themeBean = new ThemeBean();
                    themeBean.adv_id = theme.optString("adv_id");
                    themeBean.title = theme.optString("goods_name");
                    themeBean.type = theme.optString("type");
                    themeBean.content = theme.optString("content");
                    themeBean.file = theme.optString("file");
                    homeInfo.themeBean = themeBean;
                }

                //导航布局
                JSONArray nav_list = data.optJSONArray("nav");
                // salesItem is created and stored on homeInfo even when nav and hot_list are both
                // missing, so once parsing reaches that assignment the section is not null.
                SalesItem salesItem = new SalesItem();
                if (nav_list != null && nav_list.length() > 0) {
                    for (int i = 0; i < nav_list.length(); i++) {
                        JSONObject object = nav_list.optJSONObject(i);
                        NewHomeBannerBean bannerEntity = new NewHomeBannerBean();
                        bannerEntity.name = object.optString("name");
                        // is_lgn is true only for the exact string "1"; a missing key gives an
                        // empty string and so false.
                        bannerEntity.is_lgn = object.optString("is_lgn").equals("1");
                        bannerEntity.title = object.optString("title");
                        bannerEntity.type = object.optString("type");
                        bannerEntity.img = object.optString("img");
                        salesItem.list.add(bannerEntity);
                        salesItem.in_state = homeInfo.in_state;
                        // Navigation is split into top and bottom rows in one of two ways. With
                        // more than 8 entries they alternate by index, so 10 entries put indices
                        // 0, 2, 4, 6 and 8 on top and 1, 3, 5, 7 and 9 below. With 8 or fewer,
                        // indices 0 to 3 go on top and the rest below, so 6 entries give 4 top and
                        // 2 bottom. Every entry also goes into salesItem.list.
                        if (nav_list.length() > 8) {
                            if (i % 2 == 0) {
                                salesItem.list_top.add(bannerEntity);
                            } else {
                                salesItem.list_bottom.add(bannerEntity);
                            }
                        } else {

                            if (i <= 3) {
                                salesItem.list_top.add(bannerEntity);
                            } else {
                                salesItem.list_bottom.add(bannerEntity);
                            }
                        }

                    }

                }
                // Hot articles are appended to the same salesItem and keep only article_id and
                // title; an empty array adds nothing.
                JSONArray hot_list = data.optJSONArray("hot_list");
                if (hot_list != null) {
                    for (int w = 0; w < hot_list.length(); w++) {
                        JSONObject object = hot_list.optJSONObject(w);
                        HotspotItem bannerEntity = new HotspotItem();
                        bannerEntity.article_id = object.optString("article_id");
                        bannerEntity.title = object.optString("title");
                        salesItem.hotspotItems.add(bannerEntity);
                    }
                }
                homeInfo.salesItem = salesItem;

                //限时抢购
                JSONObject limitm = data.optJSONObject("limit");
                // rushsItem is stored whenever limit exists, even with no time object or an empty
                // list; its fields then keep their defaults.
                if (limitm != null) {
                    RushsItem rushsItem = new RushsItem();
                    JSONObject latestTime = limitm.optJSONObject("time");
                    if (latestTime!=null){
                        rushsItem.limit_interval_id = latestTime.optString("limit_interval_id");
                        rushsItem.interval_name = latestTime.optString("interval_name");
                        rushsItem.end_time = latestTime.optString("end_time");
                        // The count_down value is multiplied by a long literal, so the product is
                        // computed as a long and cannot overflow int; 90 becomes 90000.
                        rushsItem.count_down = latestTime.optInt("count_down") * 1000l;
                    }

                    JSONArray limit = limitm.optJSONArray("list");
                    if (limit != null && limit.length() > 0) {
                        for (int x = 0; x < limit.length(); x++) {
                            GoodItem goodItem = new GoodItem();
                            JSONObject object = limit.optJSONObject(x);
                            // Sale goods store time_limit_price as limit_price and available_sale
                            // as sales_volume; exchange_num defaults to 0.
                            goodItem.id = object.optString("goods_id");
                            goodItem.title = object.optString("goods_name");
                            goodItem.thumb_img = object.optString("file");
                            goodItem.shop_price = object.optString("shop_price");
                            goodItem.limit_price = object.optString("time_limit_price");
                            goodItem.sales_volume = object.optString("available_sale");
                            goodItem.exchange_num = object.optInt("exchange_num");
                            rushsItem.list.add(goodItem);
                        }

                    }
                    homeInfo.rushsItem = rushsItem;
                }
                //长图1
                JSONArray advListm = data.optJSONArray("adv_list");
                // adv_list entries are mapped like banners into a HomeBannerTwoItem, which is
                // stored only when the array has at least one entry.
                if (advListm != null && advListm.length() > 0) {
                    HomeBannerTwoItem homeBannerTwoItem = new HomeBannerTwoItem();
                    for (int x = 0; x < advListm.length(); x++) {
                        JSONObject object = advListm.optJSONObject(x);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object.optString("adv_id");
                        themeBean.title = object.optString("goods_name");
                        themeBean.type = object.optString("type");
                        themeBean.content = object.optString("content");
                        themeBean.file = object.optString("file");
                        homeBannerTwoItem.homeBanenerItems.add(themeBean);
                    }
                    homeInfo.homeBannerTwoItem = homeBannerTwoItem;
                }

                //爆品热卖
                JSONArray popularity = data.optJSONArray("popularity");
                if (popularity != null && popularity.length() > 0) {
                    HotHotItem homeBannerTwoItem = new HotHotItem();
                    for (int x = 0; x < popularity.length(); x++) {
                        JSONObject object = popularity.optJSONObject(x);
                        ThemeBean themeBean = new ThemeBean();
                        // For popular goods the ThemeBean fields take other meanings: adv_id holds
                        // goods_id, and further down content holds the store's store_id.
                        themeBean.adv_id = object.optString("goods_id");
                        themeBean.title = object.optString("goods_name");
                        themeBean.file = object.optString("file");
                        themeBean.sales_volume = object.optString("sales_volume");
                        themeBean.shop_price = object.optString("shop_price");
                        themeBean.shop = object.optString("shop");
                        themeBean.is_bargain = object.optString("is_bargain");
                        themeBean.is_group = object.optString("is_group");
                        themeBean.is_limit = object.optString("is_limit");
                        themeBean.group_price = object.optString("group_price");
                        themeBean.cut_price = object.optString("cut_price");
                        themeBean.time_limit_price = object.optString("time_limit_price");
                        // Store fields are filled only when a store object is present; otherwise
                        // store_name and content keep their defaults.
                        if (object.optJSONObject("store") != null) {
                            themeBean.store_name = object.optJSONObject("store").optString("store_name");
                            themeBean.content = object.optJSONObject("store").optString("store_id");
                        }
                        homeBannerTwoItem.homeBanenerItems.add(themeBean);
                    }
                    homeInfo.hotHotItem = homeBannerTwoItem;
                }
                //新品好物
                JSONArray class_listm = data.optJSONArray("class_list");
                // One HotTypeItem is built per category, and the adv object supplies file, type
                // and content when it is present.
                if (class_listm != null && class_listm.length() > 0) {
                    for (int x = 0; x < class_listm.length(); x++) {
                        HotTypeItem hotTypeItem = new HotTypeItem();
                        JSONObject object = class_listm.optJSONObject(x);
                        hotTypeItem.goods_classify_id = object.optString("goods_classify_id");
                        hotTypeItem.adv_id = object.optString("adv_id");
                        hotTypeItem.title = object.optString("title");
                        JSONObject adv = object.optJSONObject("adv");
                        if (adv != null) {
                            hotTypeItem.file = adv.optString("file");
                            hotTypeItem.type = adv.optString("type");
                            hotTypeItem.content = adv.optString("content");
                        }
                        JSONArray goods_list = object.optJSONArray("goods_list");
                        // A category is added to typeAdapterList only when its goods_list is
                        // non-empty, so categories without goods are dropped entirely.
                        if (goods_list != null && goods_list.length() > 0) {
                            for (int q = 0; q < goods_list.length(); q++) {
                                JSONObject jsonObject1 = goods_list.optJSONObject(q);
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = jsonObject1.optString("goods_id");
                                goodItem.title = jsonObject1.optString("goods_name");
                                goodItem.thumb_img = jsonObject1.optString("file");
                                goodItem.shop_price = jsonObject1.optString("shop_price");
                                goodItem.is_group = jsonObject1.optString("is_group");
                                goodItem.is_limit = jsonObject1.optString("is_limit");
                                goodItem.is_bargain = jsonObject1.optString("is_bargain");
                                goodItem.limit_price = jsonObject1.optString("time_limit_price");
                                goodItem.group_price = jsonObject1.optString("group_price");
                                goodItem.cut_price = jsonObject1.optString("cut_price");
                                hotTypeItem.list.add(goodItem);
                            }

                            // Because test is "2", a category with 6 or more goods gets one extra
                            // GoodItem whose id is the category's goods_classify_id and whose
                            // other fields stay unset. So 6 goods become 7 entries, while 5 goods
                            // stay 5.
                            if (test.equals("2")) {
                                if (hotTypeItem.list.size() >= 6) {
                                    GoodItem goodItem = new GoodItem();
                                    goodItem.id = hotTypeItem.goods_classify_id;
                                    hotTypeItem.list.add(goodItem);
                                }

                            }
                            homeInfo.typeAdapterList.add(hotTypeItem);
                        }

                    }
                }

                //猜你喜欢
                JSONArray recommend_list = data.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {
                    // The recommendation header is created with fixed titles, and only when there
                    // is at least one recommended item.
                    homeInfo.homeWntjItem = new HomeWntjItem("猜你喜欢", "为你推选好物");
                    GoodsItem goodsItem = new GoodsItem();
                    for (int j = 0; j < recommend_list.length(); j++) {
                        GoodItem goodItem = new GoodItem();
                        JSONObject object = recommend_list.optJSONObject(j);
                        goodItem.id = object.optString("goods_id");
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.sales_volume = object.optString("sales_volume");
                        goodItem.freight_status = object.optString("freight_status");
                        goodItem.shop = object.optString("shop");
                        goodItem.shopName = object.optString("store_name");
                        goodItem.thumb_img = object.optString("file");
                        goodItem.cart_file = object.optString("cart_file");
                        // discount is read from data.info rather than from the item, so every
                        // recommended good gets the same value.
                        goodItem.discount = data.optJSONObject("info").optInt("discount");
                        goodItem.store_id = object.optString("store_id");
                        goodItem.goods_number = object.optString("goods_number");
                        goodItem.is_vip = object.optString("is_vip");
                        // Here is_limit is filled from the limit_state key, whereas the other
                        // sections read is_limit.
                        goodItem.is_limit = object.optString("limit_state");
                        goodItem.is_group = object.optString("is_group");
                        goodItem.is_bargain = object.optString("is_bargain");
                        goodItem.limit_price = object.optString("time_limit_price");
                        goodItem.group_price = object.optString("group_price");
                        goodItem.cut_price = object.optString("cut_price");
                        goodItem.group_num = object.optString("group_num");
                        // Tags are copied in order from relevaTagList; a missing array leaves
                        // tagList empty.
                        JSONArray tag_list = object.optJSONArray("relevaTagList");
                        if (tag_list != null && tag_list.length() > 0) {
                            for (int x = 0; x < tag_list.length(); x++) {
                                JSONObject jsonObject = tag_list.optJSONObject(x);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.goods_id = jsonObject.optString("goods_id");
                                tagEntity.name = jsonObject.optString("name");
                                tagEntity.tag_id = jsonObject.optString("tag_id");
                                tagEntity.tag_bind_goods_id = jsonObject.optString("tag_bind_goods_id");
                                goodItem.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attribute = object.optJSONArray("attribute_list");
                        if (attribute != null && attribute.length() > 0) {
                            for (int z = 0; z < attribute.length(); z++) {
                                JSONObject jsonObject = attribute.optJSONObject(z);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = jsonObject.optString("attr_name");
                                goodAttributeEntity.attr_id = jsonObject.optString("attr_id");
                                JSONArray goods_attr = jsonObject.optJSONArray("goods_attr");
                                // An attribute group is added to attrList only when it has at
                                // least one goods_attr value; groups with none are skipped.
                                if (goods_attr != null && goods_attr.length() > 0) {
                                    for (int q = 0; q < goods_attr.length(); q++) {
                                        GoodAttributeEntity.Attribute attribute1 = new GoodAttributeEntity.Attribute();
                                        JSONObject jsonObject1 = goods_attr.optJSONObject(q);
                                        attribute1.attr_value = jsonObject1.optString("attr_value");
                                        attribute1.goods_attr_id = jsonObject1.optString("goods_attr_id");
                                        attribute1.attr_id = jsonObject1.optString("attr_id");
                                        goodAttributeEntity.list.add(attribute1);
                                    }
                                    goodItem.attrList.add(goodAttributeEntity);
                                }

                            }
                        }
                        // Every recommended good goes into the flat goodItems list, and the steps
                        // below also group the goods two per GoodsItem into goodList.
                        homeInfo.goodItems.add(goodItem);
                        // Grouping trace for five goods a to e. a and b fill the first row. At c
                        // the row is full, so it is added to goodList and a new row starts with c,
                        // and d joins it. At e that row is added and e starts a third row. On the
                        // last index the open row is added if it is not already present, giving
                        // [a,b], [c,d], [e].
                        if (goodsItem.list.size() == 2) {
                            homeInfo.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(goodItem);
                        } else {
                            goodsItem.list.add(goodItem);
                        }
                        if (j == (recommend_list.length() - 1)) {
                            if (!homeInfo.goodList.contains(goodsItem)) {
                                homeInfo.goodList.add(goodsItem);
                            }
                        }

                    }

                }
                if (test.equals("1")) {

                }

            }
            // Returned for code 0 whether or not data was present.
            return homeInfo;
        }
        // Reached for any non-zero code.
        return null;
    }
}
