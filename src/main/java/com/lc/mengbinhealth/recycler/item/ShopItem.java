package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 美容项目
 */
public class ShopItem extends Item implements Serializable {


    /**
     * This ShopItem is separate from com.fenrilio.helper.adapter.ShopItem. Image is Serializable so
     * that list can be serialized too.
     */
    public static class Image implements  Serializable{
        public String thumb_img, id;
    }

    public String collect_number;
    public List<Image> list = new ArrayList<>();
    public String title, logo,description,phone,member_id;
}
