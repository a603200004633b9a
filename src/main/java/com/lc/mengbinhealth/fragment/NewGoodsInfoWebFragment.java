/*
 * Loads the URL passed in the "str" argument into a WebView with JavaScript enabled, a wide
 * viewport fitted to the screen, and zoom turned off. The WebView follows the fragment's pause,
 * resume and destroy callbacks. A private WebViewClient blocks in-page navigation and clears the
 * network image block when a page finishes.
 */
package com.lc.mengbinhealth.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class NewGoodsInfoWebFragment extends AppV4Fragment {

    @BindView(R.id.new_wv_detail)
    public WebView wv_detail;
    private WebSettings webSettings;

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This relies on view binding having set wv_detail before onActivityCreated, and every
        // setting is applied before loadUrl so the first page is rendered with them.
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //允许js自动打开窗口
        webSettings.setUseWideViewPort(true);   //使用宽视口
        webSettings.setLoadWithOverviewMode(true);  //缩放至屏幕大小
        webSettings.setDisplayZoomControls(true);  //显示缩放控件
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放
        webSettings.setSupportZoom(false);        //不支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        Bundle bundle = getArguments();
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers affects all WebViews in the process, not only wv_detail.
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

            // Returning true keeps the WebView on the loaded page, so links tapped inside it are
            // not followed.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // webSettings is assigned before loadUrl, so it is non-null whenever this runs for a
            // page loaded here.
            if (wv_detail != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }
    }

}
