/*
 * Holds one ShopPayTypeItem in a public field that starts null.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;

/**
 * Function: 选择了对应的会员卡或优惠券
 */
public class PayType {

    public ShopPayTypeItem shopPayTypeItem;
}
