/*
 * Cart row with two independent marks; AppCarAdapter reads one or the other depending on its
 * delete mode.
 */
package com.fenrilio.helper.adapter;

/**
 * 购物车中的一行：选中（结算）与删除的标记
 */
public class CarItem extends Item {
    public boolean isSelect;
    public boolean isDelete;
}
