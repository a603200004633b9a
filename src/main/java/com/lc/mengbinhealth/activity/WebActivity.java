/*
 * Shows a web page in a WebView. startActivitys puts the title in the "goods_name" extra and the
 * address in the "file" extra. onCreate sets the title only when it is non-empty, enables
 * JavaScript, keeps link navigation in this view, and loads the address only when it is non-empty.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.mengbinhealth.R;

/**
 * H5 page: shows the "file" address under the "goods_name" title.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_content)
    WebView web_content;

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String title = getIntent().getStringExtra("goods_name");
        String file = getIntent().getStringExtra("file");
        // An empty or missing title keeps whatever title the screen already has.
        if (!TextUtils.isEmpty(title)) {
            setTitleName(title);
        }
        web_content.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in an outside browser.
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in the same view and returning true stops the system from
                // handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // With no address, the WebView stays blank.
        if (!TextUtils.isEmpty(file)) {
            web_content.loadUrl(file);
        }
    }
}
