package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CutOrderItem extends Item {

    /**
     * present_price : 价格
     * cut_activity_id : id
     * attr : 属性
     * goods_id : id
     * cut_price : 刀数
     * order_attach_id : 商品id
     * status :  0砍价中 1砍价成功（发起人限时支付）2砍价失败（价格退回）提现阶段：0未提现 1申请提现2提现成功
     */

    public String present_price;
    public String cut_activity_id;
    public String attr;
    public String goods_id;
    public String cut_price;
    public String order_attach_id;
    public String file;
    public String status;
    public String goods_name;
    /**
     * expiration_time is a long, while end_time stays a string.
     */
    public long expiration_time;
    public String end_time;
    public String original_price;
    public String goods_attr;
    public String store_id;
    /**
     * products_id defaults to empty, unlike the other fields, which start null.
     */
    public String products_id="";
}
