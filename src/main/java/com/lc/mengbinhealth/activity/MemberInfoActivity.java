/*
 * Second step of quick registration. The screen collects a name, an optional ID card number and a
 * birthday, then chains three requests. RegisterPost registers with the phone, code and password
 * that arrive as intent extras. On code 0 it saves the login data and hands the new token to the
 * other two posts, then runs AppletMyAppUserPost. When that request ends, CombinePost runs, and
 * its success calls setBroad(2) and retains MainActivity.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AppletMyAppUserPost;
import com.lc.mengbinhealth.conn.CombinePost;
import com.lc.mengbinhealth.conn.RegisterPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.quavotia.library.pickerview.TimePickerView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 快速注册 second step: the member's name, ID card number and birthday, then registers with the
 * phone, code and password of the first step and logs in.
 */
public class MemberInfoActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            setBroad(2);
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        }
    });

    private AppletMyAppUserPost appUserPost = new AppletMyAppUserPost(new AsyCallBack<String>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Chained from onEnd rather than onSuccess, so the combine request does not depend on
            // this request's response body.
            combinePost.execute();
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
            // The server message is shown for every code; only code 0 goes on to save data and
            // continue the chain.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                JPushUtil.setAlias(getApplication(), registerPost.phone);
                // The returned member_id is saved both as the uid and as the member id.
                BaseApplication.BasePreferences.saveUid(info.member_id);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.savePhone(registerPost.phone);
                BaseApplication.BasePreferences.saveToken(info.token);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                // Both follow-up posts get the new token before either runs, since they were built
                // before registration.
                combinePost.refreshToken(info.token);
                appUserPost.refreshToken(info.token);
                appUserPost.execute();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        setTitleName("会员信息");
        // The first step's extras fill the phone, code and password here; the password arrives
        // under the "pwd" key.
        registerPost.phone = getIntent().getStringExtra("phone");
        registerPost.code = getIntent().getStringExtra("code");
        registerPost.password = getIntent().getStringExtra("pwd");
    }

    @OnClick({R.id.rl_birthday, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_birthday:
                Calendar startDate = Calendar.getInstance();
                // Calendar months count from 0, so the picker range runs from 1900-01-01 up to the
                // current time.
                startDate.set(1900, 0, 1);
                new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Example: 3 May 1990 is shown as "1990-05-03", and that text is what
                        // registerPost sends as birthday.
                        tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(TimePickerView.Type.ALL).setRangDate(startDate, Calendar.getInstance()).build().show();
                break;
            case R.id.tv_register:
                // Only the name and birthday are required; the ID card number is sent as typed and
                // may be empty.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入会员姓名");
                } else if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
                    ToastUtils.showShort("请输入会员生日");
                } else {
                    registerPost.real_name = etName.getText().toString().trim();
                    registerPost.id_card_number = etIdCard.getText().toString().trim();
                    registerPost.birthday = tvBirthday.getText().toString();
                    // The superior id comes from the saved preferences, not from this form.
                    registerPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                    registerPost.execute(context, true);
                }
                break;
        }
    }
}
