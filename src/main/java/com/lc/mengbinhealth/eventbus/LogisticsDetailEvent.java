package com.lc.mengbinhealth.eventbus;

/**
 * 物流详情
 */
public class LogisticsDetailEvent {
}
