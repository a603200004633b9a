/*
 * A ViewPager of guide pages inflated from layout resources. addLayoutId inflates each layout,
 * scales it through ScaleScreenHelperFactory and appends it to pages, which the adapter reads
 * directly. After each call, the last page and all its descendants get click listeners that call
 * onEnd. A click triggers onEnd only while that last page is the current item and a listener is
 * set.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：每页一个布局，点击最后一页时 onEnd
 */
public class Guide extends ViewPager {

    private final List<View> pages = new ArrayList<>();

    private OnEndListener onEndListener;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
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
        });
    }

    public void addLayoutId(int... layoutIds) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int layoutId : layoutIds) {
            // Inflated with the pager as parent so layout params resolve, but not attached. The
            // adapter attaches the view in instantiateItem.
            View page = inflater.inflate(layoutId, this, false);
            if (page instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) page);
            }
            pages.add(page);
        }
        if (!pages.isEmpty()) {
            // This runs after every call. With addLayoutId(a) then addLayoutId(b), both a and b
            // get listeners, and the getCurrentItem check makes clicks on a do nothing once b
            // exists.
            end(pages.get(pages.size() - 1));
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 最后一页及其中的各个 View 点击时结束
     */
    private void end(View view) {
        // A view that already has a click listener keeps it and does not trigger onEnd. Its
        // children are still visited.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEndListener != null && getCurrentItem() == pages.size() - 1) {
                        onEndListener.onEnd();
                    }
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                end(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
