/*
 * Gives the shape of one card's detail response: ids, titles and image as strings, the applicable
 * stores as a list of store names, usage lines as a list, and two int fields.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class CardInfoDetail extends CodeDataBean<CardInfoDetail.DataBean> {

    public static class DataBean {
        private String card_id;
        private List<CardStoreMapInfoBean> card_store_map_info;
        private String card_title;
        private String card_type;
        private String card_type_format;
        /**
         * As an int, has_it reads 0 when the key is missing, so a missing value cannot be told
         * apart from 0.
         */
        private int has_it;
        private String img;
        /**
         * Here price_format is an int, while BuyCardCenter keeps the same key as a String.
         */
        private int price_format;
        private List<String> usage_text;
        private String validity_text;

        public String getCard_id() {
            return card_id;
        }

        public List<CardStoreMapInfoBean> getCard_store_map_info() {
            return card_store_map_info;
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

        public int getHas_it() {
            return has_it;
        }

        public String getImg() {
            return img;
        }

        public int getPrice_format() {
            return price_format;
        }

        public List<String> getUsage_text() {
            return usage_text;
        }

        public String getValidity_text() {
            return validity_text;
        }

        public static class CardStoreMapInfoBean {
            private String store_name;

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
