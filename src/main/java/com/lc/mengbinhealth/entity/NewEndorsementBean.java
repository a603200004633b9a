/*
 * Models one page of goods: a status code and a result holding the page number, page size, total
 * count and the rows, each row carrying a goods id, name, image file and price.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class NewEndorsementBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int current_page;
        /**
         * Stays null, not empty, when the response had no rows list.
         */
        private List<DataBean> data;
        private int per_page;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {
            private String file;
            private String goods_id;
            private String goods_name;
            /**
             * Price is text; parse it before comparing, since as strings "10" sorts before "9".
             */
            private String shop_price;

            public String getFile() {
                return file;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
