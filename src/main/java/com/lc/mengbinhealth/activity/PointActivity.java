/*
 * Shows the points screen: a two-column grid of goods under a single header. The header holds a
 * category strip, an optional banner and one of three panels: login, not-signed or signed. Loading
 * runs as a chain of requests. The categories request builds the header. When a token is stored,
 * it then starts the points-home request, which fills the header and starts the goods request;
 * without a token the goods request runs at once. A successful check-in re-runs the points-home
 * request, and a login from the header re-runs the whole chain.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.GoodPointAdapter;
import com.lc.mengbinhealth.adapter.basequick.PointClassifyAdapter;
import com.lc.mengbinhealth.conn.IntegralHomePost;
import com.lc.mengbinhealth.conn.PointClassfyPost;
import com.lc.mengbinhealth.conn.PointGoodListPost;
import com.lc.mengbinhealth.conn.SignInPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.lc.mengbinhealth.entity.PointClassfyModel;
import com.lc.mengbinhealth.entity.PointGoodListModel;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分列表
 */
public class PointActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared and refilled in place on each categories response, before initHeaderView creates the
     * tab adapter over it.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    /**
     * These header views are looked up in initHeaderView and stay null until the first categories
     * response; each new header inflation rebinds all of them to the new views.
     */
    private CircleImageView civ;
    private TextView tv_point_num;
    private TextView tv_sign;
    private RelativeLayout rlLogin;
    private RelativeLayout rlNoSign;
    private RelativeLayout rlSign;
    private TextView tv_points;
    private TextView tv_tomorrow;
    private TextView tv_has_sign;
    private RecyclerView rv_classify;
    private View headerView;
    private ImageView iv_adv;
    private GoodPointAdapter adapter;
    /**
     * Handed to GoodPointAdapter in onCreate; the goods callback replaces the list's contents
     * rather than the list itself, so the adapter keeps reading the same object.
     */
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();
    /**
     * First request of the chain, started from onCreate and again after a login from the header.
     */
    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0) {
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();

                // A synthetic all-categories entry with an empty id goes first and is marked
                // selected, so three categories from the server give four tabs with the first
                // highlighted.
                PointClassfyModel. ResultBean b = new PointClassfyModel.ResultBean();

                b.setSelect(true);
                b.setIntegral_classify_id("");
                b.setTitle("全部");

                classifyList.add(b);
                classifyList.addAll(result);

                // The header must exist before either follow-up request runs, because both write
                // into its views and the goods callback attaches it to the grid.
                initHeaderView();

                // With a stored token the goods load waits for the points-home response; without
                // one it runs now with category "0", and the header stays on its login panel.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    integralHomePost.execute(false);
                } else {
                    pointGoodListPost.integral_classify_id = "0";
                    pointGoodListPost.execute(false);
                }


            }
        }
    });
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {


                // The banner is made visible only for a non-empty image path; otherwise its
                // visibility is left as the layout set it.
                if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)) {

                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(info.adv.file, iv_adv);

                }

                // Sign state "0" shows the not-signed panel with avatar and the integral value.
                // Any other value shows the signed panel with pay points, consecutive days and the
                // integral value as tomorrow's bonus. Each branch hides the other two panels,
                // including the default login panel.
                if (info.memberInfo.sign_state.equals("0")) {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);

                    GlideLoader.getInstance().get(info.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(info.memberInfo.integral);

                    // Set again on each such response; setOnClickListener replaces the earlier
                    // listener, so one click sends one check-in request.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            signInPost.execute(false);
                        }
                    });
                } else {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);
                    tv_points.setText(info.memberInfo.pay_points + ">");
                    tv_has_sign.setText("已经连续签到" + info.memberInfo.continuous_days + "天");

                    tv_tomorrow.setText("明天+" + info.memberInfo.integral);
                }


                // For logged-in users, goods for category "0" are requested only from here, after
                // the header panels are set.
                pointGoodListPost.integral_classify_id = "0";
                pointGoodListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });
    /**
     * Check-in request. Its message is toasted on any reply; on a success code, points-home runs
     * again so the header can switch panels.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {


            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false);
            }
        }
    });
    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);

            if (baseModle.getCode() == 0) {
                List<PointGoodListModel.ResultBean.DataBean> datas = baseModle.getResult().getData();

                mList.clear();
                mList.addAll(datas);
                // Removing every header before adding the current one keeps exactly one header,
                // the most recently inflated one, even after a login has rebuilt it.
                adapter.removeAllHeaderView();
                adapter.addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Bound after setContentView, since binding looks the views up in the content just set.
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //积分说明
                WebActivity.startActivitys(context, "积分说明", "https://app.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is turned off; only the load-more gesture gets a listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });


        adapter = new GoodPointAdapter(mList);

        rv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);


        // Starts the request chain; nothing else loads until the categories succeed.
        pointClassfyPost.execute();


    }

    private void initHeaderView() {
        // Inflated with a null parent. Each call creates a fresh header, which is why the goods
        // callback swaps the attached header for it.
        headerView = LayoutInflater.from(PointActivity.this).inflate(R.layout.point_recycler_head_layout, null);

        civ = headerView.findViewById(R.id.civ);
        tv_point_num = headerView.findViewById(R.id.tv_point_num);
        tv_sign = headerView.findViewById(R.id.tv_sign);
        rlLogin = headerView.findViewById(R.id.rl_login);
        rlNoSign = headerView.findViewById(R.id.rl_no_sign);
        rlSign = headerView.findViewById(R.id.rl_sign);

        tv_points = headerView.findViewById(R.id.tv_points);
        tv_tomorrow = headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = headerView.findViewById(R.id.tv_has_sign);

        rv_classify = headerView.findViewById(R.id.rv_classify);

        iv_adv = headerView.findViewById(R.id.iv_adv);
        PointTabView tab_view = headerView.findViewById(R.id.tab_view);
        tab_view.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int position) {
            }
        });
        // Starts on the login panel; only a points-home response replaces it.
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);

        rv_classify.setLayoutManager(new LinearLayoutManager(PointActivity.this, LinearLayoutManager.HORIZONTAL, false));
        PointClassifyAdapter classifyAdapter = new PointClassifyAdapter(R.layout.item_classify_tab_layout, classifyList);
        rv_classify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // After a successful login the chain restarts from the categories, so the header is
        // rebuilt and the token check in the categories callback runs again.
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去登录
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        pointClassfyPost.execute();
                    }
                }, 200);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
