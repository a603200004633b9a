/*
 * Callback handed a View so the caller can configure a custom layout.
 */
package com.quavotia.library.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
