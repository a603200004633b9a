/*
 * Models the withdrawal summary: today's figure as a nested string, today's offline amount, a list
 * of weekly entries with their income, and the balance.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

import java.math.BigDecimal;
import java.util.List;

public class WithDrawIndexData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TodayBean today;
        /**
         * Amounts here are BigDecimal so they add without float rounding, while balance and today
         * stay strings and need parsing first.
         */
        private BigDecimal todayOffline;
        private List<WeekBean> week;
        private String balance;

        public TodayBean getToday() {
            return today;
        }

        public BigDecimal getTodayOffline() {
            return todayOffline;
        }

        public List<WeekBean> getWeek() {
            return week;
        }

        public String getBalance() {
            return balance;
        }

        public static class TodayBean {
            private String today;

            public String getToday() {
                return today;
            }
        }

        public static class WeekBean {
            private BigDecimal income;

            public BigDecimal getIncome() {
                return income;
            }
        }
    }
}
