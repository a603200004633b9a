/*
 * Serializable record built on the helper library's GoodItem; is_invalid defaults to "0" and file
 * to an empty string, while the other strings start null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;

public class ContentItem extends GoodItem implements Serializable {
    public String article_id;
    public String date_time;
    public String title;
    public String collect_article_id;
    public String collect;
    public String is_invalid="0";
    public String file = "";


    public ContentItem(com.fenrilio.helper.adapter.ShopItem shopItems) {
        super(shopItems);
    }
}
