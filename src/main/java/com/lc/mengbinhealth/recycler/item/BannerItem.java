/*
 * Adapter item holding a list of ThemeBean entries, empty until filled.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class BannerItem extends Item {

    public List<ThemeBean> list = new ArrayList<>();

}
