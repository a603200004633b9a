/*
 * Holds a paged list of integral records under a status code; result and its list start non-null
 * when built with new.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {

    public int code;
    public ResultBean result = new ResultBean();
    /**
     * Extends the adapter Item type, so records can be handed straight to an adapter list; as a
     * non-static inner class it needs an IntegralDetailBean instance to be built with new.
     */
    public class IntegralDetailModle extends Item{

        public String create_time;
        public String price;
        public String type;
        public String describe;
        public String integral;
    }

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<IntegralDetailModle> data = new ArrayList<>();

    }
}
