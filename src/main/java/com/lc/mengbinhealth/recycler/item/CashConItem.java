package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Every field is a string, so state and type codes compare as text, for example "0".
 */
public class CashConItem extends Item{
    public String money ;   //String 提现金额
    public String time ;    // String 提现时间
    public String state ;   // String 状态 0待审核 1 通过 2 不通过(退回金额)
    public String id ;      // String 提现id
    public String order;
    public String type;  //0商品收入 1分销收入 2分享获取
}
