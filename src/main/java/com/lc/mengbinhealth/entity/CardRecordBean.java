package com.lc.mengbinhealth.entity;

import java.util.List;

public class CardRecordBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private List<DataBean> data;
        private int last_page;
        private List<ProjectTimesArrBean> project_times_arr;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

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
