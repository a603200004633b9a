/*
 * Shows a goods detail page in a WebView whose address arrives in the fragment arguments under the
 * key "str". Settings are applied in onActivityCreated before the load, and network images are
 * held back until the page finishes. The inner client then releases the images and keeps the view
 * on the first page by consuming link navigations. onPause, onResume and onDestroy forward the
 * fragment lifecycle to the WebView and its timers.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {


    @BindView(R.id.wv_detail)
    WebView wv_detail;

    private LayoutInflater inflater;

    private WebSettings webSettings;

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**
         * WebView优化
         */
        webSettings = wv_detail.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);      //设置渲染的优先级，先解析界面，再逐渐渲染图片
        // Network images stay blocked so the text loads first;
        // GoodsDetailWebViewClient.onPageFinished turns this off again, which is why webSettings
        // is kept as a field.
        webSettings.setBlockNetworkImage(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小

        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setDisplayZoomControls(true);//内置的缩放控件
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setSupportZoom(false);//设置不支持缩放
        // Mixed content mode is set only on API levels above 21, letting an HTTPS page load some
        // HTTP resources in compatibility mode.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments nothing is loaded and the WebView stays blank.
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the app has handled the URL, and since nothing else
            // is done, tapped links do not navigate away from the loaded page.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webSettings != null)
                webSettings.setBlockNetworkImage(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            wv_detail.pauseTimers();    //这个要在全局时候执行，因为多个webView会全部暂停
            wv_detail.onPause();        //只针对当前webView设备，停止Js的全局定时回调
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();   //这个要在全局执行，激活整个webView
            wv_detail.onResume();       //只是针对当前webView,会激活一些Js回调
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // destroy releases the WebView's internal resources, and the view must not be used
            // after this call.
            wv_detail.destroy();
        }
        super.onDestroy();
    }

}
