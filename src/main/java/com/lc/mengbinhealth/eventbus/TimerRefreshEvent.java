package com.lc.mengbinhealth.eventbus;

/**
 * 用于控制计时器刷新
 */
public class TimerRefreshEvent {
}
