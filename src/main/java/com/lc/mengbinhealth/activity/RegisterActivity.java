/*
 * Handles the first step of registration. The user enters a phone number and must tick the
 * agreement box; then a code request is sent through MemberGetCodePost with type "1". A reply with
 * code 0 opens WriteverActivity with the submitted phone number. The screen can also open the
 * registration agreement page in WebActivity. It can also request CALL_PHONE through
 * PermissionGen, and when the grant comes back, callPhone opens the dialer.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * The number used only by callPhone to prefill the dialer.
     */
    private String phone = "10000000000";
    /**
     * The server message is shown as a toast whatever the code is; only code 0 moves on. The phone
     * number passed along is the one stored on the post object when the request was sent.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info)
                throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_agreement:
                // Opens the agreement page in WebActivity, with the given title and a fixed
                // address.
                WebActivity.startActivitys(RegisterActivity.this, "注册协议", "https://app.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf:
                // Request code 89 must match @PermissionSuccess(requestCode = 89) on callPhone;
                // otherwise a grant never reaches that method.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request();
                break;
            case R.id.register_next:
                // The phone check runs first, so the agreement toast only appears once the number
                // is valid.
                if (!PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim()))
                    return;
                if (!agreementView.isCheck()) {
                    ToastUtils.showShort("请同意协议");
                    return;
                }
                // The phone number and type are written onto the shared post object before each
                // execute, so every request carries the current input.
                memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                memberGetCodePost.type = "1";
                memberGetCodePost.execute(context, true);


                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen learns about the user's answer only through this forward. Without it, the
        // annotated callPhone would not run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        dialIntent.setData(data);
        startActivity(dialIntent);
    }





}
