/*
 * Describes a response whose DataBeanX sets PageBean's element type to DataBean, one balance
 * change with its time and descriptions. DataBeanX also adds project_times_arr, a list of title
 * and times pairs kept as strings.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class CardRecordBean extends CodeDataBean<CardRecordBean.DataBeanX> {

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        /**
         * This is read from the same object as PageBean's own fields, not from inside any entry.
         */
        private List<ProjectTimesArrBean> project_times_arr;

        public List<ProjectTimesArrBean> getProject_times_arr() {
            return project_times_arr;
        }

        public static class DataBean {
            private String balance_format;
            private String change_type_desc;
            private String change_value_desc;
            private String create_time;

            public String getBalance_format() {
                return balance_format;
            }

            public String getChange_type_desc() {
                return change_type_desc;
            }

            public String getChange_value_desc() {
                return change_value_desc;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        public static class ProjectTimesArrBean {
            private String times;
            private String title;

            public String getTimes() {
                return times;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
