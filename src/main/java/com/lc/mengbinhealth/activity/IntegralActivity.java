/*
 * Builds a points screen as one RecyclerView whose sections are separate adapters stacked inside a
 * DelegateAdapter. Four request objects feed into each other. On resume, a saved token decides
 * whether the home request runs (logged in) or the classification request runs with type 0 (logged
 * out). Home success with type 0 rebuilds the header sections and starts the classification
 * request, whose success adds the tab section and starts the goods request, which adds or updates
 * the goods grid. The integer type passed to each execute call comes back in onSuccess and picks
 * the branch that runs. EventBus events and load-more re-enter this chain at different points, all
 * sharing the goods request's page, classify id and type fields.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.IntegralGoodListPost;
import com.lc.mengbinhealth.conn.IntegralHomePost;
import com.lc.mengbinhealth.conn.SignInPost;
import com.lc.mengbinhealth.conn.SigninClassfyPost;
import com.lc.mengbinhealth.deleadapter.GoodTypeListAdapter;
import com.lc.mengbinhealth.deleadapter.InteDuTypeAdapter;
import com.lc.mengbinhealth.deleadapter.InteFuunAdapter;
import com.lc.mengbinhealth.deleadapter.InteGlideGoodAdapter;
import com.lc.mengbinhealth.deleadapter.InteOneItemAdapter;
import com.lc.mengbinhealth.deleadapter.InteSignNoLoginAdapter;
import com.lc.mengbinhealth.deleadapter.InteYesSignAdapter;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.lc.mengbinhealth.eventbus.IntegralBean;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Section adapters are kept in fields so a later response can update or remove the exact instance
 * an earlier response added.
 */
public class IntegralActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    private InteYesSignAdapter yesSignAdapter;
    private InteOneItemAdapter inteOneItemAdapter;
    private InteFuunAdapter inteFuunAdapter;
    private InteDuTypeAdapter inteDuTypeAdapter;
    private GoodTypeListAdapter goodTypeListAdapter;
    private InteGlideGoodAdapter inteGlideGoodAdapter;

    /**
     * A successful sign-in (code 0) re-requests home data with type 1, so only the sign-in header
     * is refreshed and the other sections are not rebuilt.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false, 1);
            }
        }
    });

    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                switch (type) {
                    // Type 0 is a full rebuild; clearing first keeps repeated resumes from
                    // stacking duplicate sections.
                    case 0:
                        delegateAdapter.clear();
                        delegateAdapter.addAdapter(yesSignAdapter = new InteYesSignAdapter(context, info));
                        // The ad section is added only when both adv and its file are non-null and
                        // the file is non-empty.
                        if (info.adv != null && info.adv.file != null)
                            if (!TextUtils.isEmpty(info.adv.file)) {
                                delegateAdapter.addAdapter(inteOneItemAdapter = new InteOneItemAdapter(context, info));
                            }
                        delegateAdapter.addAdapter(inteFuunAdapter = new InteFuunAdapter(context));
                        delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                        // Type 5 tells the classification callback to append the tab section after
                        // these and then load the first goods page.
                        signinClassfyPost.execute(context, false, 5);
                        break;
                    case 1:
                        // yesSignAdapter is only created by a type 0 response, so a type 1
                        // response that arrives before one, for example after the logged-out
                        // build, skips the update.
                        if (yesSignAdapter != null) {
                            yesSignAdapter.info = info;
                            yesSignAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2:
                        // Type 1 falls into the classification callback's default branch, which
                        // reloads the goods with type 1 and so replaces the grid contents.
                        signinClassfyPost.execute(context, false, 1);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private SigninClassfyPost signinClassfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ClassilyTabItem classilyTabItem) throws Exception {
            // Picking a tab resets to page 1, puts the chosen id on both the request and the tab
            // adapter, and loads with type 2, which replaces the grid and redraws the tabs.
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    integralGoodListPost.page = 1;
                    integralGoodListPost.integral_classify_id = classilyItem.id;
                    goodTypeListAdapter.classfy_id = classilyItem.id;
                    integralGoodListPost.execute(context, true, 2);
                }
            };
            switch (type) {
                // Reached from the logged-in rebuild; any earlier tab adapter is removed first so
                // it is not listed twice, and the goods query is reset to page 1 with classify id
                // "0" and type "0".
                case 5:
                    if (goodTypeListAdapter != null) delegateAdapter.removeAdapter(goodTypeListAdapter);
                    delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                    integralGoodListPost.page = 1;
                    integralGoodListPost.integral_classify_id = "0";
                    integralGoodListPost.type = "0";
                    integralGoodListPost.execute(context, true, 0);
                    break;
                // Logged-out layout: the no-login header replaces the sign-in header, no ad
                // section is added, and the goods query is reset as in case 5.
                case 0:
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(new InteSignNoLoginAdapter(context));
                    delegateAdapter.addAdapter(new InteFuunAdapter(context));
                    delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                    delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                    integralGoodListPost.page = 1;
                    integralGoodListPost.integral_classify_id = "0";
                    integralGoodListPost.type = "0";
                    integralGoodListPost.execute(context, true, 0);
                    break;
                // Any other type keeps the current page, classify id and type of the goods query.
                default:
                    integralGoodListPost.execute(context, true, 1);
                    break;
            }
        }
    });

    /**
     * currentInfo is set from every response, even one with a non-zero code, while loadedPage only
     * moves on code 0.
     */
    public IntegralGoodListPost.Info currentInfo;
    private int loadedPage = 1;
    private IntegralGoodListPost integralGoodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodListPost.Info info) throws Exception {
            currentInfo = info;
            if (info.code == 0) {
                // If a page fails, loadedPage keeps its old value, so the next load-more asks for
                // the same page again.
                loadedPage = integralGoodListPost.page;

                // Example: total 25, per_page 10, current_page 2 gives 25 > 20, so load-more stays
                // on; on page 3, 25 > 30 is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                switch (type) {
                    case 0:
                        // Type 0 swaps in a new grid adapter, removing the previous one so only
                        // one grid section exists.
                        if (inteGlideGoodAdapter != null) delegateAdapter.removeAdapter(inteGlideGoodAdapter);
                        delegateAdapter.addAdapter(inteGlideGoodAdapter = new InteGlideGoodAdapter(context, info.arrayList));
                        break;
                    // Type 3 comes from load-more and appends the new page to the existing list.
                    case 3:
                        inteGlideGoodAdapter.list.addAll(info.arrayList);
                        inteGlideGoodAdapter.notifyDataSetChanged();
                        goodTypeListAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        inteGlideGoodAdapter.list.clear();
                        inteGlideGoodAdapter.list.addAll(info.arrayList);
                        // An empty result is replaced by one item whose id is "-1".
                        if (inteGlideGoodAdapter.list.size() == 0) {
                            GoodItem goodItem = new GoodItem();
                            goodItem.id = "-1";
                            inteGlideGoodAdapter.list.add(goodItem);
                        }
                        inteGlideGoodAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        inteGlideGoodAdapter.list.clear();
                        inteGlideGoodAdapter.list.addAll(info.arrayList);
                        if (inteGlideGoodAdapter.list.size() == 0) {
                            GoodItem goodItem = new GoodItem();
                            goodItem.id = "-1";
                            inteGlideGoodAdapter.list.add(goodItem);
                        }
                        // Type 2 comes from a tab click, so the tab section is redrawn along with
                        // the grid.
                        goodTypeListAdapter.notifyDataSetChanged();
                        inteGlideGoodAdapter.notifyDataSetChanged();

                        break;
                    default:
                        break;
                }
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Besides stopping both indicators, this calls dismiss on the shared Http instance
            // when the goods request ends.
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously; view setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every view field used below is filled in here.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.integral));

        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // View type 0 may keep up to 10 recycled views in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page after the last loaded one is requested and sent as type 3, so the
                // response is appended.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // The next page is worked out from loadedPage, the last page that loaded with
                    // code 0, not from currentInfo.
                    integralGoodListPost.page = loadedPage + 1;
                    integralGoodListPost.execute(context, false, 3);
                } else {
                    // With no further page, both indicators are closed so the footer does not stay
                    // in its loading state.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralHomePost.execute(context, false, 2);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralBean integralBean) {
        Log.e("onEvent: ", "刷新了？");
        // Types 0 and 1 reload goods page 1 with request type "0" or "1", 2 signs in, 3 rebuilds
        // the whole screen, 4 refreshes only the header; other values are ignored.
        switch (integralBean.type) {
            case 0:
                integralGoodListPost.type = "0";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, 2, false);
                break;
            case 2:
                signInPost.execute(context, false, 0);
                break;
            case 1:
                integralGoodListPost.type = "1";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, 2, false);
                break;
            case 3:
                integralHomePost.execute(context, true, 0);
                break;
            case 4:
                integralHomePost.execute(context, false, 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ", "刷新了？");
        // Only state 1 acts: the new token goes into the home request before the header is
        // refreshed.
        if (userInfo.state == 1) {
            integralHomePost.refreshToken(userInfo.token);
            integralHomePost.execute(context, false, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty saved token selects the logged-out build; otherwise the token is set on the
        // home request before each full rebuild.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            signinClassfyPost.execute(context, false, 0);
        } else {
            integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralHomePost.execute(context, true, 0);
        }
    }

    @OnClick({R.id.title_right_image})
    public void onClick() {
        // Opens the points explanation page in WebActivity with a fixed title.
        WebActivity.startActivitys(context, "积分说明", "https://points-app.example/v2.0/html/article_view?article_id=27");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery after destruction so no callback reaches this activity.
        EventBus.getDefault().unregister(this);
    }
}
