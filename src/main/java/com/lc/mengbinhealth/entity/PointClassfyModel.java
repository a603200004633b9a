/*
 * Models a status code and a list of point categories, each with a title, a selection flag and a
 * category id.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class PointClassfyModel {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        /**
         * Defaults to false; setSelect lets a list mark the chosen entry.
         */
        private boolean select;
        private String integral_classify_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Has a setter but no getter, so this class never exposes the id once set.
         */
        public void setIntegral_classify_id(String integral_classify_id) {
            this.integral_classify_id = integral_classify_id;
        }
    }
}
