/*
 * Shows the signed-in user's profile page: a header with avatar, nickname, rank icon and message
 * badge, above a grid of navigation entries. Two requests drive it. homeConnPost loads the nav
 * list for the stored city, and myPost loads the user profile; each success handler rewrites
 * dataList and redraws the adapter. myPost reruns on resume, when the fragment is shown again, on
 * pull-to-refresh and on some UserInfo events, and its success prepends a wallet entry to the
 * grid, with the shared addWallet flag keeping that entry in place when the nav list is replaced.
 * Clicks pass a debounce, and most targets open their screen only from a login-check callback.
 */
package com.lc.mengbinhealth.mengbin2020.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lc.kefu.utils.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BrowseHistoryActivity;
import com.lc.mengbinhealth.activity.CouponActivity;
import com.lc.mengbinhealth.activity.InvitationActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberActivity;
import com.lc.mengbinhealth.activity.MessageContactActivity;
import com.lc.mengbinhealth.activity.MyCollectActivity;
import com.lc.mengbinhealth.activity.OrderCenterActivity;
import com.lc.mengbinhealth.activity.PersonalInfoActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;
import com.lc.mengbinhealth.activity.SettingActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.HomeConnPost;
import com.lc.mengbinhealth.conn.MyPost;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.mengbin2020.mine.activity.StoreActivity;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.MineFragmentAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment2020 extends AppV4Fragment {

    /**
     * Not bound by ButterKnife: it is looked up in the host activity's layout in
     * onActivityCreated, so it sits outside this fragment's view and is null until that call.
     */
    BGABadgeImageView ic_message;
    @BindView(R.id.my_fragment_list)
    MyRecyclerview my_fragment_List;
    @BindView(R.id.root_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_id)
    ImageView mineId;
    @BindView(R.id.rounded_img)
    CircleImageView roundedImg;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views are
     * usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_store)
    ConstraintLayout layoutStore;


    /**
     * Created on the initial dataList; each later nav list reaches it through setNewData rather
     * than through the field.
     */
    MineFragmentAdapter myFragmentListAdapter;
    /**
     * Reassigned to the server's list on every successful nav response, so it is not the same list
     * object across refreshes.
     */
    private List<HomeDataBean.DataBean.NavBean> dataList = new ArrayList<HomeDataBean.DataBean.NavBean>();
    /**
     * Starts as an empty model; loginType becomes 1 only in the callback that assigns this field,
     * so the logged-in branch of setMineInfo reads a received profile.
     */
    public MineModle info = new MineModle();
    /**
     * 0 when the stored token was empty at the last profile response, 1 otherwise; it picks the
     * header branch in setMineInfo and is passed to the message screen.
     */
    private int loginType = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_2020;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroyView; from here onEvent can run and touch the bound
        // views and ic_message.
        EventBus.getDefault().register(this);
        // Looked up before the first request starts, so the profile callback and setMineInfo can
        // update its badge.
        ic_message = getActivity().findViewById(R.id.ic_message);
        initView();
        initData();
    }

    private void initView() {
        // Sets up the grid through the shared helper; the adapter that follows starts on the
        // still-empty dataList.
        RecyclerViewUtils.initGridLayout(getActivity(), my_fragment_List,3,5);
        myFragmentListAdapter = new MineFragmentAdapter(dataList);
        my_fragment_List.setAdapter(myFragmentListAdapter);
        // Only pull-to-refresh is used; the grid is a fixed nav list with no paging.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag makes the next profile response insert a new wallet entry.
                // Both requests run together and may finish in either order: if the nav response
                // comes first, its list gets no wallet and the profile response inserts one; if
                // the profile comes first, it inserts into the old list and sets the flag, and the
                // nav response then re-adds it to the new list. Either way the grid ends with one
                // wallet.
                addWallet = false;
                initData();
                myPost.execute(true);
            }
        });
    }

    private void initData() {
        // The city read from preferences goes out with the nav request, so the grid follows the
        // stored city.
        homeConnPost.city_name = BaseApplication.BasePreferences.readCity();
        homeConnPost.execute(true, 1);
    }

    private void setMineInfo() {
        // Logged-in branch, entered only after a profile response has set loginType to 1.
        if (loginType == 1) {
            // information must be a decimal integer string; anything else makes Integer.valueOf
            // throw. A count of 0 hides the badge.
            String num = info.data.userInfo.information;
            if (Integer.valueOf(num) > 0) {
                ic_message.showTextBadge(num);
                ic_message.isShowBadge();
            } else {
                ic_message.hiddenBadge();
            }
            mineName.setText(info.data.userInfo.nickname);
            if (!TextUtils.isEmpty(info.data.userInfo.avatar)) {
                // The avatar URL is also saved as the store image in preferences before loading,
                // with the default avatar as placeholder.
                BaseApplication.BasePreferences.saveStoreImage(info.data.userInfo.avatar);
                GlideLoader.getInstance().get(info.data.userInfo.avatar, roundedImg, R.mipmap.my_default_big);
            } else {
                roundedImg.setImageResource(R.mipmap.my_default_big);
            }
            // An empty rank_img hides the rank icon; any other value shows it and loads that
            // image.
            if (info.data.userInfo.rank_img.equals("")) {
                mineId.setVisibility(View.GONE);
            } else {
                mineId.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(info.data.userInfo.rank_img, mineId, 0);
            }
        } else {
            // Logged-out header: no badge, a fixed login/register label, no rank icon and the
            // default avatar.
            ic_message.hiddenBadge();
            mineName.setText("登录/注册");
            mineId.setVisibility(View.GONE);
            roundedImg.setImageResource(R.mipmap.my_default_big);
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and it updates views, so
     * UserInfo must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        // The state codes map to token actions: 2 stores the event's token, 1 refetches the
        // profile, 0 clears the token, 8 clears it and refetches. setMineInfo then runs at once
        // with the current info and loginType; a refetch updates the header again when its
        // response arrives.
        if (userInfo.state == 2) {
            myPost.refreshToken(userInfo.token);
        } else if (userInfo.state == 1) {
            myPost.execute(false);
        } else if (userInfo.state == 0) {
            myPost.refreshToken("");
        } else if (userInfo.state == 8) {
            myPost.refreshToken("");
            myPost.execute();
        }
        setMineInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the view the base class returns; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * True once the wallet entry sits at index 0 of dataList. Pull-to-refresh and each nav
     * response clear it before the entry is added again.
     */
    boolean addWallet;

    // Puts the wallet entry at the head of the nav list, only once until reset, and refreshes it otherwise
    private List<HomeDataBean.DataBean.NavBean> addWallet(List<HomeDataBean.DataBean.NavBean> dataList) {

        // The entry is built on every call; it is added while the flag is false and otherwise
        // replaces the entry at index 0. Its clomn1 carries the user's usable_money from the
        // latest profile.
        HomeDataBean.DataBean.NavBean beanWallet = new HomeDataBean.DataBean.NavBean();
        beanWallet.setImg("");
        beanWallet.setName("beanWallet");
        beanWallet.setTitle("我的钱包");
        beanWallet.setClomn1(info.data.userInfo.usable_money);
        beanWallet.setType(-1);
        // With the flag false the list grows by one at the front; with it true the first item is
        // overwritten, so the flag must match whether index 0 really holds the wallet.
        if (!addWallet) {
            dataList.add(0, beanWallet);
            addWallet = true;
        } else {
            dataList.set(0, beanWallet);
        }
        return dataList;
    }

    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle infos) throws Exception {
            info = infos;
            // Login state comes from the stored token, not from the response: an empty token gives
            // 0, any other value gives 1, and the header is redrawn before the wallet is updated.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }
            setMineInfo();
            // The wallet goes into whatever list dataList refers to at this moment, or replaces
            // the one there. A later nav response puts it into its new list from the server too.
            dataList=addWallet(dataList);
            myFragmentListAdapter.notifyDataSetChanged();
            // The distribution id is always saved, and a flag is derived from it: "0" or "" saves
            // false, while an id such as "37" saves true.
            String distribution_id = info.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            if (distribution_id.equals("0") || distribution_id.equals("")) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }
            // The nav response also saves a parameter under the same key, so whichever request
            // finishes last decides the stored value.
            BaseApplication.BasePreferences.saveParamter(info.data.encrypt.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed profile request only shows the message; info, loginType and the grid keep
            // their previous values.
            ToastUtils.showLong(MineFragment2020.this.getActivity(), toast);
        }
    });

    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {

        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only code 0 is handled; finishRefresh runs on every response so the
            // pull-to-refresh indicator stops.
            if (info.getCode() == 0) {
                HomeDataBean.DataBean data = info.getData();
                Log.e("i", "onSuccess: " + data.getInfo().getCurrent_city_id());
                // The server's current city id is saved for later requests.
                BaseApplication.BasePreferences.saveCityId(data.getInfo().getCurrent_city_id());
                BaseApplication.BasePreferences.saveParamter(info.getData().getParameter());
                dataList = data.getNav();
                // The wallet was already in the old list. Clearing the flag first makes addWallet
                // insert it into the server's list; without that, set would overwrite the server's
                // first nav entry.
                if (addWallet) {
                    addWallet = false;
                    dataList = addWallet(dataList);
                }
                // The new list object goes to the adapter here; notifyDataSetChanged alone would
                // not show it.
                myFragmentListAdapter.setNewData(dataList);
            }
            refresh_layout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showLong(MineFragment2020.this.getActivity(), toast);
            // The refresh indicator also stops on failure, so pull-to-refresh never stays
            // spinning.
            refresh_layout.finishRefresh();
        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the profile each time the fragment resumes, so badge, wallet and login state
        // follow changes made on other screens.
        myPost.execute(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When switched by show/hide rather than by resume, the profile is refetched only when the
        // fragment becomes visible.
        if (!hidden) {
            myPost.execute(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views first, then stops events, so onEvent no longer reaches views
        // after this.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mine_order, R.id.rounded_img, R.id.mine_name, R.id.mine_id, R.id.layout_zuji, R.id.layout_kajuan,
            R.id.ic_message, R.id.layout_shoucang, R.id.invite_friend, R.id.layout_guanzhu, R.id.ic_setting,
            R.id.layout_wait_pay, R.id.layout_wait_receive, R.id.layout_wait_assess, R.id.layout_wait_use, R.id.layout_store, R.id.huiyuanka})
    public void onClick(View view) {
        // Returns at once when notFastClick reports a repeated rapid click, so a double tap opens
        // at most one screen.
        if (!Utils.notFastClick()) return;
        switch (view.getId()) {
            case R.id.huiyuanka:
                // Each protected target opens its screen from inside the login callback, so the
                // screen starts only through that callback.
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("goods_name", "会员卡")
                                .putExtra("file", "https://health.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.ic_message:
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // The current loginType goes along as status, so the message screen gets
                        // the login state seen at the last profile response.
                        startActivity(new Intent(getActivity(), MessageContactActivity.class)
                        .putExtra("status", loginType)
                        );
                    }
                }, 200);
                break;

            case R.id.ic_setting:
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    }
                }, 200);

                break;
            case R.id.invite_friend:
                LoginActivity.CheckLoginStartActivity(MineFragment2020.this.getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), InvitationActivity.class));
                    }
                },200);

                break;
            case R.id.layout_guanzhu:
                LoginActivity.CheckLoginStartActivity(MineFragment2020.this.getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // Follows and favourites share MyCollectActivity; status false here and
                        // true in the favourites case chooses which list it shows.
                        getContext().startActivity(new Intent(getContext(), MyCollectActivity.class)
                                .putExtra("status", false));
                    }
                },200);

                break;
            case R.id.layout_shoucang:
                LoginActivity.CheckLoginStartActivity(MineFragment2020.this.getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), MyCollectActivity.class)
                                .putExtra("status", true));
                    }
                },200);

                break;
            case R.id.layout_kajuan:
                LoginActivity.CheckLoginStartActivity(MineFragment2020.this.getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ", user_id);
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));

                    }
                },200);

                break;
            case R.id.layout_zuji:
                LoginActivity.CheckLoginStartActivity(MineFragment2020.this.getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                    }
                },200);

                break;
            case R.id.mine_id:
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(getActivity(), MemberActivity.class));
                    }
                },200);

                break;
            case R.id.rounded_img:
            case R.id.mine_name:
                LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    }
                },200);

                break;
            case R.id.mine_order:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(getActivity(), OrderCenterActivity.class));
                    }
                },200);

                break;
            case R.id.layout_wait_pay:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // The three order shortcuts open the same order screen and differ only in
                        // the state extra: 1 here, 2 and 4 below.
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class)
                                .putExtra("state", 1));
                    }
                },200);

                break;
            case R.id.layout_wait_receive:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class)
                                .putExtra("state", 2));
                    }
                },200);

                break;
            case R.id.layout_wait_assess:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class)
                                .putExtra("state", 4));
                    }
                },200);
                break;
            case R.id.layout_wait_use:
                // This entry opens no screen and only calls DevUtil.toastDev.
                DevUtil.toastDev();
                break;
            case R.id.layout_store:
                // The store entry has no login check: a stored store id of -1 opens the admission
                // screen, and any other id opens the store screen.
                if (BaseApplication.BasePreferences.getStoreId() == -1) {
                    startActivity(new Intent(getActivity(), ShopAdmissionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), StoreActivity.class));
                }
                break;
        }
    }
}
