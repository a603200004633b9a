package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of two home navigation slots.
 */
public class NewHomeSmallBean extends Item {
    public List<NewHomeBannerBean> list = new ArrayList<>();
}
