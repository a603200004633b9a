package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * My endorser level: id is my level number, list holds LevelItem and LevelProgressItem entries.
 */
public class MyLevelMyItem extends Item {
    public String pic, name, level_id, distribution_id;
    public int id;
    public List<Item> list = new ArrayList<>();
}
