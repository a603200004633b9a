/*
 * Item subclass that carries two public strings, content and url, with no logic.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

public class WebItem extends Item {
    public String content;
    public String url;
}
