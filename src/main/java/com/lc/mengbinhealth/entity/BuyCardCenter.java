/*
 * Gives the response shape for a list of cards. CodeDataBean carries the code and DataBeanX, which
 * adds nothing to PageBean but fixes its element type to DataBean, so the parser knows what each
 * entry holds. Each entry keeps eleven text fields, read through getters only.
 */
package com.lc.mengbinhealth.entity;

public class BuyCardCenter extends CodeDataBean<BuyCardCenter.DataBeanX> {

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {

        public static class DataBean {
            private String card_id;
            private String card_special_sign;
            private String card_store_map_info_str;
            private String card_title;
            private String card_type;
            private String card_type_format;
            private String description;
            private String discount_desc;
            private String img;
            /**
             * Every value, the price included, is a String. Text is shown as received with no
             * number parsing, and a missing key yields null rather than 0.
             */
            private String price_format;
            private String project_time_description;

            public String getCard_id() {
                return card_id;
            }

            public String getCard_special_sign() {
                return card_special_sign;
            }

            /**
             * Here the stores come as one string, unlike the list of CardStoreMapInfoBean in
             * CardInfoDetail.
             */
            public String getCard_store_map_info_str() {
                return card_store_map_info_str;
            }

            public String getCard_title() {
                return card_title;
            }

            public String getCard_type() {
                return card_type;
            }

            public String getCard_type_format() {
                return card_type_format;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount_desc() {
                return discount_desc;
            }

            public String getImg() {
                return img;
            }

            public String getPrice_format() {
                return price_format;
            }

            public String getProject_time_description() {
                return project_time_description;
            }
        }
    }
}
