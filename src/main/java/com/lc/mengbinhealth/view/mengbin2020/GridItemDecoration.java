/*
 * Sets item offsets so that each gap equals size while the outer edges stay flush. The span count
 * comes from a GridLayoutManager, or is 1 for any other manager.
 */
package com.lc.mengbinhealth.view.mengbin2020;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between the rows and the columns of a grid, made with its Builder.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;

    private GridItemDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // The column assumes each item takes one span.
        int column = position % spanCount;
        // Neighbour gaps add up to size: with size 30 and 3 columns, columns 0, 1 and 2 get
        // left/right of 0/20, 10/10 and 20/0, so each gap is 20 + 10 = 30.
        outRect.left = column * size / spanCount;
        outRect.right = size - (column + 1) * size / spanCount;
        // The first row gets no top gap, so only the rows after it are spaced.
        outRect.top = position >= spanCount ? size : 0;
    }

    public static class Builder {
        private int size;

        public Builder(Context context) {
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(size);
        }
    }
}
