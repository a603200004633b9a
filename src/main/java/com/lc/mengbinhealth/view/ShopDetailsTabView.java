/*
 * Shop detail tab bar with home, all, dynamic and news tabs, plus an embedded first-variant filter
 * row shown only under all. Taps go to the static OnTabCallBack, which records a pending tab and
 * runs its hook. The host calls handler to commit it and broadcast, and this view's receiver then
 * repaints the tabs from the committed value. Filter-row events are forwarded to the same static
 * callback, and when the all tab is committed the row's pending filter is committed too. Receivers
 * are registered on attach and released on detach.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.receiver.AppReceiver;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 店铺详情
 */

public class ShopDetailsTabView extends LinearLayout implements View.OnClickListener {

    private ViewGroup home;
    private ViewGroup all;
    private ViewGroup dynamic;
    private ViewGroup news;
    private ScreenOneView screen;

    public ShopDetailsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_shop_details_tab, this);
        home = findViewById(R.id.shop_details_tab_home);
        home.setOnClickListener(this);
        all = findViewById(R.id.shop_details_tab_all);
        all.setOnClickListener(this);
        dynamic = findViewById(R.id.shop_details_tab_dynamic);
        dynamic.setOnClickListener(this);
        news = findViewById(R.id.shop_details_tab_news);
        news.setOnClickListener(this);
        screen = findViewById(R.id.shop_details_screen);
        // The filter callback is set before the initial onClick(home), because refresh in that
        // path calls into it.
        screen.setOnScreenCallBack(onScreenCallBack);
        /*切换到首页*/
        onClick(home);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.shop_details_tab_all:
                case R.id.shop_details_tab_home:
                    // Home and all reset the filter row to multiple and the single-row layout,
                    // then fall through to record the tab.
                    screen.refresh();
                case R.id.shop_details_tab_dynamic:
                case R.id.shop_details_tab_news:
                    // This goes through the static field. While the host has not assigned it, this
                    // throws and the catch drops the tap.
                    OnTabCallBack.setTabId(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }


    /**
     * Every tab is first set idle and the filter row hidden, then only the matching tab is lit.
     * The row is shown for all alone, and an unknown id leaves everything idle.
     */
    private void checkId(int id) {
        setTab(home, false);
        setTab(all, false);
        setTab(dynamic, false);
        setTab(news, false);
        screen.setVisibility(GONE);
        switch (id) {
            case R.id.shop_details_tab_all:
                setTab(all, true);
                screen.setVisibility(VISIBLE);
                break;
            case R.id.shop_details_tab_dynamic:
                setTab(dynamic, true);
                break;
            case R.id.shop_details_tab_home:
                setTab(home, true);
                break;
            case R.id.shop_details_tab_news:
                setTab(news, true);
                break;
            default:
                break;
        }
    }

    private RelativeLayout.LayoutParams params;

    /**
     * Each tab group holds its title at child 0 and its underline at child 1. The underline is
     * sized to the painted text width, so a measured 56.4 px rounds to 56, with a height of 4
     * scaled units, centered at the bottom with a 1 px margin. Child 1 must sit in a
     * RelativeLayout for these params.
     */
    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView c1 = (TextView) viewGroup.getChildAt(0);
            View c2 = viewGroup.getChildAt(1);
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            c1.measure(w, h);
            int width = Math.round(c1.getPaint().measureText(c1.getText().toString()));
            params = new RelativeLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.bottomMargin = 1;
            c2.setLayoutParams(params);
            if (isSelect) {
                ChangeUtils.setTextColor(c1);
                ChangeUtils.setViewBackground(c2);
            } else {
                c1.setTextColor(getResources().getColor(R.color.black3c));
                c2.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards each filter hook to the static tab callback; a null callback or a failing hook is
     * swallowed.
     */
    private ScreenOneView.OnScreenCallBack onScreenCallBack = new ScreenOneView.OnScreenCallBack() {
        @Override
        public void onMultiple() {
            try {
                OnTabCallBack.onMultiple();
            } catch (Exception e) {

            }
        }

        @Override
        public void onVolume() {
            try {
                OnTabCallBack.onVolume();
            } catch (Exception e) {

            }
        }

        @Override
        public void onPrice(int type) {
            try {
                OnTabCallBack.onPrice(type);
            } catch (Exception e) {

            }
        }

        @Override
        public void onForm(boolean isForm) {
            try {
                OnTabCallBack.onForm(isForm);
            } catch (Exception e) {

            }
        }
    };

    private Receiver receiver = new Receiver();

    public class Receiver extends AppReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Reads the committed tab. When it is all, the filter row's pending id is
                // committed and broadcast as well, so both rows repaint from one commit.
                if (OnTabCallBack.getHandler() == R.id.shop_details_tab_all)
                    onScreenCallBack.handler(context);
                checkId(OnTabCallBack.getHandler());
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, new IntentFilter(receiver.createAction()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destory();
    }

    /*[[[-----------广播----------]]]*/

    private static void SendBroadcast(Context context) {
        context.sendBroadcast(new Intent(Receiver.class.toString()));
    }

    /*[[[-----------销毁----------]]]*/
    public void destory() {
        // Unregisters both the filter row's receiver and this one; runs on detach, so it pairs
        // with the register on attach.
        screen.ondestory();
        getContext().unregisterReceiver(receiver);
    }

    /*[[[-----------接口----------]]]*/

    public static OnTabCallBack OnTabCallBack;

    public abstract static class OnTabCallBack {
        private int TAB_ID = 0;
        private int tabId;

        /**
         * Ignores the tab that is already committed; otherwise stores it as pending and runs its
         * hook. TAB_ID starts at 0, so the first tab tapped fires its hook.
         */
        void setTabId(int id) {
            if (TAB_ID == id) return;
            this.tabId = id;
            switch (id) {
                case R.id.shop_details_tab_all:
                    onAll();
                    break;
                case R.id.shop_details_tab_dynamic:
                    onDynamic();
                    break;
                case R.id.shop_details_tab_home:
                    onHome();
                    break;
                case R.id.shop_details_tab_news:
                    onNew();
                    break;
            }
        }

        int getHandler() {
            return TAB_ID;
        }

        /**
         * Commits the pending tab, then sends a broadcast whose action is built from Receiver's
         * class name.
         */
        public void handler(Context context) {
            TAB_ID = tabId;
            SendBroadcast(context);
        }

        public abstract void onHome();

        public abstract void onAll();

        /*多选*/
        public abstract void onMultiple();

        /*销量*/
        public abstract void onVolume();

        /*价格*/
        public abstract void onPrice(int type);

        public abstract void onForm(boolean isForm);

        public abstract void onNew();

        public abstract void onDynamic();
    }
}
