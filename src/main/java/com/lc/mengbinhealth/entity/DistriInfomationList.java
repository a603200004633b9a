/*
 * Response with a code, a message and a DataBean holding click and is_open strings. It also holds
 * a CurBean with an audit status and distribution id, and a DistBean with another distribution id,
 * a nickname and an avatar path.
 */
package com.lc.mengbinhealth.entity;

public class DistriInfomationList {

    /**
     * code : 0
     * message : 加载完成！
     * data : {"click":"0","is_open":"1","cur":{"audit_status":"3","distribution_id":"e120a3ad50c721f5a004"},"dist":{"distribution_id":"e120a3ace8a422f5a004","nickname":"","avatar":"/uploadfiles/default/201912/201912171029190211.jpg"}}
     */

    public int code;
    public String message;
    /**
     * Starts null, and so do cur and dist inside it, so check each one before reading it.
     */
    public DataBean data;

    public class DataBean {
        /**
         * click : 0
         * is_open : 1
         * cur : {"audit_status":"3","distribution_id":"e120a3ad50c721f5a004"}
         * dist : {"distribution_id":"e120a3ace8a422f5a004","nickname":"","avatar":"/uploadfiles/default/201912/201912171029190211.jpg"}
         */

        public String click;//1开2关
        /**
         * Like click, it is a string, so compare it as text.
         */
        public String is_open;
        public CurBean cur;
        public DistBean dist;

        public class CurBean {
            /**
             * audit_status : 3
             * distribution_id : e120a3ad50c721f5a004
             */

            public String audit_status;
            public String distribution_id;
        }

        public class DistBean {
            /**
             * distribution_id : e120a3ace8a422f5a004
             * nickname :
             * avatar : /uploadfiles/default/201912/201912171029190211.jpg
             */

            public String distribution_id;
            public String nickname;
            public String avatar;
        }
    }
}
