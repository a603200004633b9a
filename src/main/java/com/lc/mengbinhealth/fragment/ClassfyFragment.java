package com.lc.mengbinhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MessageActivity;
import com.lc.mengbinhealth.activity.ScanQRCodeActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.conn.GoodsTypeLeftListGet;
import com.lc.mengbinhealth.conn.GoodsTypeTwoThreeListGet;
import com.lc.mengbinhealth.conn.MessageTypeNumberPost;
import com.lc.mengbinhealth.deleadapter.CLasfyTwoTitleView;
import com.lc.mengbinhealth.deleadapter.ClasifyHotAdapter;
import com.lc.mengbinhealth.deleadapter.ClassilyLeftAdapter;
import com.lc.mengbinhealth.deleadapter.ClssfyHotGlideView;
import com.lc.mengbinhealth.deleadapter.ClssfyImageView;
import com.lc.mengbinhealth.deleadapter.ClssfyThreeItemView;
import com.lc.mengbinhealth.deleadapter.ClssfyThreeTitleView;
import com.lc.mengbinhealth.entity.ClassfyFragmentInfo;
import com.lc.mengbinhealth.entity.ClassfyOneItem;
import com.lc.mengbinhealth.entity.ClassfyRightInfo;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.ClssfyHotBrandItemItem;
import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeItemItem;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Category screen. When the left-list response has level "0", it shows a two-column grid inside
 * the scroll view. For any other level it shows a left list, and the right pane is rebuilt for
 * each selected left item.
 */
public class ClassfyFragment extends AppV4Fragment {
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    public List<ClassfyOneItem> list = new ArrayList<>();
    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    public ClasifyHotAdapter cLassfyOneItemAdapter;
    public ClassilyLeftAdapter classilyLeftAdapter;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public ClassfyFragmentInfo currentInfo;
    /**
     * The response is stored in currentInfo, so later right-pane requests use the level of the
     * latest left response.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int type, ClassfyFragmentInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // level is compared as a string. Only "0" selects the grid layout.
                if (info.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), info.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    mListView.setAdapter(classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), info.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem info, boolean isShow) {
                            goodsTypeTwoThreeListGet.classify_adv_id = info.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = info.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            // The clicked item goes in as the extra argument and comes back as o
                            // in the right-pane callback, where it is inserted as a title.
                            goodsTypeTwoThreeListGet.execute(getContext(), true, info);
                        }
                    }));
                    // Preselects the first left item whenever the two-pane layout is used.
                    classilyLeftAdapter.selectItem(info.classFyOneItems.get(0), true);
                }
            }
        }
    });
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                // Clearing first stops a new selection from appending below the previous item's
                // content.
                adapter.clear();
                // the selected left item is shown as title, after the banner image if there is one
                if (!info.list.isEmpty() && info.list.get(0) instanceof ClssfyImageItem) {
                    info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) o);
                } else {
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) o);
                }
                // Each item class maps to one delegate adapter, in list order. Items of any other
                // class are skipped.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof ClssfyImageItem) {
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem) {
                        adapter.addAdapter(new CLasfyTwoTitleView(getActivity(), (ClassfyFragmentInfo.ClassFyOneItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyThreeTitleItem) {
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (ClssfyThreeTitleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyThreeItemItem) {
                        if (info.list.size() != 0) {
                            adapter.addAdapter(new ClssfyThreeItemView(getActivity(), (ClssfyThreeItemItem) info.list.get(i)));
                        }
                    } else if (info.list.get(i) instanceof ClssfyHotBrandItemItem) {
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(), (ClssfyHotBrandItemItem) info.list.get(i)));
                    }
                }
                // Notified once, after all delegates for this selection are added.
                adapter.notifyDataSetChanged();
            }
        }
    });

    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            // The badge shows the sum of the three counts, e.g. common "2", express "1", activity
            // "0" gives 3. A non-numeric count makes parseInt throw out of onSuccess.
            if (info.code == 0)
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
        }
    });

    /**
     * Registers for UserInfo events here. onDestroy unregisters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        // The DelegateAdapter must be built with the same VirtualLayoutManager that is set on the
        // right RecyclerView.
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        goodsTypeLeftListGet.execute(getContext(), true);
        // The message count needs a login token. Without one the badge is hidden until a UserInfo
        // event with state 2 arrives.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }


    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_message://消息
                // The message screen opens only through the login check, which runs the callback
                // with the user id.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.classfy_search://搜索
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread. This handler touches views, so UserInfo must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ", "classfy" + userInfo.state);
        // State 2 switches the request to the new token and refetches the count. State 0 hides the
        // badge. Other states are ignored.
        if (userInfo.state == 2) {
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(getContext(), false);
        } else if (userInfo.state == 0) {
            messageNumber.setVisibility(View.GONE);
        }
    }

}
