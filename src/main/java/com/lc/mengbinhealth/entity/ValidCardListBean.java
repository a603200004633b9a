/*
 * Holds a status code, a message and a list of card entries; each entry stores mostly text values,
 * one double price and a selection flag.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ValidCardListBean {

    public int code;
    public String message;
    public List<Data> data;

    /**
     * Data is a non-static inner class, so each instance needs an enclosing ValidCardListBean
     * instance to be created.
     */
    public class Data {

        public String member_card_id;
        public String card_special_sign;
        public String card_type;
        public String card_type_format;
        public String invalid_time_format;
        public String project_times;
        public String img;
        public String card_title;
        public String discount;
        public double price_format;
        public String project_times_object_id;
        public String intersect_object_id;

        /**
         * Starts false for every new entry.
         */
        public boolean isSelect;

    }
}
