// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the load-more row, a layout with a loading, a failed and an end view.
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    public void convert(BaseViewHolder holder) {
        // The loading view also shows in STATUS_DEFAULT, unlike the library's LoadMoreView, which
        // hides all three views in that status.
        holder.setGone(getLoadingViewId(), status != STATUS_LOADING && status != STATUS_DEFAULT);
        holder.setGone(getLoadFailViewId(), status != STATUS_FAIL);
        if (getLoadEndViewId() != 0) {
            holder.setGone(getLoadEndViewId(), status != STATUS_END);
        }
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    /** 0: no end view */
    protected abstract @IdRes int getLoadEndViewId();
}
