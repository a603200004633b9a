/*
 * Checks an SMS code for the phone passed in the "phone" extra, then moves on to the next screen.
 * The countdown starts on entry, and only the resend click sends a MemberGetCodePost request. The
 * next click checks the typed code's length before CheckSmsPost sends it with the same type "2"
 * and phone. A result code of 0 opens ForgetPayPsw3Activity with the same phone.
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

/**
 * 短信验证码页面
 **/
public class ForgetPayPsw2Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.forgetpaypsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpaypsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpaypsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpaypsw2_next)
    LinearLayout mForgetpsw2Next;
    /**
     * Read once in onCreate and reused by the resend request, the check request and the next
     * screen.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpaypsw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));
        ChangeUtils.setViewColor(mForgetpsw2Next);
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts without any request from this screen.
        mForgetpsw2GetVerification.startCountDown();
    }

    @OnClick({R.id.forgetpaypsw2_get_verification, R.id.forgetpaypsw2_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpaypsw2_get_verification:
                // Type "2" is the same value ForgetPayPswActivity and checkSmsPost send.
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpaypsw2_next:
                // An empty trimmed code shows the field's hint as a toast and sends nothing.
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }

                // Only 4- or 6-character codes pass. For example, "12345" has length 5 and stops
                // here with a toast.
                if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 &&
                        mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }

                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                // The code is trimmed here, just as it was for the checks above.
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The countdown restarts on every successful response, whatever info.code is.
            ToastUtils.showShort(info.message);
            mForgetpsw2GetVerification.startCountDown();
        }
    });
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A non-zero code only shows the message and leaves the user on this screen.
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPayPsw3Activity.class)
                        .putExtra("phone", phone));
            }
        }
    });
}
