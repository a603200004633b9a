/*
 * Shows items in pages: callers set the item list and a single listener, and CarouselGroup prints
 * any exception that listener throws.
 */
package com.lc.kefu.pager;

import java.util.List;

/**
 * 分页展示一组条目的控件
 */
public interface Carousel<T> {
    void setItemList(List<T> itemList);

    void setOnCarouselItemListener(OnCarouselItemListener<T> listener);

    interface OnCarouselItemListener<T> {
        void onCarouselItemClick(T data) throws Exception;
    }
}
