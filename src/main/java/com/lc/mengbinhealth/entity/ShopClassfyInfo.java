/*
 * Holds a code, a message and a list of generic adapter Items that starts empty instead of null.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopClassfyInfo {

    public List<Item> list=new ArrayList<>();
    public int code;
    public String message;
}
