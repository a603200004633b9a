/*
 * Category screen data: a result code and message, first-level category rows as adapter Items, and
 * a level string.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public int code;
    public String message;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();
    public String level;//分类显示几级 1只有一级分类 2有二级分类

    /**
     * Inner class; isSelect defaults to false and thumb to "", while the other strings start null.
     */
    public class ClassFyOneItem extends Item {
        public String title;
        public String thumb = "";
        public String goods_classify_id;
        public boolean isSelect;
        public String adv_id;
    }
}
