/*
 * Holds help content as a two-level list: each classification has an id, a title and its own
 * article list, and each article repeats its classification id.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {
    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {
        public int article_classify_id;
        public String title;
        public List<ArticleBean> article = new ArrayList<>();

        public class ArticleBean {
            public int article_id;
            public int article_classify_id;
            public String title;
        }
    }
}
