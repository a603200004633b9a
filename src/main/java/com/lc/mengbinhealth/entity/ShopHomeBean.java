/*
 * Extends BaseModle and adds a DataBean holding nav, banner, a classify ad, classify entries and
 * popular goods. nav is the only private field and is reached through getNav and setNav, while all
 * the others are public. popularity refers to the top-level PopularityBean in this package,
 * because DataBean declares none of its own.
 */
package com.lc.mengbinhealth.entity;

import com.lc.kefu.connmodle.BaseModle;

import java.util.List;

public class ShopHomeBean extends BaseModle {

    public DataBean data;

    public class DataBean {
        private List<HomeDataBean.DataBean.NavBean> nav;
        public List<BannerBean> banner;

        public List<HomeDataBean.DataBean.NavBean> getNav() {
            return nav;
        }

        public void setNav(List<HomeDataBean.DataBean.NavBean> nav) {
            this.nav = nav;
        }

        public ClassifyAd classify_ad;

        public List<ClassfyBean> classify;
        public List<PopularityBean> popularity;

        /**
         * ClassfyBean keeps an isSelect flag next to its String ids, so selection state lives on
         * the data object itself.
         */
        public class ClassfyBean {
            public String classify_adv_id;
            public String goods_classify_id;
            public String title;
            public String web_file;

            public boolean isSelect;

        }

        public class BannerBean {
            public String content;
            public String file;
            public String title;
            public String type;
            public String adv_id;

        }
    }
}
