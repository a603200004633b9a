/*
 * Holds one article's details under a status code: title, web content, a file reference, an
 * attention state and the goods attached to it.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public String article_id;
        public String   title;
        public String                  web_content;
        public String                  attention_state;
        public String                  file;
        /**
         * Empty, not null, when built with new.
         */
        public List<GoodsBean> goods = new ArrayList<>();

        /**
         * Every price and flag here is a String, so any arithmetic or boolean test on them needs
         * parsing first.
         */
        public class GoodsBean {

            public String goods_id;
            public String file;
            public String goods_name;
            public String market_price;
            public String shop_price;
            public String is_vip;
            public String group_price;
            public String is_group;
            public String time_limit_price;
            public String is_limit;
            public String is_bargain;
            public String cut_price;
        }
    }
}
