/*
 * An abstract vertical LinearLayout: a ViewPager whose pages are GridViews of getNum() items each,
 * above a row of indicator dots. setItemList counts the pages, builds one dot per page and creates
 * a fresh adapter. Pages are built on demand from slices of the list, and the page-change listener
 * keeps the current page's dot switched on.
 */
package com.lc.kefu.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 条目按 getNum() 个一页排进 GridView，左右翻页，下面一排圆点指示当前页
 */
public abstract class CarouselGroup<T> extends LinearLayout implements Carousel<T> {
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private List<T> itemList = new ArrayList<>();
    private OnCarouselItemListener<T> listener;

    public CarouselGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        // A height of 0 with weight 1 gives the pager whatever space the dot row leaves.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        indicatorLayout = new LinearLayout(context);
        // The subclass may style or wrap the dot row; whatever view it returns is the one added.
        addView(indicatorLayout(indicatorLayout), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /** 每页条目数 */
    protected abstract int getNum();

    /** 设置一页的 GridView（列数等） */
    protected abstract GridView getPager(GridView gridView);

    protected abstract View getView(int position, T item);

    protected abstract View indicatorLayout(LinearLayout indicatorLayout);

    protected abstract View indicator(View indicator);

    protected abstract int indicatorOff();

    protected abstract int indicatorOn();

    @Override
    public void setItemList(List<T> itemList) {
        // The list is kept, not copied, and pages are sliced from it later, so its size must not
        // change while this page count is in use.
        this.itemList = itemList;
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages, and no items give
        // 0 pages and no dots. getNum() must be positive.
        final int pages = (itemList.size() + getNum() - 1) / getNum();
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pages; i++) {
            indicatorLayout.addView(indicator(new View(getContext())));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity test is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removed pages are thrown away, and getPage rebuilds them when they are shown
                // again.
                container.removeView((View) object);
            }
        });
        // Lights the first dot to match the new adapter.
        selectIndicator(0);
    }

    @Override
    public void setOnCarouselItemListener(OnCarouselItemListener<T> listener) {
        this.listener = listener;
    }

    private View getPage(int page) {
        // For 10 items at 8 per page, page 1 is subList(8, 10), which holds the last two items.
        final List<T> pageItems = itemList.subList(page * getNum(), Math.min(itemList.size(), (page + 1) * getNum()));
        GridView gridView = getPager(new GridView(getContext()));
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pageItems.size();
            }

            @Override
            public Object getItem(int position) {
                return pageItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The position passed to getView counts within the page, not the whole list: the
                // first item of page 1 gets 0. convertView is ignored, so every call builds a new
                // view.
                return CarouselGroup.this.getView(position, pageItems.get(position));
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    try {
                        listener.onCarouselItemClick(pageItems.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return gridView;
    }

    private void selectIndicator(int page) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // A page index that has no matching dot turns every dot off.
            indicatorLayout.getChildAt(i).setBackgroundResource(i == page ? indicatorOn() : indicatorOff());
        }
    }
}
