package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MessageTypeNumberPost;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.fragment.CustomerFragment;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知
 */
public class MessageContactActivity extends BaseActivity {
    @BindView(R.id.message_contact_jywl)
    RelativeLayout mMessageContactJywl;
    @BindView(R.id.message_contact_message)
    RelativeLayout mMessageContactMessage;
    @BindView(R.id.message_contact_yh)
    RelativeLayout mMessageContactYh;
    private FragmentTransaction fragmentTransaction;
    public CustomerFragment customerFragment;
    private FragmentManager supportFragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message_contact);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));
        // Registered here and released in onDestroy. EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        customerFragment = new CustomerFragment();
        // The customer fragment is added into message_contact_farg once, while this layout is
        // built.
        fragmentTransaction.add(R.id.message_contact_farg, customerFragment).commit();

        messageTypeNumberPost.execute();

    }


    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // Each row's third child must be a ViewGroup whose first child is the badge
                // TextView. Counts arrive as strings, so a non-numeric or null value makes
                // parseInt throw and the remaining rows are left unchanged.
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactJywl.getChildAt(2),Integer.parseInt(info.express));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactMessage.getChildAt(2),Integer.parseInt(info.common));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactYh.getChildAt(2),Integer.parseInt(info.activity));

                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0),Integer.parseInt(info.express));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0),Integer.parseInt(info.common));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0),Integer.parseInt(info.activity));

                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0));
            }
        }
    });

    @OnClick({R.id.message_contact_jywl, R.id.message_contact_message, R.id.message_contact_yh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_contact_jywl:
                // status values map to MessageActivity tabs: "0" opens tab 2, "1" opens tab 1, "2"
                // opens tab 0.
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                break;
            case R.id.message_contact_message:
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "1"));
                break;
            case R.id.message_contact_yh:
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "2"));
                break;
        }
    }

    /**
     * POSTING delivers on the poster's thread, so the refetch starts on whatever thread posted the
     * UserInfo. Only state 1 applies the new token and reloads the counts.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        if (userInfo.state == 1) {
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
