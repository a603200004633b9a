/*
 * Holds a status code, a message and a list of tab entries, each with a title, a category id and a
 * selection flag.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class HealthTabListBean {

    public int code;
    public String message;
    public List<HealthTabItemData> data = new ArrayList<>();

    public class HealthTabItemData{

        public String cate_title;
        /**
         * Defaults to false until set.
         */
        public boolean isSelect;
        public String object_cate_id;
    }
}
