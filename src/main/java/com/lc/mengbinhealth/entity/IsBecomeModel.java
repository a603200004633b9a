/*
 * Holds a status code, a message and a data object of distribution flags and an id, each kept as a
 * String.
 */
package com.lc.mengbinhealth.entity;

/**
 * Description : 分销商相关
 */
public class IsBecomeModel {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String distribution_id;
        public String has_distribution;
        public String is_first_tobe;
        public String has_distributor;
    }
}
