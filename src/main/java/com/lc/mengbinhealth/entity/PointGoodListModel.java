/*
 * Models a status code and a result whose data is a list of point goods rows, of which only each
 * row's image file is exposed; result and data stay null when absent.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class PointGoodListModel {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
