package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MessageListPost;
import com.lc.mengbinhealth.deleadapter.MessageDiscountView;
import com.lc.mengbinhealth.deleadapter.MessageLogisticsView;
import com.lc.mengbinhealth.deleadapter.MessageNoticeView;
import com.lc.mengbinhealth.recycler.item.MessageListItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息通知
 */
public class MessageActivity extends BaseActivity {

    /**
     * Recycler that receives the adapter built for the selected message type in onSuccess.
     */
    @BindView(R.id.message_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging data from the latest successful response. It is null until the first reply arrives,
     * so before then onLoadMore only closes the spinners.
     */
    public MessageListItem currentInfo;

    /**
     * Tab titles. Their order fixes the indices passed to initTab below: 0 交易通知, 1 通知, 2 优惠.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message);
    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        setBroad(1);
    }

    public MessageLogisticsView logisticsView;
    public MessageNoticeView noticeView;
    public MessageDiscountView discountView;

    /**
     * Shows the empty placeholder (message_no icon, nzsmy text) when a first page has no items.
     * Otherwise it turns pull-to-refresh back on, since onSuccess switches it off when total is 0.
     */
    private void setEmpty(List l) {
        if (l.size() == 0) {
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.message_no);
            asyList.list.add(R.string.nzsmy);
            AsyActivityView.nothing(context, MessageListPost.class, asyList);
        } else {
            smartRefreshLayout.setEnableRefresh(true);
        }

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));
        list.add("交易通知");
        list.add("通知");
        list.add("优惠");
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while total exceeds the rows already covered. For example,
                // total 25 and per_page 10 at current_page 2 gives 20 < 25, so page 3 is
                // requested. At current_page 3, 30 >= 25 and the spinners just close.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    messageListPost.page = currentInfo.current_page + 1;
                    // The trailing 1 pairs with the append branch of onSuccess (type != 0).
                    // onRefresh passes 0 to rebuild the list.
                    messageListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();

                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                messageListPost.page = 1;
                messageListPost.execute(context, false, 0);
            }
        });
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            // Each tab resets to page 1 and picks the message type sent: onClick1 "1", onClick2
            // "0", onClick3 "2". Only three of the six callbacks do anything.
            @Override
            public void onClick1() {
                messageListPost.page = 1;
                messageListPost.type = "1";
                messageListPost.execute(true);
            }

            @Override
            public void onClick2() {
                messageListPost.page = 1;
                messageListPost.type = "0";
                messageListPost.execute(true);
            }

            @Override
            public void onClick3() {
                messageListPost.page = 1;
                messageListPost.type = "2";
                messageListPost.execute(true);
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        // status comes from MessageContactActivity. "0" opens tab 2, "1" opens tab 1, and anything
        // else opens tab 0.
        String type = getIntent().getStringExtra("status");
        if (type != null) {
            if (type.equals("0")) {
                mCouponTab.initTab(list, 2);
            } else if (type.equals("1")) {
                mCouponTab.initTab(list, 1);
            } else {
                mCouponTab.initTab(list, 0);
            }
        } else {
            // Without status, the extraMap JSON chooses the tab through its jumpKey. An unlisted
            // jumpKey initialises no tab, and malformed JSON is only logged.
            String extraMap = getIntent().getStringExtra("extraMap");
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                String jumpKey = jsonObject.optString("jumpKey");
                switch (jumpKey) {
                    case "userMsgList#0":
                        mCouponTab.initTab(list, 1);
                        break;
                    case "userMsgList#1":
                        mCouponTab.initTab(list, 2);
                        break;
                    case "userMsgList#2":
                        mCouponTab.initTab(list, 0);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is created at construction, so it already exists when the listeners above fire.
     */
    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        @Override
        public void onSuccess(String toast, int type, MessageListItem info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while more pages remain, using the same test as
                // onLoadMore.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                smartRefreshLayout.setEnableRefresh(info.total == 0 ? false : true);
                // Type 0 builds a fresh adapter for the current message type and keeps it in the
                // matching field. Other types append to that field, so a first page of the same
                // type must have loaded first.
                if (type == 0) {
                    if (messageListPost.type.equals("1")) {
                        setList(logisticsView = new MessageLogisticsView(MessageActivity.this, info.logisticsItems));
                        setEmpty(info.logisticsItems);
                    } else if (messageListPost.type.equals("0")) {
                        setList(noticeView = new MessageNoticeView(MessageActivity.this, info.noticeItems));
                        setEmpty(info.noticeItems);
                    } else {
                        setList(discountView = new MessageDiscountView(MessageActivity.this, info.discountItems));
                        setEmpty(info.discountItems);
                    }
                } else {
                    if (messageListPost.type.equals("1")) {
                        logisticsView.logisticsItems.addAll(info.logisticsItems);
                        logisticsView.notifyDataSetChanged();

                    } else if (messageListPost.type.equals("0")) {

                        noticeView.messageNoticeItems.addAll(info.noticeItems);
                        noticeView.notifyDataSetChanged();
                    } else {

                        discountView.messageDiscountItems.addAll(info.discountItems);
                        discountView.notifyDataSetChanged();

                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
