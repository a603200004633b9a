/*
 * Models the stored withdrawal account: bank name, bank number, account holder name, and the
 * province, city and area, all as strings, plus an int type.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

public class WithDrawGetData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String account_bank_name;
        private String bank_number;
        private String province;
        private String city;
        private String area;
        /**
         * The only int field; its values are not interpreted here, and it reads 0 when unset.
         */
        private int type;
        private String account_name;

        public String getAccount_bank_name() {
            return account_bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public int getType() {
            return type;
        }

        public String getAccount_name() {
            return account_name;
        }
    }
}
