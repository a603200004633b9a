/*
 * Holds two flags for one entry, both false by default.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {
    /**
     * Fixed at 1L, so Java serialization keeps accepting stored instances after the class body
     * changes, as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;
    public boolean isDelete;//是否删除
    public boolean isSelect;//是否选中
}
