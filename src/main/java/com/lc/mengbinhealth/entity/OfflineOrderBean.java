/*
 * Holds a String code and message, plus a result that carries only a store logo and a store name.
 */
package com.lc.mengbinhealth.entity;

public class OfflineOrderBean {

    public String code;
    public String message;
    public OfflineOrderResultBean result;

    public class OfflineOrderResultBean {

        public String logo;
        public String store_name;
    }
}
