// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** active: the layout is refreshing; false again when it finishes */
    void onStateChanged(RefreshLayout layout, boolean active);
}
