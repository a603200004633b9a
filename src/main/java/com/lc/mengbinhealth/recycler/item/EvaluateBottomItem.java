/*
 * Adapter item with a content string and two star ratings that default to 4.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class EvaluateBottomItem extends Item{
    public String express_content;

    public int storeStar=4;
    public int frightStar=4;
}
