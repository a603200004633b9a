/*
 * One extension-panel entry: an icon resource id in img and its label in name.
 */
package com.lc.kefu.modle;

/**
 * 扩展面板的一项：图标和名称
 */
public class ExtendModle {
    public int img;
    public String name;
}
