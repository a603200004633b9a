/*
 * Models a response carrying one prize order: a status code and a single record with the prize
 * title, quantity and status, the recipient's name and phone, a delivery address split into
 * province, city, area and street, an image file and express shipping details. No setters exist
 * and nothing here assigns a field, so every value stays 0 or null until filled from outside and
 * is read-only afterwards.
 */
package com.lc.mengbinhealth.entity;

public class LotteryOrderBean {
    private int code;
    /**
     * Null when the response had no record, so check it before calling any getter on it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String area;
        private String attr;
        private String city;
        private String create_time;
        private String express_number;
        private String express_value;
        private String file;
        private String name;
        private String order_number;
        private String phone;
        private String prize_title;
        private String province;
        /**
         * Quantity and status are strings, so numeric checks need parsing first.
         */
        private String quantity;
        private String status;
        private String street;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAttr() {
            return attr;
        }

        public String getCity() {
            return city;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getExpress_value() {
            return express_value;
        }

        public String getFile() {
            return file;
        }

        public String getName() {
            return name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrize_title() {
            return prize_title;
        }

        public String getProvince() {
            return province;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStatus() {
            return status;
        }

        public String getStreet() {
            return street;
        }
    }
}
