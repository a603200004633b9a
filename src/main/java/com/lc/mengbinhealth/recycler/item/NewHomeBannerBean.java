package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One entry of the home navigation grid; is_lgn tells that it needs a login.
 */
public class NewHomeBannerBean extends Item {
    public String name, title, type, img;
    public boolean is_lgn;
}
