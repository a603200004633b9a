/*
 * Callback with one onFinish hook for countdown listeners.
 */
package com.lc.mengbinhealth.view.timer;

public interface OnCountDownTimerListener {
    public void     onFinish();
}
