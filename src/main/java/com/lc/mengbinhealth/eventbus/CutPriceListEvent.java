package com.lc.mengbinhealth.eventbus;

/**
 * Function: 砍价活动列表event
 */
public class CutPriceListEvent {
}
