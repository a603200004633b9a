/*
 * Product attribute group: a name and id plus a pre-created list of values. Attribute is a static
 * nested LineEntity subclass holding one value with its ids, and both classes are Serializable.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {

    public String attr_name;
    public String attr_id;
    public List<Attribute> list = new ArrayList<>();

    public static class Attribute extends LineEntity implements Serializable{

        public String goods_attr_id;
        public String attr_id;
        public String attr_value;
    }
}
