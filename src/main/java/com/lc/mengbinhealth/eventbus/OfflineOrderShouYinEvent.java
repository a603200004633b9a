package com.lc.mengbinhealth.eventbus;

/**
 * 点击 收银 更新数据
 */
public class OfflineOrderShouYinEvent {
}
