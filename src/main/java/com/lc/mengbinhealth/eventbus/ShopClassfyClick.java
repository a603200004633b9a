package com.lc.mengbinhealth.eventbus;

/**
 * Function: 删选点击事件
 */
public class ShopClassfyClick {
}
