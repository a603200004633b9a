/*
 * Course order row as an adapter Item. It is Serializable, and every field is a string, including
 * total_price.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class CourseOrderItem extends Item implements Serializable {
    public String course_order_id;
    public String course_id;
    public String img;
    public String course_title;
    public String store_id;
    public String total_price;
}
