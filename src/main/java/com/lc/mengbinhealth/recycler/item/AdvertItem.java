/*
 * Serializable item grouping PicItem entries in three separate lists.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertItem extends Item implements Serializable {
    public ArrayList<PicItem> list = new ArrayList<>();
    public ArrayList<PicItem> videos = new ArrayList<>();
    public List<PicItem> pics = new ArrayList<>();

    /**
     * Non-static inner class, so each PicItem needs an enclosing AdvertItem; URL and snapshot
     * fields start empty, while id starts null.
     */
    public class PicItem extends Item implements Serializable {
        public String picUrl = "";
        public String videoUrl = "";
        public String video_snapshot = "";
        public String id;
        public int position;
    }
}
