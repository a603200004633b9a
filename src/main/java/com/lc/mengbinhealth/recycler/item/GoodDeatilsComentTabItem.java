/*
 * Adapter item with good, video, medium, negative and all strings, a file, a position and an
 * isTroose flag that starts true.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDeatilsComentTabItem extends Item{
    public String file;
    public boolean isTroose=true;
    public String good;
    public String video;
    public String medium;
    public String negative;
    public String all;
    public int position;
}
