/*
 * Final step of the password-reset flow. The user enters a new password, can toggle whether it is
 * visible, and submits it with the phone number from the intent extra "phone". A reply with code 0
 * closes this screen along with the Forgetpsw2Activity and ForgetPswActivity screens that led
 * here.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ForgetLoginPswPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

public class ForgetPsw3Activity extends BaseActivity {

    @BindView(R.id.forget3_ed_ma)
    MyPassWord mForget3EdMa;
    @BindView(R.id.forget3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forget3_complete)
    LinearLayout mForget3Complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw3);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForget3Complete);
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean status) {
                // Password mode is the inverse of the toggle's checked state, so a checked toggle
                // turns password mode off.
                mForget3EdMa.isPassword(!status);
            }
        });

    }

    @OnClick({R.id.forget3_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget3_complete:
                // The phone is read from the intent on every submit, as set by Forgetpsw2Activity
                // when it opened this screen.
                forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
                try {
                    // If reading the password throws, the exception is only printed and execute is
                    // skipped, so no request is sent.
                    forgetLoginPswPost.password = mForget3EdMa.getTextString(null);
                    forgetLoginPswPost.execute(context, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * As a field initializer this request object exists before onCreate runs and is reused for
     * every submit. Its phone and password are overwritten on each click.
     */
    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                ActivityStack.finishActivity(ForgetPswActivity.class);
            }
        }
    });


}
