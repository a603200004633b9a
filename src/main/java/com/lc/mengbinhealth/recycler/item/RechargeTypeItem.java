/*
 * Holds one recharge option's strings and an isChoose flag, which starts false.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RechargeTypeItem extends Item {
    public String type, name, file, colomn1;
    public boolean isChoose;

    public RechargeTypeItem(){
    }
}
