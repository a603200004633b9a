/*
 * Holds a paged list of exchanged goods under a status code, plus a phone string; result has no
 * initializer, so it is null until assigned, while its data list starts empty.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    public int code;
    public ResultBean result;
    public String     phone;

    public class ResultBean {

        public int               current_page;
        public int               last_page;
        public int               per_page;
        public int               total;
        public List<ExchangeGoodItem> data = new ArrayList<>();

    }
}
