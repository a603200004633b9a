/*
 * Holds a page of evaluations with a code, a message and page counters; each entry groups a
 * comment item, a goods item, a course order item, an engineer item and a time item, each starting
 * null.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentItem;
import com.lc.mengbinhealth.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

    public int code;
    public int per_page;
    public int total;
    public int current_page;
    public String message;

    /**
     * Starts empty when built with new.
     */
    public List<Evaluate> list = new ArrayList<>();

    public class Evaluate{
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public GoodItem goodItem;
        public CourseOrderItem courseOrderItem;
        public StoreEngineerItem engineerItem;
        public MyEvalauateTimeItem myEvalauateTimeItem;
    }
}
