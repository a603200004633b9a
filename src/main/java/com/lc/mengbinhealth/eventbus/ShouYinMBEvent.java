package com.lc.mengbinhealth.eventbus;

/**
 * 更新上一个页面 主要是确认订单界面
 */
public class ShouYinMBEvent {

}
