/*
 * Serializable adapter item with id, name, a choice flag and an integer type.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class ExpressAddressItem extends Item implements Serializable {

    public String id;
    public String name;
    public boolean isChoose;
    public int type;//3服务商 2分销商 1会员
}
