/*
 * Holds the integral home screen: a member summary, the paging counters, an item list and an Adv
 * field.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.BaseArrayList;

public class IntegralHomeInfo {
    /**
     * Refers to the nested MemberInfo below, not the top-level MemberInfo of this package, because
     * the nested name shadows it inside this class.
     */
    public MemberInfo memberInfo = new MemberInfo();
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public BaseArrayList arrayList = new BaseArrayList();
    public Adv adv;
    public class MemberInfo {

        public String pay_points;
        public String continuous_days;
        public String sign_state;
        public String avatar;
        public String nickname;
        public String integral;
    }
}
