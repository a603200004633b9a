/*
 * Second step of a password reset. It shows the masked phone number passed in the intent and
 * checks the SMS code the user enters. A correct code moves on to setting a new password. The
 * resend button requests a new code and restarts its countdown. The customer-service button asks
 * for call permission and then opens the dialer with the stored contact number.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {
    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;

    /**
     * On success, shows the server message and restarts the resend countdown.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    /**
     * A response code of 0 opens SetPswActivity with the phone number and the code just submitted,
     * read back from checkSmsPost.code.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
               startActivity(new Intent(WriteverActivity.this, SetPswActivity.class).putExtra("phone",phone).putExtra("code",checkSmsPost.code));
            }
        }
    });


    /**
     * Filled from the "phone" extra during layout init and reused for both requests below.
     */
    public String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts as soon as the layout is ready, without any request from this
        // screen.
        mWriteverGetVerification.startCountDown();
    }


    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_get_verification:
                // Both requests send type "1" along with the same phone number.
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.writever_next:
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                // Only 4- or 6-character codes, after trimming, are sent. A 5-character entry
                // shows an error toast and stops here.
                if (mWriteverEdMa.getText().toString().trim().length() != 4 && mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type = "1";
                checkSmsPost.phone=phone;
                checkSmsPost.code=mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);

                break;
            case R.id.writever_connect_kf:
                // Request code 89 links this permission request to callPhone through its
                // @PermissionSuccess annotation.
                PermissionGen.with(WriteverActivity.this)
                        .addRequestCode(89)
                        .permissions(
                                android.Manifest.permission.CALL_PHONE
                        )
                        .request();
                break;
        }
    }

    /**
     * Passes the system result on to PermissionGen, which calls the annotated method that matches
     * the code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the stored contact number filled in; the call is not
        // placed automatically.
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
