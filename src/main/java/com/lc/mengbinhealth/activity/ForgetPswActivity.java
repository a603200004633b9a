/*
 * First step of the password-reset flow. The user confirms a phone number, prefilled from the
 * stored phone, and the app requests a verification code of type "2" for it. On a code-0 reply it
 * opens Forgetpsw2Activity with that number in the "phone" extra.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpswNext);
        mForgetpswEdPhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the prefilled number. The length is read from preferences again,
        // so it matches the text just set.
        mForgetpswEdPhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
    }

    @OnClick({R.id.forgetpsw_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw_next:
                // Only numbers that pass PhoneUtils.checkPhone reach the request; otherwise the
                // click does nothing here.
                if (PhoneUtils.checkPhone(mForgetpswEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "2";
                    memberGetCodePost.execute(context, true);
                }
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reads the phone stored on the request object, so the next screen gets the number
                // that was sent even if the field was edited afterwards.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });
}
