/*
 * Holds a code, a goods_num and a ResultBean with a shop block, a title and a String hits count.
 * Its goods list reuses HotDetailsBean.ResultBean.GoodsBean and starts as an empty ArrayList.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {

    public int code;
    public ResultBean result;
    public int goods_num;

    public class ResultBean {

        public ShopBean shop;
        public String title;
        public String hits;
        public List<HotDetailsBean.ResultBean.GoodsBean> goods=new ArrayList<>();

        public class ShopBean {

            public String state;
            public String logo;
            public String store_name;
        }
    }
}
