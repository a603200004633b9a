/*
 * Customer-service screen that fetches a hotline number, shows it in the phone row, and on a tap
 * asks for the CALL_PHONE permission before opening the dialer with that number. The phone field
 * links the network response to the click handler and callPhone, and it stays null until a
 * successful response arrives.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ServiceHotlineGet;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 客户服务
 */

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            if (info.code == 0) {
                // Expects the number's TextView to be the phone row's second child and also stores
                // the number in phone for dialing.
                TextView tv_popups_my_phone = (TextView) mKhfuRlPhone.getChildAt(1);
                tv_popups_my_phone.setText(phone = info.phone);
            }
        }
    });

    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_zxkf, R.id.khfu_rl_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_zxkf:
                // A tap on the online-service row does nothing here.
                break;
            case R.id.khfu_rl_phone:
                // The permission request is made only once a number has been loaded; otherwise a
                // toast says there is no phone.
                if (!TextUtil.isNull(phone)) {
                    // Request code 102 matches the @PermissionSuccess annotation on callPhone,
                    // which PermissionGen calls once the permission is granted.
                    PermissionGen.with(CustomerServiceActivity.this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                } else {
                    ToastUtils.showShort("暂无电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to PermissionGen, which calls the method annotated for this
        // request code when the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
