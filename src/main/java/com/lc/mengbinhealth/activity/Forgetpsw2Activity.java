/*
 * Second step of the password-reset flow. It shows the masked phone number from the "phone" extra,
 * lets the user resend the type "2" code, and checks the entered code with the server. A check
 * reply with code 0 opens ForgetPsw3Activity with the same phone. The countdown starts when the
 * screen opens and again after each successful resend.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CheckSmsPost;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity extends BaseActivity {

    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;

    /**
     * Set once in onCreate from the intent. The resend request, the check request and the next
     * screen all read it from here.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpsw2Next);
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // Started at once because ForgetPswActivity opens this screen only after a code was
        // requested for this number.
        mForgetpsw2GetVerification.startCountDown();
    }

    @OnClick({R.id.forgetpsw2_get_verification, R.id.forgetpsw2_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_get_verification:
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpsw2_next:
                if (!TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    // A non-empty code must be 4 or 6 characters after trimming. For example
                    // "12345" is rejected with a toast and no request is sent.
                    if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                } else {
                    // An empty field shows the field's own hint as the toast message.
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }


                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown restarts on any successful reply, whatever info.code holds.
            mForgetpsw2GetVerification.startCountDown();
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // phone is read when the reply arrives, from the field set in onCreate.
                startActivity(new Intent(context, ForgetPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });

}
