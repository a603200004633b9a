/*
 * Serializable tag record with a tag id, name, goods id, content and binding id, all kept as
 * Strings.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {
    public String tag_id;
    public String name;
    public String goods_id;
    public String content;
    public String tag_bind_goods_id;
}
