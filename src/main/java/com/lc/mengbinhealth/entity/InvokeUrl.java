/*
 * Holds a status code, a message and data with a QR code, a background image and combination text.
 */
package com.lc.mengbinhealth.entity;

public class InvokeUrl {

    public DataBean data;
    public String message;
    public int code;

    public class DataBean {

        public String qr_code;
        /**
         * Starts as an empty string rather than null.
         */
        public String combination = "";
        public String bg_img;
    }
}
