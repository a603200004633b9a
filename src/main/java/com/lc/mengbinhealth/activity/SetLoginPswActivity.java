/*
 * Sets a login password from two entry fields, submitted from the title's right button.
 * onRightClick gets the password from the first field, given the second, and sends
 * setLoginPswPost. The callback always toasts the server message; on code 0 it posts SecurityType
 * on the default EventBus and closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.SetLoginPswPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

//设置登录密码
public class SetLoginPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;
    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info t) throws Exception {
            ToastUtils.showShort(t.message);
            if (t.code == 0) {
                // Notifies subscribers to SecurityType that the password changed.
                EventBus.getDefault().post(new SecurityType());
                finish();

            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_loginpsw);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));
        setRightName(getResources().getString(R.string.complete));

    }

    @Override
    public void onRightClick(View view) {
        try {
            // If reading the two fields throws, execute is skipped and the exception is only
            // printed.
            setLoginPswPost.password = (mSetpswNewpsw.getTextString(mSetpswAgainpsw));
            setLoginPswPost.execute(context,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
