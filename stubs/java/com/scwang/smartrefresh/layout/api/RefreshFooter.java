// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a footer shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** active: the layout is loading more; false again when it finishes */
    void onStateChanged(RefreshLayout layout, boolean active);
}
