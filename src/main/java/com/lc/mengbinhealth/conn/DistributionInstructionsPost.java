/*
 * Requests the shipping options for one goods item at a given location and gathers them into a
 * DistributionInsInfo. When code is 0, parser reads four delivery flags from result and freight
 * data from the first freightService entry. That entry supplies the pickup points, the same-city
 * postage rules and the express postage rules. A default address is then read, and each part goes
 * into its own field or list of the info. Any nonzero code returns null. Unlike the sibling
 * parsers, the message is stored only on the info, not in TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.recycler.item.DistributionInsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/shipping_instructions")
public class DistributionInstructionsPost extends BaseAsyPostForm<DistributionInsInfo> {

    public String goods_id;
    public String store_id;
    public String goods_price;//商品单价
    /**
     * Defaults to "1", so a caller that sets only the price asks for a single unit.
     */
    public String goods_number = "1";//商品数量
    public String province;
    public String city;
    public String area;
    public String lat;
    public String lng;

    public DistributionInstructionsPost(AsyCallBack<DistributionInsInfo> back) {
        super(back);
    }

    @Override
    protected DistributionInsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        DistributionInsInfo info = new DistributionInsInfo();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            // When result is missing, the four delivery flags are simply not set here.
            if (result != null) {
                info.is_shop = result.optString("is_shop");
                // is_express is filled from the server's is_delivery key, not a key named
                // is_express.
                info.is_express = result.optString("is_delivery");
                info.is_city = result.optString("is_city");
                info.city_explain = result.optString("city_explain");
            }
            JSONArray array = jsonObject.optJSONArray("freightService");
            // Only the first freightService entry is read, and any later entries are ignored.
            JSONObject object = array.optJSONObject(0);
            if (object != null) {
                info.goods_id = object.optString("goods_id");
                info.store_id = object.optString("store_id");
                info.freight_id = object.optString("freight_id");
                // Quantity, price, weight and the postage values are kept as strings, so any
                // arithmetic on them is left to callers.
                info.quantity = object.optString("quantity");
                info.single_price = object.optString("single_price");
                info.goods_weight = object.optString("goods_weight");
                info.express_freight_sup = object.optString("express_freight_sup");
                info.express_freight_price = object.optString("express_freight_price");
                info.city_freight_sup = object.optString("city_freight_sup");
                info.city_freight_price = object.optString("city_freight_price");
                info.take_freight_sup = object.optString("take_freight_sup");
                info.store_city_id = object.optString("store_city_id");
                // Pickup points: each take_freight_list entry becomes a SelfLiftingItem, with
                // take_id stored as id and take_name stored in anme.
                JSONArray selfList = object.optJSONArray("take_freight_list");
                if (selfList != null) {
                    for (int i = 0; i < selfList.length(); i++) {
                        JSONObject item = selfList.optJSONObject(i);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = item.optString("take_id");
                        selfLiftingItem.anme = item.optString("take_name");
                        // start_hours and end_hours land in start_time and end_time as plain
                        // strings, with no time parsing.
                        selfLiftingItem.start_time = item.optString("start_hours");
                        selfLiftingItem.phone = item.optString("contacts_phone");
                        selfLiftingItem.end_time = item.optString("end_hours");
                        selfLiftingItem.store_id = item.optString("store_id");
                        selfLiftingItem.week = item.optString("week");
                        selfLiftingItem.contacts_name = item.optString("contacts_name");
                        selfLiftingItem.address = item.optString("address");
                        selfLiftingItem.area = item.optString("area");
                        info.list.add(selfLiftingItem);
                    }
                }
                // Same-city postage rules: each entry keeps discount, discount_postage_rules and
                // postage as strings, in server order.
                JSONArray _city = object.optJSONArray("city_post_list");
                if (_city.length() > 0) {
                    for (int i = 0; i < _city.length(); i++) {
                        JSONObject item = _city.optJSONObject(i);
                        DistributionInsInfo.CityPostItem cityPostItem = new DistributionInsInfo.CityPostItem();
                        cityPostItem.discount = item.optString("discount");
                        cityPostItem.discount_postage_rules = item.optString("discount_postage_rules");
                        cityPostItem.postage = item.optString("postage");
                        info.cityPostItemList.add(cityPostItem);
                    }
                }

                // Express postage rules are read the same way into expressPostItemList.
                JSONArray _express = object.optJSONArray("express_post_list");
                if (_express.length() > 0) {
                    for (int i = 0; i < _express.length(); i++) {
                        JSONObject item = _express.optJSONObject(i);
                        DistributionInsInfo.ExpressPostItem expressPostItem = new DistributionInsInfo.ExpressPostItem();
                        expressPostItem.discount = item.optString("discount");
                        expressPostItem.discount_postage_rules = item.optString("discount_postage_rules");
                        expressPostItem.postage = item.optString("postage");
                        info.expressPostItemList.add(expressPostItem);
                    }
                }
            }
            // The address block sits at the top level of the response, beside freightService
            // rather than inside it.
            JSONObject address = jsonObject.optJSONObject("address");
            if (address != null) {
                info.address = new Address();
                // member_address_id receives the server's street_id value.
                info.address.member_address_id = address.optString("street_id");
                info.address.province = address.optString("province");
                // optDouble yields NaN for a missing or non-numeric lng or lat, so a missing
                // coordinate shows up as NaN rather than 0.
                info.address.lng = address.optDouble("lng");
                info.address.lat = address.optDouble("lat");
                info.address.area = address.optString("area");
                info.address.street = address.optString("street");
                info.address.city = address.optString("city");
            }
            return info;
        }
        return null;
    }
}
