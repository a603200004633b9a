package com.lc.mengbinhealth.eventbus;

/**
 * 点击了首页标签
 */
public class TagClickEvent {
}
