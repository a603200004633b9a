/*
 * Takes the new pay password from an AppPassword field and sends it, with the "phone" extra,
 * through ForgetPayPswPost. A VisibleView toggle switches the field between masked and plain text.
 * On result code 0 it calls BaseApplication.INSTANCE.finishActivity(). It then closes
 * ForgetPayPsw2Activity and ForgetPayPswActivity through ActivityStack.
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
import com.lc.mengbinhealth.conn.ForgetPayPswPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppPassword;

/**
 * 设置密码界面
 **/
public class ForgetPayPsw3Activity extends BaseActivity {
    @BindView(R.id.forgetpay3_ed_ma)
    AppPassword mForget3EdMa;
    @BindView(R.id.forgetpay3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forgetpay3_complete)
    LinearLayout mForget3Complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw3);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));
        ChangeUtils.setViewColor(mForget3Complete);
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isChecked) {
                // Checked means visible, so masking is turned off while the toggle is checked.
                mForget3EdMa.isPassword(!isChecked);
            }
        });

    }

    @OnClick(R.id.forgetpay3_complete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpay3_complete:
                // The phone is read from the intent on each click rather than kept in a field.
                forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
                try {
                    // getTextString(null) may throw. When it does, the stack trace is printed and
                    // execute is skipped, so no request is sent.
                    forgetLoginPswPost.pay_password = mForget3EdMa.getTextString(null);
                    forgetLoginPswPost.execute(context, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private ForgetPayPswPost forgetLoginPswPost = new ForgetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A non-zero code only shows the message, and every screen of this flow stays open.
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                ActivityStack.finishActivity(ForgetPayPsw2Activity.class);
                ActivityStack.finishActivity(ForgetPayPswActivity.class);
            }

        }
    });
}
