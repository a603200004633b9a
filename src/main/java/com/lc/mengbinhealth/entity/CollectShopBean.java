/*
 * Response whose data field starts null and wraps a page of CollectShopItem rows; that list also
 * starts null.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {
    public int code;
    public ResultBean data;

    public class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollectShopItem> data;
    }
}
