/*
 * Sets up a RecyclerView with a layout manager and a spacing decoration in one call, as a vertical
 * list, a horizontal list or a vertical grid. Spacing is given in dp and converted to pixels
 * before it reaches the decoration. Each call adds a new decoration, and RecyclerView keeps every
 * decoration added to it, so each view should be set up only once.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.kefu.utils.DensityUtils;
import com.lc.mengbinhealth.view.LinearItemDecoration;
import com.lc.mengbinhealth.view.mengbin2020.GridItemDecoration;

public class RecyclerViewUtils {

    /**
     * 初始化竖直方向的recyclerview
     *
     * @param context
     * @param recyclerView
     * @param space          间距
     * @param color          颜色
     * @param showFirstLine  第一条是否显示分割线
     */
    public static void initVertical(
            Context context,
            RecyclerView recyclerView,
            float space,
            int color,
            boolean showFirstLine
    ) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No decoration is added when space is zero or negative, which leaves only the layout
        // manager. color is a resource id resolved through the context, not a color value.
        if (space > 0) {
            LinearItemDecoration decoration = new LinearItemDecoration();
            decoration.setColor(context.getResources().getColor(color));
            decoration.setShowFirstDivideLine(showFirstLine);
            // The divider after the last item is always drawn; only the first one is left to the
            // caller.
            decoration.setShowLastDivideLine(true);
            decoration.setSpanSpace(ConvertUtils.dp2px(space));
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * 初始化水平方向的recyclerview
     *
     * @param context
     * @param recyclerView
     * @param space        间距
     * @param color        颜色
     */
    public static void initHorizontal(
            Context context,
            RecyclerView recyclerView,
            float space,
            int color
    ) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        if (space > 0) {
            LinearItemDecoration decoration = new LinearItemDecoration();
            decoration.setColor(context.getResources().getColor(color));
            // Both edge dividers are drawn, so a gap also appears before the first item and after
            // the last item in the row.
            decoration.setShowFirstDivideLine(true);
            decoration.setShowLastDivideLine(true);
            decoration.setSpanSpace(ConvertUtils.dp2px(space));
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * 初始化纵向的gridlayout并添加间距
     *
     * @param context
     * @param recyclerView recycler
     * @param spanCount    spancount
     * @param space        间距
     */
    public static GridLayoutManager initGridLayout(Context context,
                                              RecyclerView recyclerView,
                                              int spanCount,
                                              int space) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Unlike the list methods, the grid always gets a decoration, even when space is 0. The dp
        // value is converted with DensityUtils here, and that single pixel size serves both the
        // vertical and the horizontal gaps.
        int spacePx = DensityUtils.dp2px(context, space);
        GridItemDecoration decoration = new GridItemDecoration
                .Builder(context)
                //设置上下、左右间距
                .size(spacePx)
                .build();
        recyclerView.addItemDecoration(decoration);
        // The manager is returned so callers can keep configuring the grid, for example its span
        // size lookup.
        return gridLayoutManager;
    }
}
