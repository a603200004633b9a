/*
 * Wraps a status code and a result with a state value and its message, both strings; result stays
 * null when the response lacks it.
 */
package com.lc.mengbinhealth.entity;

public class MyStateModel {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String in_state;
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
