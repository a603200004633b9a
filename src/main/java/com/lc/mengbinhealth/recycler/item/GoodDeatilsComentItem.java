/*
 * Adapter item with text, star, reply and attribute fields; advertItem is created with the item,
 * so its picture lists exist before any data is set, and thumb starts empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDeatilsComentItem extends Item {
    public String thumb = "";
    public String nickname;
    public String is_anonymous; //0=匿名 1=否
    public String create_time;
    public AdvertItem advertItem = new AdvertItem();
    public String content;
    public String star;
    public String attr;
    public String reply;
    public String singleimage;
}
