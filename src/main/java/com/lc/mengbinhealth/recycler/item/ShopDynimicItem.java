/*
 * Holds a store post: title, one file, a list of files starting empty, store and article ids, and
 * date.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopDynimicItem extends Item {
    public List<String> multiple_file = new ArrayList<>();
    public String title, file, store_id, article_id, date_time;
}
