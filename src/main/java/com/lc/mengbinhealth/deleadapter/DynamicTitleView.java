/*
 * Shows one header row for a shop's dynamic article: the shop logo and name, a follow control, the
 * title, the hit count, and a web view for the article page. The row is drawn from the
 * ShopDynamicDetail given to the constructor, and its shop.state field decides which follow
 * control appears. Tapping either control first passes through a login check, then sends a
 * FocusShopGet request for store_id. On a "0" result code the callback posts a UserInfo event,
 * rewrites shop.state and calls notifyDataSetChanged, so the same bind logic redraws the controls.
 * The web view is reconfigured on every bind and loads article_id when that value is set.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.conn.FocusShopGet;
import com.lc.mengbinhealth.entity.ShopDynamicDetail;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class DynamicTitleView extends DelegateAdapter.Adapter<DynamicTitleView.ViewHolder> {
    /**
     * A single LinearLayoutHelper is made per adapter and returned each time one is requested, so
     * the row is laid out as a plain linear item.
     */
    private LayoutHelper layoutHelper;
    private Activity context;
    private String store_id;
    /**
     * article_id is handed straight to WebView.loadUrl in onBindViewHolder, so it is used as the
     * page address.
     */
    private String article_id;
    /**
     * Read on every bind and written by the follow callbacks. result and result.shop are
     * dereferenced without checks, so both must be present before the row binds.
     */
    private ShopDynamicDetail shopDetail;

    public DynamicTitleView( Activity context, ShopDynamicDetail hotDetailsBean,String article_id,String store_id) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.shopDetail=hotDetailsBean;
        this.article_id=article_id;
        this.store_id=store_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates dynamic_details_title without attaching it to parent, then passes the root
        // through the scale helper before the holder binds its views. The cast requires the layout
        // root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dynamic_details_title,
                        parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context,shopDetail.result.shop.logo,holder.logo);
        holder.name.setText(shopDetail.result.shop.store_name);
        // state picks the follow control. When TextUtil.isNull reports it empty, the attenno
        // layout shows and takes its color from ChangeUtils; otherwise the atten image shows with
        // the ygz icon. Exactly one of the two is visible after each bind.
        if (TextUtil.isNull(shopDetail.result.shop.state)){
            holder.attenno.setVisibility(View.VISIBLE);
            holder.atten.setVisibility(View.GONE);
            ChangeUtils.setViewColor(holder.attenno);
        }else{
            holder.attenno.setVisibility(View.GONE);
            holder.atten.setVisibility(View.VISIBLE);
            holder.atten.setImageResource(R.mipmap.ygz);
        }
        holder.title.setText(shopDetail.result.title);
        holder.number.setText(shopDetail.result.hits);
        // The login check is given a callback that receives user_id, plus the value 200. state is
        // read again inside that callback rather than captured at bind time, so it reflects any
        // change made since the row was drawn.
        holder.attenno.setOnClickListener(v -> {
            LoginActivity.CheckLoginStartActivity(context, user_id -> {
                if (TextUtil.isNull(shopDetail.result.shop.state)){
                    // With an empty state the request is sent with type "1". On success state
                    // becomes "5", so the next bind takes the non-empty branch and shows the atten
                    // image.
                    FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {

                        @Override
                        public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                            super.onSuccess(toast, type, o, info);
                            ToastUtils.showShort(info.message);
                            if (info.code.equals("0")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state=1;
                                userInfo.token=user_id;
                                // The UserInfo event carries state 1 and the logged-in id as token
                                // for any EventBus subscriber. It is posted before the local state
                                // changes and the row redraws.
                                EventBus.getDefault().post(userInfo);
                                shopDetail.result.shop.state="5";
                                notifyDataSetChanged();
                            }
                        }
                    });
                    focusShopGet.shop_type="1";
                    focusShopGet.type="1";
                    focusShopGet.store_id=store_id;
                    focusShopGet.execute();
                }else{
                    FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {

                        @Override
                        public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                            super.onSuccess(toast, type, o, info);
                            ToastUtils.showShort(info.message);
                            if (info.code.equals("0")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state=1;
                                userInfo.token=user_id;
                                EventBus.getDefault().post(userInfo);
                                shopDetail.result.shop.state="5";
                                notifyDataSetChanged();
                            }
                        }
                    });
                    focusShopGet.shop_type="1";
                    focusShopGet.type="0";
                    focusShopGet.store_id=store_id;
                    focusShopGet.execute();
                }

            },200);
        });
        // Same flow as the attenno listener, with one difference in the non-empty branch: on
        // success state is set to an empty string instead of "5".
        holder.atten.setOnClickListener(v -> {

            LoginActivity.CheckLoginStartActivity(context, user_id -> {
                if (TextUtil.isNull(shopDetail.result.shop.state)){
                    FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {

                        @Override
                        public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                            super.onSuccess(toast, type, o, info);
                            ToastUtils.showShort(info.message);
                            if (info.code.equals("0")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state=1;
                                userInfo.token=user_id;
                                EventBus.getDefault().post(userInfo);
                                shopDetail.result.shop.state="5";
                                notifyDataSetChanged();
                            }
                        }
                    });
                    focusShopGet.shop_type="1";
                    focusShopGet.type="1";
                    focusShopGet.store_id=store_id;
                    focusShopGet.execute();
                }else{
                    FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {

                        @Override
                        public void onSuccess(String toast, int type, Object o, BaseModle info) throws Exception {
                            super.onSuccess(toast, type, o, info);
                            ToastUtils.showShort(info.message);
                            if (info.code.equals("0")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state=1;
                                userInfo.token=user_id;
                                EventBus.getDefault().post(userInfo);
                                shopDetail.result.shop.state="";
                                notifyDataSetChanged();
                            }
                        }
                    });
                    focusShopGet.shop_type="1";
                    focusShopGet.type="0";
                    focusShopGet.store_id=store_id;
                    focusShopGet.execute();
                }

            },200);
        });
        // Scroll bars are hidden and JavaScript is enabled. Network images are not blocked. On API
        // 21 and above, mixed content is refused, so an HTTPS page does not load HTTP
        // subresources.
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);

        final WebSettings webSettings = holder.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // A new WebViewClient and WebChromeClient are installed on every bind, replacing those
        // from any earlier bind of the same holder. Each one captures this holder.
        holder.webView.setWebViewClient(new WebViewClient() {
            //在跳转链接时强制在当前webview中加载
            @Override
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
                holder.webView.setEnabled(false);   //实现页面的不可触摸
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The dismiss call on the shared Http instance is reached from three callbacks
                // (page finished, error, title received), so whichever of them fires first does
                // it.
                Http.getInstance().dismiss();
                //页面加载完成后恢复可触摸
                holder.webView.setEnabled(true);   //实现页面可触摸

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // A load error hides the whole web view, while the rest of the row stays visible.
                super.onReceivedError(view, errorCode, description, failingUrl);
                holder.webView.setVisibility(View.GONE);
                Http.getInstance().dismiss();
            }
        });

        holder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                if (!TextUtils.isEmpty(title)) {
                    title.toLowerCase().contains("error");
                }
            }
        });
        // A load starts only when TextUtil.isNull does not report article_id as empty; otherwise
        // no page is requested on this bind.
        if (!TextUtil.isNull(article_id)) {
            Log.e("onBindViewHolder: ", article_id);
            holder.webView.loadUrl(article_id);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the fixed view type 7, and onCreateViewHolder ignores viewType.
        return 7;
    }

    @Override
    public int getItemCount() {
        // The adapter always has exactly one row, so position is always 0 and onBindViewHolder
        // never reads it.
        return 1;
    }

    /**
     * Non-static inner holder. ButterKnife.bind fills the annotated fields from itemView in the
     * constructor, so they are set before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_title_logo)
        ImageView logo;
        @BindView(R.id.dynamic_title_atten)
        ImageView  atten;
        @BindView(R.id.dynamic_title_name)
        TextView name;
        @BindView(R.id.dynamic_title_title)
        TextView title;
        @BindView(R.id.dynamic_title_number)
        TextView number;
        @BindView(R.id.dynamic_title_attenno)
        LinearLayout attenno;
        @BindView(R.id.web_view)
        WebView webView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
