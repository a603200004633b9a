/*
 * Adapter Item holding three strings, content, file and type, with no logic of its own.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

public class Adv extends Item {

    public String content;
    public String file;
    public String type;
}
