/*
 * Models a list of offline orders, each with creation time, pay channel and price as strings; data
 * stays null when the response lacks it.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

import java.util.List;

public class OfflineOrderListData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String pay_channel;
        private String price;

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public String getPrice() {
            return price;
        }
    }
}
