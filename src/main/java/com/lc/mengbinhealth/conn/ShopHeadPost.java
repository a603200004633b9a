/*
 * Parses the store header response into one ShopTitleItem, or returns null. On code 0 with a
 * "result" object, every field is copied as a string and the request's store_id is stamped onto
 * the item. On any other code the server message is shown as a short toast directly from the parse
 * step.
 */
package com.lc.mengbinhealth.conn;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.ShopTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//店铺头部渲染
@HttpInlet("store/head")
public class ShopHeadPost extends BaseAsyPostForm<ShopTitleItem> {
    public String store_id;

    public ShopHeadPost(AsyCallBack<ShopTitleItem> callBack) {
        super(callBack);
    }

    @Override
    protected ShopTitleItem parser(JSONObject o) throws Exception {
        super.parser(o);
        int code = o.optInt("code");
        // Code 0 without a "result" object falls through to return null and shows no toast.
        if (code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                ShopTitleItem item = new ShopTitleItem();
                // Taken from the request rather than the response, so it must be set before the
                // call.
                item.store_id = store_id;
                item.logo = result.optString("logo");//店铺商标
                item.store_name = result.optString("store_name");
                item.collect = result.optString("collect");
                item.shop = result.optString("shop");//店铺优惠券数量
                item.back_image = result.optString("back_image");//背景图
                item.goods_style=result.optString("goods_style");//商品分类
                item.state=result.optString("state");//营业状态
                item.status=result.optString("status");//商家端营业状态店铺是否营业
                item.type=result.optString("type");//平台入驻
                return item;
            }
        } else {
            ToastUtils.showShort(o.optString("message"));
        }
        return null;
    }
}
