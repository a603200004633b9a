/*
 * Renders the header of a points-goods detail page as a single vlayout row. It holds an image
 * pager with a "current/total" indicator, the name, the points cost with an optional cash price,
 * the exchange count, and a WebView that loads the goods description URL. All content comes from
 * the IntegralGoodInfo passed in. Each bind rebuilds the pager adapter and reconfigures the
 * WebView. The WebView client disables the view while a page loads and calls
 * Http.getInstance().dismiss() when loading finishes, fails or a title arrives.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.PhotoPagerAdapter;
import com.lc.mengbinhealth.entity.IntegralGoodInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyViewPage;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    /**
     * Held for the adapter's lifetime and has no setter, so new data needs a new adapter instance.
     */
    private IntegralGoodInfo goodInfo;
    private LayoutHelper layoutHelper;
    private Activity activity;

    public IntegralGoodView(Activity activity, IntegralGoodInfo banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        goodInfo = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public IntegralGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.good_detail_good_adaver, parent, false);
        return new IntegralGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(final IntegralGoodView.ViewHolder holder, int position) {
        // A new pager adapter is built on every bind from advertItem, which must be non-null along
        // with its list.
        PhotoPagerAdapter mPagerAdapter = new PhotoPagerAdapter(goodInfo.advertItem, activity);
        // The indicator starts at 1 of N, or 0/0 for an empty list. For example, three images give
        // "1/3", and onPageSelected(2) later shows "3/3".
        if (goodInfo.advertItem.list.size()==0){
            holder.title.setText(MoneyUtils.setViewPagerPosition("0"+"/"+goodInfo.advertItem.list.size()));
        }else {
            holder.title.setText(MoneyUtils.setViewPagerPosition("1"+"/"+goodInfo.advertItem.list.size()));
        }
        holder.myViewPage.setAdapter(mPagerAdapter);

        // Only page selection updates the indicator, using the zero-based position plus one.
        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                holder.title.setText(MoneyUtils.setViewPagerPosition((position+1)+"/"+goodInfo.advertItem.list.size()));
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        holder.mGoodDetailTitle.setText(goodInfo.integral_name);
        holder.mGoodDetailMoney.setText(goodInfo.integral);
        // The cash part is added only for a non-empty, non-zero price. "0" or "0.00" shows just
        // the integral label, while "12.5" shows the label followed by +¥12.5. Float.valueOf
        // throws NumberFormatException for a non-numeric price.
        if (TextUtil.isNull(goodInfo.price)) {
            holder.jfdw.setText(activity.getResources().getString(R.string.integral));
        } else {
            if (Float.valueOf(goodInfo.price) == 0) {
                holder.jfdw.setText(activity.getResources().getString(R.string.integral));
            } else {
                holder.jfdw.setText(activity.getResources().getString(R.string.integral) + "+¥" + goodInfo.price);
            }
        }
        holder.mGoodDetailNumber.setText(goodInfo.add_number + "人已兑换");

        ChangeUtils.setTextColor(holder.mGoodDetailMoney);
        ChangeUtils.setTextColor(holder.jfdw);
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = holder.webView.getSettings();
        // JavaScript is on for the description page. Mixed content is refused on API 21 and above,
        // where setMixedContentMode exists.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        holder.webView.setWebViewClient(new WebViewClient() {
            // The String overload reloads each followed link inside this same WebView. The request
            // overload defers to the default behaviour.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                view.loadUrl(url);

                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                holder.webView.setEnabled(false);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                Http.getInstance().dismiss();
                holder.webView.setEnabled(true);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                holder.webView.setVisibility(View.GONE);
                Http.getInstance().dismiss();
            }
        });

        holder.webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                if (!TextUtils.isEmpty(title)) {
                    if (title.toLowerCase().contains("error")) {
                    } else {
                    }
                }
            }
        });
        Log.e("load: ", String.valueOf(goodInfo.url));
        // Loads only when a URL is present; with none, the WebView stays blank.
        if (!TextUtil.isNull(goodInfo.url))
            holder.webView.loadUrl(goodInfo.url);
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.web_view)
        WebView webView;
        @BindView(R.id.good_detail_title)
        TextView mGoodDetailTitle;
        @BindView(R.id.good_detail_money)
        TextView mGoodDetailMoney;
        @BindView(R.id.good_detail_number)
        TextView mGoodDetailNumber;
        @BindView(R.id.good_detail_jfdw)
        TextView jfdw;

        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.goodadver_tv_i)
        TextView title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
