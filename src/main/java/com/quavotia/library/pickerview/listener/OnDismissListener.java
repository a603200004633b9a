/*
 * Declares one callback that hands a single untyped object to its implementer.
 */
package com.quavotia.library.pickerview.listener;

/*
*Desction:对话框消失的回调接口
*/
public interface OnDismissListener {
    void onDismiss(Object o);
}
