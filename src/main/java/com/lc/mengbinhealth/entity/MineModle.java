/*
 * Holds the account screen data under a code and a message: a data object with distribution
 * details, user info, an encrypt value and a list of assistant entries. Every nested class is
 * non-static, so building any of them with new needs a MineModle instance.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle {

    /**
     * A String here, so comparing it with an int code needs parsing first.
     */
    public String    code;
    public MineData data;
    public String    message;

    public class MineData implements Serializable {
        public Distribution distribution;
        public UserInfo     userInfo;
        public Encrypt      encrypt;
        /**
         * Starts empty when built with new, unlike the other three fields of MineData, which start
         * null.
         */
        public ArrayList<AssistantData> assistant = new ArrayList<>();
    }

    public class UserInfo {

        public String avatar;
        public String nickname;
        public String card_number;
        public String phone;
        public String distribution_superior;
        public String in_state;
        public String usable_money;
        public String pay_points;
        public String coupon_count;
        public String card_count;
        public String growth_value;
        /**
         * Defaults to "0" rather than null, so reading it before assignment gives zero as text.
         */
        public String information = "0";
        public String rank_img;
    }

    public class Distribution {
        public String distribution_level_id;
        public String level_pos;
        public String distribution_id;
        public String distribution_status;
        public String mark_alias;
        public String level_title;
    }

    public class AssistantData {

        public String       title;
        public String       img;
        public String       key;
        public String       count;
    }

    public class Encrypt {

        public String parameter;
    }

    public class OrderStatData {
        public String key;
        public String title;
        public String count;
        public String img;
    }
}
