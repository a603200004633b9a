/*
 * Listener that receives the page just shown and its registration-order position.
 */
package com.fenrilio.helper.fragment.navigation;

/**
 * 显示的页面改变时回调：页面与其位置
 */
public interface OnNavigationChangeCallBack<T> {
    void onNavigationChange(T t, int position);
}
