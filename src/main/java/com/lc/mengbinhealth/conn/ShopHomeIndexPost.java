/*
 * Parses one page of a store's home screen into a ShopHomeInfo. The banner, the coupon strip and
 * the featured long images are read only when page is 1, so later pages carry just the recommended
 * goods and their paging numbers. Recommended goods are packed two per grid row item. A nonzero
 * code returns null, while code 0 with no "result" returns an empty ShopHomeInfo.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.ShopHomeInfo;
import com.lc.mengbinhealth.recycler.item.CollageItem;
import com.lc.mengbinhealth.recycler.item.ShopBannerItem;
import com.lc.mengbinhealth.recycler.item.ShopCouponItem;
import com.lc.mengbinhealth.recycler.item.ShopHomeGlideImageItem;
import com.lc.mengbinhealth.recycler.item.ShopLongImageItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/index")
public class ShopHomeIndexPost extends BaseAsyPostForm<ShopHomeInfo> {
    public String store_id;//商店id
    /**
     * Must be set before the response is parsed: any value other than 1 skips the header sections.
     */
    public int page = 1;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ShopHomeInfo info = new ShopHomeInfo();
        int code = o.optInt("code");
        if (code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                // Header sections belong to the first page only.
                if (page == 1) {
                    JSONObject banner = result.optJSONObject("banner");//头部广告
                    if (banner != null) {
                        ShopBannerItem item = new ShopBannerItem();
                        item.goods_id = banner.optString("goods_id");
                        item.recomme_file = banner.optString("recomme_file");
                        info.shopBannerItem = item;
                    }
                    JSONArray coupon = result.optJSONArray("coupon");//店铺优惠券
                    if (coupon != null && coupon.length() > 0) {
                        // All coupons are grouped into a single strip item; a missing or empty
                        // array leaves shopCouponItem unassigned.
                        ShopCouponItem couponItem = new ShopCouponItem();
                        for (int i = 0; i < coupon.length(); i++) {
                            // Each coupon is stored as a CollageItem tagged with the request's
                            // store_id, with full_subtraction_price going into price.
                            CollageItem item = new CollageItem(null);
                            JSONObject jsonObject = coupon.optJSONObject(i);
                            item.store_id = store_id;
                            item.id = jsonObject.optString("coupon_id");
                            item.actual_price = jsonObject.optString("actual_price");
                            item.price = jsonObject.optString("full_subtraction_price");
                            couponItem.list.add(item);
                        }
                        info.shopCouponItem = couponItem;
                    }
                    JSONArray particularly_recommend = result.optJSONArray("particularly_recommend");
                    if (particularly_recommend != null) {
                        for (int i = 0; i < particularly_recommend.length(); i++) {
                            ShopLongImageItem item = new ShopLongImageItem();
                            JSONObject jsonObject = particularly_recommend.optJSONObject(i);
                            item.goods_id = jsonObject.optString("goods_id");
                            item.recomme_file = jsonObject.optString("recomme_file");
                            info.shopLongImageItem.add(item);
                        }
                    }
                }
                // Paging fields come from "recommend" on every page; without it, total,
                // current_page and per_page keep their defaults.
                JSONObject recommend = result.optJSONObject("recommend");
                if (recommend != null) {
                    info.total = recommend.optInt("total");
                    info.current_page = recommend.optInt("current_page");
                    info.per_page = recommend.optInt("per_page");
                    JSONArray data = recommend.optJSONArray("data");
                    if (data != null) {
                        // glideImageItem is the grid row being filled; a full row of two is
                        // appended before the next image starts a new one.
                        ShopHomeGlideImageItem glideImageItem = new ShopHomeGlideImageItem();
                        for (int j = 0; j < data.length(); j++) {
                            JSONObject object = data.optJSONObject(j);
                            ShopLongImageItem item = new ShopLongImageItem();
                            // Recommended goods read the image from "file", while the banner and
                            // featured entries use "recomme_file".
                            item.recomme_file = object.optString("file");
                            item.goods_id = object.optString("goods_id");
                            if (glideImageItem.longImageItems.size() == 2) {
                                info.list.add(glideImageItem);
                                glideImageItem = new ShopHomeGlideImageItem();
                                glideImageItem.longImageItems.add(item);
                            } else {
                                glideImageItem.longImageItems.add(item);
                            }
                            // The last image appends the open row unless the list already contains
                            // it, so five images give rows of 2, 2 and 1, and an empty data array
                            // gives no rows.
                            if (j == data.length() - 1) {
                                if (!info.list.contains(glideImageItem)) {
                                    info.list.add(glideImageItem);
                                }

                            }
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }
}
