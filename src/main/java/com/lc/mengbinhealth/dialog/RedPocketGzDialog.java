/*
 * Shows a title and either a WebView or a scrolling TextView, chosen once from the content string.
 * The cancel icon closes it through a ButterKnife click binding.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

/**
 * Rules dialog: a title and either a web page (content is a link) or plain text.
 */
public class RedPocketGzDialog extends BaseDialog {

    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;
    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_title)
    TextView titleView;
    @BindView(R.id.gz_tv)
    TextView tv;
    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    public RedPocketGzDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_red_pocket_gz);
        // Binding must follow setContentView, since ButterKnife looks the views up in the dialog's
        // content.
        ButterKnife.bind(this);
        titleView.setText(title);
        // content must not be null. Any value beginning with "http", "https" included, loads in
        // the WebView and hides the text scroll; anything else fills the text view and hides the
        // WebView.
        if (content.startsWith("http")) {
            scrollView.setVisibility(View.GONE);
            webView.loadUrl(content);
        } else {
            webView.setVisibility(View.GONE);
            tv.setText(content);
        }
    }

    @OnClick(R.id.gz_cancel)
    public void onClick() {
        dismiss();
    }
}
