package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The latest review shown on a goods page. start is the star count, 0 when none.
 */
public class GoodEvaluateItem extends Item {
    public String commentNumber, attr, comment, time, pic, is_anonymous, nickname;
    public int start;
}
