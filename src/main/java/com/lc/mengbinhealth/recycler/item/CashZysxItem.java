/*
 * Adapter item holding one name string, set through its only constructor.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 提现注意事项
 */
public class CashZysxItem extends Item{

    public String name;

    public CashZysxItem(String name) {
        this.name = name;
    }
}
