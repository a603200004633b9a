/*
 * The payload is an Object; receivers cast it according to the type string.
 */
package com.lc.mengbinhealth.listener;

//列表项点击回调：位置、类型、数据
public interface OnCustomListen {
    void setListen(int pos, String type, Object object);
}
