/*
 * Serializable holder for a path, a Bitmap thumbnail and an integer type; unlike most classes here
 * it does not extend Item.
 */
package com.lc.mengbinhealth.recycler.item;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ButtonVideoItem implements Serializable {
    public String path;
    public Bitmap thumb;
    public int type;
    public String urr;

    public ButtonVideoItem(int type) {
        this.type = type;
    }

    public ButtonVideoItem() {

    }
}
