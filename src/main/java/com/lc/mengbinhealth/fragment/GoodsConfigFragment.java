/*
 * Shows product details as a web page in an ItemWebView, loading the URL passed in the arguments
 * under "str". The custom WebViewClient keeps link taps inside the page from loading another URL,
 * and allows network images once a page finishes. The WebView's timers and rendering follow the
 * fragment's pause and resume, and the view is destroyed before the fragment.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.view.ItemWebView;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class GoodsConfigFragment extends AppV4Fragment {
    @BindView(R.id.wv_detail)
    public ItemWebView wv_detail;
    public BaseActivity activity;
    public ListView lv_config;//商品属性列表

    private WebSettings webSettings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host must be a BaseActivity. Any other host throws ClassCastException
        // here.
        activity = (BaseActivity) context;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The settings are kept in a field so onPageFinished can change them after the page loads.
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        Bundle args = this.getArguments();
        // If there are no arguments, nothing is loaded and the WebView stays blank.
        if (args != null) {
            wv_detail.loadUrl(args.getString("str"));
            Log.e("onActivityCreated: ",args.getString("str"));
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != wv_detail) {
            // pauseTimers is process-wide in WebView, so it pauses the timers of every WebView in
            // the app, not only this one.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != wv_detail) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy. The null check skips a field that was
        // never set.
        if (null != wv_detail) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        // Links inside the page are not followed
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lets the WebView fetch network images once the page has finished loading.
            webSettings.setBlockNetworkImage(false);
        }



    }
}
