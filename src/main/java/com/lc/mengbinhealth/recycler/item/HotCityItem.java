package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot cities row of the city chooser.
 */
public class HotCityItem extends Item {
    public List<CityItem> cityItems = new ArrayList<>();
}
