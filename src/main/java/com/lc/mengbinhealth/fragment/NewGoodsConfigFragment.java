/*
 * Shows a web page in a WebView whose address comes from the fragment's "str" argument, and ties
 * the WebView's timers and lifecycle to the fragment's pause, resume and destroy callbacks. A
 * private WebViewClient swallows link taps inside the page and clears the network image block once
 * a page finishes.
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
import com.fenrilio.helper.fragment.AppV4Fragment;

public class NewGoodsConfigFragment extends AppV4Fragment {

    @BindView(R.id.new_wv_detail)
    WebView wv_detail;
    public BaseActivity activity;
    public ListView lv_config;
    private WebSettings webSettings;
    @Override
    protected int layoutId() {
        return R.layout.fragment_new_item_info_web;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // wv_detail is set by view binding; when it is null, all setup is skipped and no page is
        // loaded.
        if (wv_detail!=null){
            webSettings = wv_detail.getSettings();
            wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
            Bundle bundle = getArguments();
            if(bundle!=null) {
                wv_detail.loadUrl(bundle.getString("str"));
                Log.e("onActivityCreated:2 ", bundle.getString("str"));
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one; resumeTimers in onResume undoes it.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, and it must not be used after
        // this.
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }


    /**
     * 自定义WebViewClient,拦截页面内跳转,加载完成后显示网络图片
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true cancels every navigation the page starts, so the first loaded URL
            // stays on screen.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }
    }

}
