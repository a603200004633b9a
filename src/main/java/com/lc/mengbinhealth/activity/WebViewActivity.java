/*
 * Opens a page in a WebView from the intent's "link", "title" and "type" extras. When "type" is
 * "html", "link" is treated as raw markup rather than a URL, and zoom and fit-to-screen settings
 * are turned on. JavaScript is always enabled, and every link tapped inside the page loads in this
 * same WebView.
 */
package com.lc.mengbinhealth.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.mengbinhealth.R;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_content)
    WebView web_content;
    private Unbinder unbinder;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        unbinder = ButterKnife.bind(this);
        Bundle mBundle = getIntent().getExtras();
        // Missing extras fall back to "", so "type" is never null and the equals checks below
        // cannot throw on it.
        String link = mBundle.getString("link", "");
        String title = mBundle.getString("title", "");
        type = mBundle.getString("type", "");
        if (!TextUtils.isEmpty(link)) {
            // With type "html", the link string is the page content itself and is loaded with a
            // null base URL; any other type loads it as an address.
            if (type.equals("html")) {
                web_content.loadDataWithBaseURL(null, link, "text/html", "utf-8", null);
            } else {
                web_content.loadUrl(link);
            }

        }
        if (!TextUtils.isEmpty(title)) {
            setTitleName(title);
        }
        // The zoom and wide-viewport settings apply only to inline HTML. Mixed content is blocked
        // only on API 21 and up, where setMixedContentMode exists.
        if (type.equals("html")) {
            if (Build.VERSION.SDK_INT >= 21) {
                web_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            web_content.getSettings().setSupportZoom(true);// 设置支持缩放
            // 设置支持缩放
            web_content.getSettings().setBuiltInZoomControls(true);
            web_content.getSettings().setUseWideViewPort(true);
            //设置自适应屏幕，两者合用
            web_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //将图片调整到适合webview的大小
            web_content.getSettings().setLoadWithOverviewMode(true);
        }
        web_content.getSettings().setJavaScriptEnabled(true);
        // Returning true after calling loadUrl keeps every navigation inside this WebView instead
        // of handing it to an outside browser.
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }
}
