/*
 * Runs the first step of quick registration: the user enters a phone number and requests an SMS
 * code. The code and phone are then sent to the server for checking. Only once the server accepts
 * the code does MemberInfoActivity open, carrying the phone, code and password. Both requests are
 * reusable fields whose parameters are filled in just before each execute, always with type "1".
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CheckSmsPost;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

public class QuickRegisterActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    AppGetVerification getCode;
    @BindView(R.id.register_name_password)
    MyPassWord registerNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView loginNameVisible;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_quick_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("快速注册");

        // The next button's colour is set once here; ChangeUtils decides the actual colour.
        ChangeUtils.setViewColor(tvNext);

        tvNext.setOnClickListener(this);
        getCode.setOnClickListener(this);

        // A checked visibility toggle switches the password field out of password mode, showing
        // the text; unchecking masks it again.
        loginNameVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean b) {
                registerNamePassword.isPassword(!b);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.get_code:
                // A number that fails checkPhone sends no request; any message comes only from
                // PhoneUtils.
                if (PhoneUtils.checkPhone(registerPhone.getText().toString().trim())){
                    memberGetCodePost.phone=registerPhone.getText().toString().trim();
                    // Both requests send type "1", so the code sent here matches the purpose that
                    // checkSmsPost verifies.
                    memberGetCodePost.type="1";
                    memberGetCodePost.execute(context,true);
                }
                break;
            case R.id.tv_next:
                // The phone is re-validated on submit because it may have been edited after the
                // code was requested.
                if (PhoneUtils.checkPhone(registerPhone.getText().toString().trim())){
                    if (TextUtil.isNull(etCode.getText().toString().trim())){
                        // The field's hint text doubles as the prompt shown when the code is
                        // empty.
                        ToastUtils.showShort(etCode.getHint());
                        return;
                    }
                    checkSmsPost.type="1";
                    checkSmsPost.phone=registerPhone.getText().toString().trim();
                    checkSmsPost.code=etCode.getText().toString().trim();
                    // The SMS check only sends the phone and code. The password is read only after
                    // the check succeeds, when the next screen is opened.
                    checkSmsPost.execute(context);
                }
                break;
            default:
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost=new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown on the code button starts only after the server reports success, so a
            // failed request leaves the button usable at once.
            getCode.startCountDown();
        }
    });
    private CheckSmsPost checkSmsPost=new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any non-zero code keeps the user on this screen, with the server's message already
            // shown above.
            if (info.code==0){
                try {
                    Intent intent = new Intent(QuickRegisterActivity.this, MemberInfoActivity.class);
                    // These extras take the trimmed field text, matching the values that were
                    // verified.
                    intent.putExtra("phone",registerPhone.getText().toString().trim());
                    intent.putExtra("code",etCode.getText().toString().trim());
                    intent.putExtra("pwd",registerNamePassword.getTextString(null));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    });
}
