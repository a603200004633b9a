package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-reduction promotions of a goods page: spend full, save sub.
 */
public class GoodPromotionItem extends Item {
    public List<Promotion> list = new ArrayList<>();

    public static class Promotion {
        public String full, sub;
    }
}
