/*
 * Holds a response with an int code, a message and a Data block of price figures, engineer
 * details, two String availability flags and a list of ObjectSet entries. discount_price_format is
 * a float, but object_total_price_format and ObjectSet.price_format are ints, so those two cannot
 * hold fractional amounts.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ObjectOrderBean {

    public int code;
    public String message;
    public Data data;

    public class Data {

        public float discount_price_format;
        public int object_total_price_format;
        public EngineerInfo engineer_info;
        public String has_valid_coupon;
        public String has_valid_card;
        public List<ObjectSet> object_set;

        public class EngineerInfo {

            public String store_engineer_id;
            public String store_name;
            public String engineer_name;
            public String logo;
            public String is_added_value_tax;
        }

        public class ObjectSet {

            public String object_title;
            public int price_format;
            public String object_id;
        }
    }
}
