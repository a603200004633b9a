/*
 * A callback that reports an action by name, together with its list position and its payload.
 */
package com.lc.kefu;

/**
 * 列表、弹窗里的操作回调：tex 说明是哪种操作（"发送订单"、"发送商品"、"商品详情"、"重发消息"…），o 是它带的数据
 */
public interface CustomListen {
    void transactProcess(int position, String tex, Object o);
}
