package com.lc.mengbinhealth.eventbus;

/**
 * 收银成功或者 返回上一个 界面
 */
public class VIPCardShouYinEvent {
}
