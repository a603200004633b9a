/*
 * Models a status code and a list of rows each holding only a city name; data stays null when
 * absent.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ServiceCityBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String city_name;

        public String getCity_name() {
            return city_name;
        }
    }
}
