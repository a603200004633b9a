/*
 * Response with a store's main business licence path and a list of further licences, each a name
 * and path pair.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    /**
     * code : 0
     * message : 获取门店营业执照成功
     * data : {"other_licence":"","business_license":"/upload/store/156286904032883/156305995423488"}
     */

    public int code;
    public String message;
    /**
     * Starts null, while other_licence inside DataBean starts as an empty list that iterates zero
     * times until it is replaced.
     */
    public DataBean data;

    public class DataBean {
        /**
         * other_licence :
         * business_license : /upload/store/156286904032883/156305995423488
         */

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {
            /**
             * name : 特殊证件
             * path : /uploadfiles/default/201911/201911191116411766.jpg
             */

            public String name;
            public String path;
        }
    }
}
