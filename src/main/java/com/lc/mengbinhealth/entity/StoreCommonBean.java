/*
 * Models a store list response: the code-and-data wrapper from CodeDataBean, whose data is a
 * PageBean page of stores. Each store row carries its address, phone, logo, distance, sales
 * volumes, id and name, plus a selection flag.
 */
package com.lc.mengbinhealth.entity;

public class StoreCommonBean extends CodeDataBean<StoreCommonBean.DataBeanX> {

    /**
     * Inherits current_page, data, last_page and total from PageBean, with each row typed as
     * DataBean below.
     */
    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {

        public static class DataBean {
            private String address;
            private String course_sales_volume;
            private String distance;
            /**
             * Distance and sales volumes are strings, so sorting or summing them needs parsing.
             */
            private String logo;
            private String object_sales_volume;
            private String phone;
            private String shop;
            private String store_id;
            private String store_name;
            /**
             * Has a setter unlike the other fields, so a list can mark a store as chosen; starts
             * false.
             */
            private boolean select;

            public String getAddress() {
                return address;
            }

            public String getCourse_sales_volume() {
                return course_sales_volume;
            }

            public String getDistance() {
                return distance;
            }

            public String getLogo() {
                return logo;
            }

            public String getObject_sales_volume() {
                return object_sales_volume;
            }

            public String getPhone() {
                return phone;
            }

            public String getShop() {
                return shop;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
