/*
 * Holds one media entry; pic and video start as empty strings, while video_snapshot starts null.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class MediaBean implements Serializable {
    public String pic = "";
    public String video = "";
    public String video_snapshot;
}
