/*
 * A carousel view made of a full-size ViewPager with a row of indicator dots aligned to its
 * bottom. A subclass turns each item into a page through getView and styles the container and dots
 * through the protected hooks. setItemList rebuilds the pages and dots, jumps to page 0 and calls
 * schedule. While the view is attached, isPlay() is true and there is more than one page, the play
 * runnable moves one page forward every PLAY_DELAY and re-posts itself. Each page selection
 * repaints the dot backgrounds.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：每项一页（getView），下方圆点指示当前页；isPlay() 时每 3 秒翻页
 */
public abstract class CarouselChild<T> extends RelativeLayout {

    /**
     * Autoplay interval in milliseconds, passed to postDelayed.
     */
    private static final long PLAY_DELAY = 3000;

    private final ViewPager viewPager;

    private final LinearLayout indicatorLayout;

    private final List<View> pages = new ArrayList<>();

    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // Wraps from the last page back to the first. With 3 pages, item 2 becomes (2 + 1)
                // % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            }
            // Calling schedule again after each step is what keeps autoplay running. schedule also
            // drops the step if the view has since stopped qualifying.
            schedule();
        }
    };

    public CarouselChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // The container goes through the indicatorLayout hook, and whatever view the hook returns
        // is what gets added. The dots are still added to indicatorLayout itself.
        addView(indicatorLayout(indicatorLayout), params);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page.
                // setItemList needs this because it replaces all page views.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * Called once per item on every setItemList call to build that item's page.
     */
    protected abstract View getView(T t);

    protected boolean isPlay() {
        return false;
    }

    protected View indicatorLayout(LinearLayout layout) {
        return layout;
    }

    protected View indicator(View view) {
        return view;
    }

    /**
     * Background resource for the selected dot. With the default of 0, setItemList creates no dots
     * at all.
     */
    protected int indicatorOn() {
        return 0;
    }

    protected int indicatorOff() {
        return 0;
    }

    /**
     * Dots are created only when indicatorOn() is nonzero and the list has at least two items.
     * Each new dot is passed to indicator so a subclass can size or style it.
     */
    public void setItemList(List<T> list) {
        pages.clear();
        indicatorLayout.removeAllViews();
        for (T t : list) {
            pages.add(getView(t));
            if (indicatorOn() != 0 && list.size() > 1) {
                View dot = new View(getContext());
                indicatorLayout.addView(dot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                indicator(dot);
            }
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // Jumps to page 0 without animation. selectIndicator is called directly because
        // onPageSelected may not fire when page 0 was already the current item.
        viewPager.setCurrentItem(0, false);
        selectIndicator(0);
        schedule();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setBackgroundResource(i == position ? indicatorOn() : indicatorOff());
        }
    }

    private void schedule() {
        // Clears any pending step first, so repeated calls never leave two play callbacks queued.
        removeCallbacks(play);
        if (isPlay() && pages.size() > 1 && isAttachedToWindow()) {
            postDelayed(play, PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops autoplay while detached. onAttachedToWindow calls schedule to resume it.
        removeCallbacks(play);
    }
}
