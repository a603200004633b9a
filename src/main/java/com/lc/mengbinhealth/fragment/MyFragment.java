/*
 * Builds the profile ("my") screen as a stack of sections in one RecyclerView, laid out by a
 * VirtualLayoutManager and a DelegateAdapter. Each resume, and each return from hidden, fires the
 * shared MyPost request. Its success callback clears the DelegateAdapter and rebuilds every
 * section from the returned MineModle, and saves the distribution id, the distribution flag and
 * the encrypt parameter to preferences. UserInfo events from EventBus swap or clear the request
 * token, reload the data and set the login state on the section adapters. Clicks in the order and
 * assistant sections come back through an inner listener, which picks a target screen by type and
 * key and opens it only through the login check.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.MessageNumListen;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BrowseHistoryActivity;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.activity.ContentActivity;
import com.lc.mengbinhealth.activity.CourseCollectActivity;
import com.lc.mengbinhealth.activity.CustomerServiceActivity;
import com.lc.mengbinhealth.activity.CutPriceActivity;
import com.lc.mengbinhealth.activity.EngineerCollectActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MyCollectActivity;
import com.lc.mengbinhealth.activity.MyEvaluateActivity;
import com.lc.mengbinhealth.activity.MyLuckDrawActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;
import com.lc.mengbinhealth.activity.ProjectCollectActivity;
import com.lc.mengbinhealth.activity.RefundReturnActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.conn.MyPost;
import com.lc.mengbinhealth.deleadapter.MineDistribuAdapter;
import com.lc.mengbinhealth.deleadapter.MyEndorsementAdapter;
import com.lc.mengbinhealth.deleadapter.MyMyWalletAdapter;
import com.lc.mengbinhealth.deleadapter.MyXzsAdapter;
import com.lc.mengbinhealth.deleadapter.mine_adapter.MyInfomationAdapters;
import com.lc.mengbinhealth.deleadapter.mine_adapter.MyWalletAdapter;
import com.lc.mengbinhealth.deleadapter.mine_adapter.OrderCardAdapter;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.view.AsyFragmentView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends AppV4Fragment implements MessageNumListen {


    /**
     * ButterKnife fills this field from the my_rec view. initDate dereferences it, so binding must
     * happen before onActivityCreated.
     */
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;

    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Created in initDate. The request callback and onEvent both use it without a null check, so
     * they rely on onActivityCreated having run first.
     */
    public DelegateAdapter adapter;

    /**
     * References to sections already added to the DelegateAdapter, kept so that their state can be
     * changed in place. Each field stays null until a section of that kind has been created.
     */
    private MyInfomationAdapters myInfomationAdapter;
    private MyXzsAdapter myXzsAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;
    /**
     * Holds the last successful result. It starts as an empty MineModle rather than null, and each
     * onSuccess replaces it.
     */
    public MineModle infos = new MineModle();

    public boolean isLoaded;
    /**
     * Recomputed on every success from the stored token and passed to each section: 0 for an empty
     * token, 1 otherwise.
     */
    private int loginType = 0;

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;

    /**
     * Supplies fragment_my, the layout that holds the my_rec and my_asy views bound above.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    /**
     * One request object is reused for every load. Its success callback is the only code that adds
     * sections, so the list stays empty until the first success.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {
            infos = info;
            // Clearing first matters because every resume reloads. Without it, each visit would
            // append another full set of sections below the old ones.
            adapter.clear();
            // An empty stored token counts as logged out. Any other value, however short, counts
            // as logged in.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }

            // DelegateAdapter shows sub-adapters in the order they are added. The order is profile
            // info, order card, wallet, the optional distribution block, and then the assistant
            // grid.
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, info));
            adapter.addAdapter(new OrderCardAdapter(getContext(), loginType, info));
            adapter.addAdapter(new MyWalletAdapter(getContext(), loginType, info));
            // The distribution block is added only when distribution_status is exactly "1". A
            // value of "0", or any other value, skips it, and the assistant grid moves up.
            if (info.data.distribution.distribution_status.equals("1")) {
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType,
                        info, new MineFragmentListen()));
            }
            String distribution_id = info.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            // An id of "0" and an empty id both mean the user has no distribution id, so the flag
            // is saved as false. A value such as "12" saves true.
            if (distribution_id.equals("0") || distribution_id.equals("")) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, info, new MineFragmentListen()));
            // A single notify after all the adds redraws the list with the new set of sections.
            adapter.notifyDataSetChanged();
            BaseApplication.BasePreferences.saveParamter(info.data.encrypt.parameter);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure keeps the sections already shown and only resets their state to 0. Each
            // null check skips a section kind that has not been created yet.
            if (myXzsAdapter != null) myXzsAdapter.state = 0;
            if (myMyWalletAdapter != null) myMyWalletAdapter.state = 0;
            if (endorsementAdapter != null) endorsementAdapter.state = 0;
            if (myInfomationAdapter != null) myInfomationAdapter.state = 0;
            adapter.notifyDataSetChanged();

        }
    });


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Without that pairing, the bus
        // would keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        // This must run before any MyPost callback, because onSuccess and onFail call methods on
        // the adapter it creates.
        initDate();
        // Hands this MessageNumListen to MessageBackListen through makeobser, which is how
        // addMessage is reached.
        MessageBackListen.getIntance().makeobser(this);

    }

    /**
     * 初始化数据
     */
    private void initDate() {

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        // The layout manager is attached before the DelegateAdapter is built on it, so both share
        // one manager. Each section's layout helper then applies to this RecyclerView.
        recyclerView.setLayoutManager(virtualLayoutManager);

        adapter = new DelegateAdapter(virtualLayoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a reload; hiding does nothing. A fragment switched
        // with show/hide does not get onResume, so this call covers returning to this tab.
        if (!hidden) {
            myPost.execute(false);
        }

    }

    /**
     * With POSTING, EventBus runs the handler on the posting thread. The handler changes the
     * adapter, so posting from the main thread keeps those changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        isLoaded = false;
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);


        // State 2 only swaps the token. State 1 reloads and marks the sections as 1. State 0
        // clears the token, reloads and marks the sections as 0. State 8 clears the token and
        // reloads. Any other state is ignored.
        if (userInfo.state == 2) {
            myPost.refreshToken(userInfo.token);
        } else if (userInfo.state == 1) {
            // The existing sections are redrawn right away with state 1. A successful reload later
            // replaces them with newly built ones.
            myPost.execute(false);
            if (myInfomationAdapter != null) myInfomationAdapter.state = 1;
            if (endorsementAdapter != null) endorsementAdapter.state = 1;
            if (myMyWalletAdapter != null) myMyWalletAdapter.state = 1;
            if (myXzsAdapter != null) myXzsAdapter.state = 1;
            adapter.notifyDataSetChanged();
        } else if (userInfo.state == 0) {
            // refreshToken runs before execute, so this reload is only issued after the token has
            // been cleared.
            myPost.refreshToken("");
            myPost.execute(false);
            if (myInfomationAdapter != null) myInfomationAdapter.state = 0;
            if (endorsementAdapter != null) endorsementAdapter.state = 0;
            if (myMyWalletAdapter != null) myMyWalletAdapter.state = 0;
            if (myXzsAdapter != null) myXzsAdapter.state = 0;
            // The endorsement section is removed only if that same object is the one at index 2.
            // Any other section sitting at that index is left in place.
            if (endorsementAdapter != null && adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();


        } else if (userInfo.state == 8) {

            myPost.refreshToken("");
            myPost.execute();


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the data, and through onSuccess it rebuilds all sections with the
        // fresh result.
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void addMessage(String message) {
        // Reads the stored messageNum as text, with "0" as the default when nothing is stored.
        // Integer.parseInt throws NumberFormatException if the stored text is not an integer. The
        // count is only logged.
        int messageNum = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(),
                "messageNum", "0")));

        Log.e("addMessage: ", "消息数量发生变化了" + messageNum);
    }


    /**
     * 全部订单、订单状态及小助手条目的点击处理
     */
    private class MineFragmentListen implements OnCustomListen {

        /**
         * The type picks the section that was clicked, and object carries that section's data
         * item. The pos argument is used only for order status clicks.
         */
        @Override
        public void setListen(int pos, String type, Object object) {


            // A type or key that matches no case falls through and does nothing.
            switch (type) {
                case "全部订单":
                    // Every route follows the same pattern: the target activity is started only
                    // inside the login callback. The screen therefore opens only if
                    // CheckLoginStartActivity calls login.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String user_id) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "xzs":

                    // For "xzs" the object must be an AssistantData. Any other kind makes this
                    // cast throw ClassCastException.
                    MineModle.AssistantData assistantData = (MineModle.AssistantData) object;
                    switch (assistantData.key) {
                        case "classFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CourseCollectActivity.class));

                                }
                            }, 200);
                            break;
                        case "projectFoll":
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), ProjectCollectActivity.class));

                            }
                        }, 200);
                        break;
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    // Goods and shop collections both open MyCollectActivity. They
                                    // differ only in the status extra: true for goods here, false
                                    // for shops below.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",true));

                                }
                            }, 200);
                            break;
                        case "shopFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",false));

                                }
                            }, 200);

                            break;
                        case "workerFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), EngineerCollectActivity.class));

                                }
                            }, 200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));

                                }
                            }, 200);


                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status",false));
                            }
                        }, 200);
                            break;

                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status",false));
                                }
                            }, 200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);

                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));


                                }
                            }, 200);
                            break;
                        case "shopSetIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                               // Passes in_state from the most recently loaded profile. Because
                               // infos is replaced on each success, a later reload changes the
                               // value sent.
                               if(infos!=null){
                                   getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state",infos.data.userInfo.in_state));
                               }

                            }
                        }, 200);
                            break;
                    }

                    break;
                case "订单选择":
                    // For "订单选择" the object must be an OrderStatData.
                    MineModle.OrderStatData orderStatData = (MineModle.OrderStatData) object;
                    switch (orderStatData.key) {
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    // The state extra is pos + 1. For example, a click passing pos
                                    // 0 sends state 1, and pos 3 sends state 4. The "全部订单" route
                                    // opens the same activity without this extra.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;

                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);

                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    // After-sale opens the refund screen instead of the order list
                                    // and passes no state extra.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;

            }
        }
    }
}
