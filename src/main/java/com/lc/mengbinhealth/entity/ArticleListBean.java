/*
 * Paged article list response: a code plus a result page whose data holds ShopDynimicItem entries.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    /**
     * code : 0
     * message : 获取成功
     * result : {"total":1,"per_page":15,"current_page":1,"last_page":1,"data":[{"store_dynamic_id":"e113594569042e360051","title":"新闻标题","content":"新闻内容","attr":"/uploadfiles/default/201910/201910310853237291.jpg","create_time":"1572483185","read_cum":"73","classify_id":1,"store_id":"e108b72bfbb0392903fd"}]}
     */

    public int code;
    /**
     * Starts null; only the data list inside ResultBean is created up front.
     */
    public ResultBean result;

    /**
     * Static nested class, so it can be created without an ArticleListBean instance, unlike the
     * inner ResultBean classes in the sibling beans.
     */
    public static class ResultBean {
        /**
         * total : 1
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"store_dynamic_id":"e113594569042e360051","title":"新闻标题","content":"新闻内容","attr":"/uploadfiles/default/201910/201910310853237291.jpg","create_time":"1572483185","read_cum":"73","classify_id":1,"store_id":"e108b72bfbb0392903fd"}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Pre-created empty, so a result read before replacement yields no rows.
         */
        public List<ShopDynimicItem> data=new ArrayList<>();
    }
}
