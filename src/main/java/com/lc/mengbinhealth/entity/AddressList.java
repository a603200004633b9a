/*
 * Paged address list response: a code plus a result page whose data holds Address entries.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {

    /**
     * code : 0
     * message :
     * result : {"total":1,"per_page":15,"current_page":1,"last_page":1,"data":[{"member_address_id":"e3f60454d6e8ca450167","name":"","phone":"","is_default":"1","province":"","city":"","area":"","street":"","lng":"","lat":"","address":""}]}
     */

    public int code;
    /**
     * result and its data list both start non-null and empty, so result.data.size() reads 0 until
     * something replaces them.
     */
    public ResultBean result=new ResultBean();

    /**
     * This is an inner class, so each ResultBean keeps a reference to its enclosing AddressList.
     */
    public class ResultBean {
        /**
         * total : 1
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"member_address_id":"e3f60454d6e8ca450167","name":"","phone":"","is_default":"1","province":"","city":"","area":"","street":"","lng":"","lat":"","address":""}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Address> data = new ArrayList<>();
    }
}
