/*
 * Abstract with no abstract methods, so callers subclass it and any hook left alone does nothing.
 */
package com.lc.mengbinhealth.listener;

//购物车状态回调，按需重写
public abstract class ShopCarCallBack {
    public void onDeleteTypeChange(boolean isDeleteType) {
    }

    public void onSelectAllChange(boolean isSelectAll) {
    }

    public void onTotalChange(float total) {
    }

    public void onAccountingEnd() {
    }
}
