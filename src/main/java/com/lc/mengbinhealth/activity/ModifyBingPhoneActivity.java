/*
 * Lets the user confirm the phone number already on record with an SMS code before moving on to
 * ModifyBindPhoneNextActivity. onCreate builds the send-code and check-code requests and then
 * requests the layout. onAsyLayoutInit binds the views and fills in the stored phone as read-only.
 * Tapping the get-code view sends the code and starts the countdown. The title's right button
 * checks the entered code and opens the next screen only when the server answers code 0, with the
 * isGetVer flag tying the two steps together.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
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
 * 绑定手机
 */

public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set to true only when the send-code request returns code 0. Nothing in this class resets it,
     * so one successful send allows any later checks.
     */
    public boolean isGetVer;

    private MemberGetCodePost memberGetCodePost;
    private CheckSmsPost checkSmsPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                // Code -1 returns before the countdown, so the user can ask again at once. Any
                // other code starts the countdown, but only 0 unlocks the next step.
                if (info.code == -1) {
                    return;
                }
                mBindPhoneGetver.startCountDown();
                if (info.code == 0) {
                    isGetVer = true;
                }
            }
        });

        checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
            @Override
            public void onFail(String toast, int type) throws Exception {
            }

            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                }
            }
        });
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the last digit. The field is then disabled, so the number cannot
        // be changed on this screen.
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View view) {
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
                return;
            }
            // Only 4- or 6-character codes are sent. For example "12345" has length 5, so it gets
            // the wrong-length toast and no request is made.
            if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
                checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
                // Type "2" is the same value the send-code request uses in onClick.
                checkSmsPost.type = "2";
                checkSmsPost.execute(context, true);

            } else {
                ToastUtils.showShort("验证码位数有误");
            }

        }
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {

        memberGetCodePost.type = "2";
        // An invalid phone sends nothing and shows nothing from here.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);

        }
    }
}
