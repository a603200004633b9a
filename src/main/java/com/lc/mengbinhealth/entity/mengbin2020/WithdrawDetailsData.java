/*
 * Models a list of withdrawal records, each with bank name, bank number, creation time, price and
 * status, all kept as strings.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

import java.util.List;

public class WithdrawDetailsData {
    /**
     * Null rather than empty when the response has no list, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bank_name;
        private String bank_number;
        private String create_time;
        private String price;
        private String status;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }
    }
}
