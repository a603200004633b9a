/*
 * Shows the store admission screen. The join button checks login, queries the member's admission
 * state, then either opens CreateStoreActivity or shows the server's state message. A tap must
 * first pass a fast-click guard; the login check then supplies a token that is set on the request
 * before it runs.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyGetInStatePost;
import com.lc.mengbinhealth.entity.MyStateModel;
import com.lc.mengbinhealth.mengbin2020.mine.activity.CreateStoreActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;

    /**
     * Only an in_state of "2" or "-1" leads to store creation; any other value, including an empty
     * one, shows state_msg instead. A non-zero code does nothing.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyStateModel baseModel) throws Exception {
            super.onSuccess(toast, type, o, baseModel);
            if (baseModel.getCode() == 0) {
                String in_state = baseModel.getResult().getIn_state();
                if (!TextUtils.isEmpty(in_state) && (in_state.equals("2") || in_state.equals("-1"))) {
                    startActivity(new Intent(context, CreateStoreActivity.class));
                } else {
                    ToastUtils.showShort(baseModel.getResult().getState_msg());
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, once the layout requested by setContentViewAsy is ready, so the
        // bound fields stay null until this call.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));
        ChangeUtils.setViewColor(mJoinHomeNow);
    }

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // Returns early when notFastClick reports a repeated tap.
        if (!Utils.notFastClick()) {
            return;
        }
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token from the login callback must be set before execute, so the query runs
                // for that member.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);

    }
}
