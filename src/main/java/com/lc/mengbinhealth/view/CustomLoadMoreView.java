package com.lc.mengbinhealth.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lc.mengbinhealth.R;

/**
 * The load-more row of the quick adapters: loading, failed (tap to retry) and no more.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
