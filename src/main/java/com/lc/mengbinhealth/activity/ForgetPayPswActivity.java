/*
 * Takes a phone number, prefilled from BaseApplication.BasePreferences.getPhone(), and requests a
 * code for it through MemberGetCodePost with type "2". The next button gets a click listener only
 * while the field holds exactly 11 characters, and its background changes with that state. A click
 * sends the request only if PhoneUtils.checkPhone accepts the number. A result code of 0 opens
 * ForgetPayPsw2Activity with the phone that was sent.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 忘记支付密码界面
 **/
public class ForgetPayPswActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.forgetpaypsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpaypsw_next)
    LinearLayout mForgetpswNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));
        // This initial background lasts only until the text watcher runs.
        ChangeUtils.setViewBackground(mForgetpswNext);
        mForgetpswEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged: ", "xxx" + count);
                // Exactly 11 characters attaches the listener. At 10 or 12 it is removed, so
                // tapping next does nothing.
                if (s.length() == 11) {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_e7_corner4);
                    mForgetpswNext.setOnClickListener(ForgetPayPswActivity.this);
                } else {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_d8_corner7);
                    mForgetpswNext.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is added before setText, so a stored 11-character phone enables the next
        // button at once.
        mForgetpswEdPhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the prefilled number.
        mForgetpswEdPhone.setSelection(mForgetpswEdPhone.getText().length());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpaypsw_next:
                // A number that fails checkPhone is ignored here, with no toast and no request.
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
                // Passes the phone stored on the request, which is the one actually sent, even if
                // the field has changed since.
                startActivity(new Intent(context, ForgetPayPsw2Activity.class)
                        .putExtra("phone", memberGetCodePost.phone));
            }

        }
    });
}
