package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.conn.ModifyBindPhonePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity extends BaseActivity {
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set only after a code request returns code 0. Completing is refused until then.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View view) {
        // Checks run in order: a valid phone, a code already requested, a non-empty code, and
        // finally a code of exactly 4 or 6 characters.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
                return;
            }

            if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
                modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                modifyBindPhonePost.execute(context, true);
            } else {
                ToastUtils.showShort("验证码位数有误");
            }
        }
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The request type is set before the phone check. Nothing is sent if checkPhone rejects
        // the number.
        memberGetCodePost.type = "1";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on any reply, even one with a non-zero code. In that case
            // isGetVer stays false.
            mBindPhoneGetver.startCountDown();
            if(info.code==0){
                isGetVer=true;
            }


        }
    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On success, the push alias and the saved phone both switch to the new number
                // before the screen closes.
                JPushUtil.setAlias(getApplication(),  modifyBindPhonePost.phone);
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }
    });
}
