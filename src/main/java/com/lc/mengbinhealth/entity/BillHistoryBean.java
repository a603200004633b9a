/*
 * Describes a response whose data holds three lists of saved rise_name entries. Company entries
 * carry a taxer_number, personal entries carry only a rise_name, and tax entries also carry
 * account, address, bank and phone. The fields are private with getters only, so values come in
 * solely through reflective JSON parsing into CodeDataBean.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class BillHistoryBean extends CodeDataBean<BillHistoryBean.DataBean> {

    public static class DataBean {
        /**
         * An absent key leaves its list null, so callers must check before iterating.
         */
        private List<CompanyData> company;
        private List<PersonData> personal;
        private List<TaxData> tax;

        public List<CompanyData> getCompany() {
            return company;
        }

        public List<PersonData> getPersonal() {
            return personal;
        }

        public List<TaxData> getTax() {
            return tax;
        }

        public static class CompanyData {
            private String rise_name;
            private String taxer_number;

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }
        }

        public static class PersonData {
            private String rise_name;

            public String getRise_name() {
                return rise_name;
            }
        }

        /**
         * TaxData repeats CompanyData's two fields instead of extending it, so neither type can
         * stand in for the other.
         */
        public static class TaxData {
            private String account;
            private String address;
            private String bank;
            private String phone;
            private String rise_name;
            private String taxer_number;

            public String getAccount() {
                return account;
            }

            public String getAddress() {
                return address;
            }

            public String getBank() {
                return bank;
            }

            public String getPhone() {
                return phone;
            }

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }
        }
    }
}
