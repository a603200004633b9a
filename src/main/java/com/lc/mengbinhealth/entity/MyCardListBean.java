/*
 * Adds to BaseModle a paged list of card entries; the page object has counters and a list that
 * starts empty when built with new. DataBean and Card are static nested classes, so each can be
 * built with new on its own.
 */
package com.lc.mengbinhealth.entity;

import com.lc.kefu.connmodle.BaseModle;

import java.util.ArrayList;
import java.util.List;

public class MyCardListBean extends BaseModle {

    public DataBean data;

    public static class DataBean {

        public int                current_page;
        public int                last_page;
        public int                per_page;
        public int                total;
        /**
         * Empty, not null, on a fresh DataBean.
         */
        public List<Card> data           = new ArrayList<>();


        public static class Card {

            public String  store_name;
            public String  card_type;
            public String  card_type_format;
            public String  card_title;
            public String  discount_desc;
            public String  price_format;
            public String  validity;
            public String  invalid_time_format;
            public String  project_times;
            public String  has_recharge_btn;
            public String  store_id;
            public String  card_id;
            public String  member_card_id;
            public String  img;
            public String  card_number;
            /**
             * The three booleans invalid, editMode and isSelect all start false; every other field
             * here is a String.
             */
            public boolean invalid;
            public String  card_special_sign;
            public String  take_token;
            public boolean editMode;
            public boolean isSelect;
        }
    }
}
