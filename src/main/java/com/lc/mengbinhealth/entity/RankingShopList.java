/*
 * Holds a code and a ResultBean page of ShopListItem rows. The data list starts as an empty
 * ArrayList and the paging fields start at 0.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ShopListItem> data=new ArrayList<>();

    }
}
