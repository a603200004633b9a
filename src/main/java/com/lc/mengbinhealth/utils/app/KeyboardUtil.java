/*
 * Hides the soft keyboard through InputMethodManager. Each overload takes its window token from a
 * different source: the activity's focused view, a window's decor view, or a view the caller
 * passes in.
 */
package com.lc.mengbinhealth.utils.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * The context must be an Activity, or the cast throws ClassCastException. When no view has
     * focus, nothing is done.
     */
    public static void hideKeyboard(Context mContext) {
        if (((Activity) mContext).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Window mWindow) {
        // peekDecorView returns null before the decor view exists. In that case the call does
        // nothing and does not force the decor to be built.
        View view = mWindow.peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) mWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context mContext, View view) {
        // Only the focus check uses the activity. The token comes from the passed view, so that
        // view must be attached to a window for the hide to work.
        if (((Activity) mContext).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
