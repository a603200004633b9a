/*
 * Models a page of goods search results: a status code and a data block with the current and last
 * page numbers and the rows, each row carrying a goods entry's prices, flags, sales volume, store
 * and a list of attributes with their values. All fields are public, so callers read and write
 * them directly with no getters.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class SearchGoodsBean {
    public int code;
    public Data data;

    public static class Data {
        /**
         * GoodsFragment2020 compares current_page with last_page: equal means the last page has
         * been loaded, e.g. page 3 of 3 ends loading more.
         */
        public int current_page;
        public List<DataBean> data;
        public int last_page;

        public static class DataBean {
            public List<AttrBean> attribute_list;
            public String cut_price;
            public String file;
            public String goods_id;
            public String goods_name;
            public String group_price;
            /**
             * These flags are strings, not booleans, so tests compare text.
             */
            public String is_bargain;
            public String is_group;
            public String is_limit;
            public String sales_volume;
            public String shop_price;
            public String store_id;
            public String store_name;
            public String time_limit_price;

            public static class AttrBean {
                private String attr_id;
                private String attr_name;
                private List<GoodsAttrsBean> goods_attr;

                public String getAttr_id() {
                    return attr_id;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public List<GoodsAttrsBean> getGoods_attr() {
                    return goods_attr;
                }

                public static class GoodsAttrsBean {
                    private String attr_id;
                    private String attr_value;
                    private String goods_attr_id;

                    public String getAttr_id() {
                        return attr_id;
                    }

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public String getGoods_attr_id() {
                        return goods_attr_id;
                    }
                }
            }
        }
    }
}
