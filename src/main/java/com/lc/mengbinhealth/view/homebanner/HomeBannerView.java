/*
 * Wraps a ViewPager with an indicator row laid over its bottom edge. setPages installs the data,
 * the transformer and a fresh adapter, then rebuilds the indicator, and a page change listener
 * keeps the indicator in step with the pager. Automatic turning is a self-reposting runnable:
 * start begins it, pause and detaching stop it, and it stops by itself once any of its checks
 * fails.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by MYViewHolder, with dot (or title) indicators, that can loop and turn
 * itself every delayedTime milliseconds.
 */
public class HomeBannerView extends RelativeLayout {
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<ImageView> dots = new ArrayList<>();
    private List<String> titles;
    private List datas = new ArrayList();
    private MYHolderCreator creator;
    private int unselectedRes, selectedRes;
    /**
     * Milliseconds between automatic turns; a new value applies from the next post.
     */
    private int delayedTime = 3000;
    /**
     * canLoop is only checked in start, while running and isCanAutoLoop are checked on every turn.
     */
    private boolean canLoop = true, isCanAutoLoop = true, running;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Posts itself again only after a turn, so one failed check ends the cycle until start
            // is called again.
            if (running && isCanAutoLoop && getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // After the last page it goes back to page 0 with a smooth scroll; with three
                // pages the order is 0, 1, 2, 0.
                if (next >= getCount()) next = 0;
                viewPager.setCurrentItem(next, true);
                postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // Added after the pager, so the indicator draws on top of the pages.
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Shows the pages. transformerType 2 scales and 3 fades the side pages; cover lays them out as
     * a cover flow; titles, when given, label the indicator instead of dots.
     */
    public <VH extends MYViewHolder> void setPages(List datas, MYHolderCreator<VH> creator, int transformerType, boolean cover, List<String> titles) {
        // A null list becomes an empty one, so getCount and the adapter see zero pages.
        this.datas = datas == null ? new ArrayList() : datas;
        this.creator = creator;
        this.titles = titles;
        // cover wins over transformerType; any other type keeps whatever transformer the pager
        // already had.
        if (cover) {
            viewPager.setPageTransformer(false, new CoverModeTransformer());
        } else if (transformerType == 2) {
            viewPager.setPageTransformer(false, new ScaleInTransformer2());
        } else if (transformerType == 3) {
            viewPager.setPageTransformer(false, new AlphaPageTransformer());
        }
        // A new adapter each call makes the pager drop and recreate all pages.
        viewPager.setAdapter(new BannerAdapter());
        initIndicator();
    }

    private int getCount() {
        return datas.size();
    }

    private void initIndicator() {
        indicatorLayout.removeAllViews();
        dots.clear();
        for (int i = 0; i < getCount(); i++) {
            // Each position gets a title if one exists for it, otherwise a dot.
            if (titles != null && i < titles.size()) {
                TextView title = new TextView(getContext());
                title.setText(titles.get(i));
                title.setPadding(12, 4, 12, 4);
                indicatorLayout.addView(title);
            } else {
                ImageView dot = new ImageView(getContext());
                dot.setPadding(6, 6, 6, 6);
                dots.add(dot);
                indicatorLayout.addView(dot);
            }
        }
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // A resource of 0 is skipped, so dots stay without an image until setIndicatorRes
            // supplies the resources.
            int res = i == position ? selectedRes : unselectedRes;
            if (res != 0) {
                dots.get(i).setImageResource(res);
            }
        }
        // Runs only when titles were given, marking the indicator child at the page's index as
        // selected and the rest as not.
        for (int i = 0; titles != null && i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setSelected(i == position);
        }
    }

    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        showIndicator(viewPager.getCurrentItem());
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicatorLayout.setPadding(left, top, right, bottom);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page, false);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIsCanAutoLoop(boolean isCanAutoLoop) {
        this.isCanAutoLoop = isCanAutoLoop;
        if (!isCanAutoLoop) {
            pause();
        }
    }

    public void start() {
        if (!canLoop || !isCanAutoLoop) {
            return;
        }
        running = true;
        // Removing any pending post first means repeated start calls keep a single timer instead
        // of turning faster.
        removeCallbacks(turn);
        postDelayed(turn, delayedTime);
    }

    public void pause() {
        running = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posts once the view leaves the window; nothing here restarts them on attach.
        pause();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // A new holder for each page, bound to the item at the same position.
            MYViewHolder holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, datas.get(position));
            container.addView(view);
            // The page's own view is the key, which isViewFromObject matches by identity and
            // destroyItem removes.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
