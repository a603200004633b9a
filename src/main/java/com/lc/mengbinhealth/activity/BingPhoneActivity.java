/*
 * Binds a new phone number in two steps. Tapping the verification button validates the number and
 * requests a code, then starts the countdown. Tapping the right-hand "complete" label checks the
 * number, that a code request succeeded, and the code's length, and then submits both values. On
 * success it posts a SecurityType event and closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.conn.ModifyBindPhonePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class BingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through setContentViewAsy, and view setup waits for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound here, once the layout inflated through setContentViewAsy is ready.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.bind_phone));
        setRightName(getResources().getString(R.string.complete));
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info memberCodeInfo) throws Exception {
            ToastUtils.showShort(memberCodeInfo.message);
            // The countdown starts on every reply, but isGetVer becomes true only when the
            // server's code is 0.
            mBindPhoneGetver.startCountDown();
            if (memberCodeInfo.code == 0) {
                isGetVer = true;
            }
        }


    });


    /**
     * Set by a successful code request; onRightClick refuses to submit while it is false.
     */
    public boolean isGetVer;

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info modifyPhoneInfo) throws Exception {
            ToastUtils.showShort(modifyPhoneInfo.message);
            // Only a code of 0 notifies other screens with SecurityType and closes this one; other
            // replies just show the message.
            if (modifyPhoneInfo.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    public void onRightClick(View v) {
        // PhoneUtils.checkPhone decides whether the number is acceptable; submission stops when it
        // returns false.
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))
            return;
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
            ToastUtils.showShort(mBindPhoneVer.getHint());
            return;
        }
        // Codes must be 4 or 6 characters after trimming, so "1234" passes and "12345" is
        // rejected.
        if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }

        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
        // The post object is created once with the activity, so each submission overwrites its
        // code and phone fields before executing.
        modifyBindPhonePost.execute(context, true);


    }

    @OnClick({R.id.bind_phone_getver})
    public void onClick() {
        // The request type is set before validation, and the phone is filled in only once it
        // passes the check.
        memberGetCodePost.type = "2";
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))
            return;
        memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
        memberGetCodePost.execute(context, true);


    }
}
