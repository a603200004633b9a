/*
 * Extends the helper library's ShopItem with today and date strings.
 */
package com.lc.mengbinhealth.recycler.item;

public class BrowsingDateItem extends com.fenrilio.helper.adapter.ShopItem {
    public String today;
    public String date;
}
