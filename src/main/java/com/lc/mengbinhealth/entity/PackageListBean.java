/*
 * Holds a String code and message, a details block with a value and a description, free text
 * content, and a result list. Each result entry carries an object id, a price, a type, coupon id
 * and sign, and a full-subtraction price, all kept as Strings.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class PackageListBean {

    public String code;
    public String message;
    public PackageListDetailsBean details;
    public String content;
    public List<PackageListResultBean> result;

    public class PackageListDetailsBean {

        public String value;
        public String description;
    }

    public class PackageListResultBean {

        public String object_id;
        public String actual_price;
        public String type;
        public String coupon_special_sign;
        public String coupon_id;
        public String full_subtraction_price;
    }
}
