/*
 * Changes the login password using three MyPassWord inputs, sent from the title-bar right button
 * through UpdataLoginPswPost. The reply's message is always shown as a toast. When the code is 0
 * the user is logged out: a UserInfo with state 0 and an empty token is posted over EventBus, the
 * stored token and phone are emptied, and retainActivity(MainActivity.class) is called.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.UpdataLoginPswPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChangePswActivity extends BaseActivity {


    @BindView(R.id.changepsw_oldpsw)
    MyPassWord mChangepswOldpsw;
    @BindView(R.id.changepsw_newpsw)
    MyPassWord mChangepswNewpsw;
    @BindView(R.id.changepsw_againpsw)
    MyPassWord mChangepswAgainpsw;

    /**
     * One shared request object; old_password and password are set right before each execute.
     */
    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any nonzero code leaves the stored credentials and this screen unchanged, and only
            // the toast appears.
            if (info.code == 0) {

                UserInfo userInfo = new UserInfo();
                userInfo.state = 0;
                userInfo.token="";
                EventBus.getDefault().post(userInfo);
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.savePhone("");
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xgdlmm));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View v) {
        try {
            updataLoginPswPost.old_password = mChangepswOldpsw.getTextString(null);
            // The new password is read with the repeat view passed in; an exception from either
            // read skips execute and is only logged below.
            updataLoginPswPost.password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);
            updataLoginPswPost.execute(context, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
