/*
 * The user re-enters the payment password on a custom numeric keyboard, and the entry is compared
 * with the "pwd" extra passed in by the previous screen. A match is sent to the server through
 * SetPayPasswordPost, and a mismatch shows a toast and closes the screen. When the save succeeds,
 * a SecurityType event is posted on EventBus and this screen closes.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.SetPayPasswordPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.view.Keyboard;
import com.lc.mengbinhealth.view.PayEditText;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 设置 再次输入交易密码
 */
public class SetPayPswNextActivity extends BaseActivity {

    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;

    @BindView(R.id.tv)
    TextView tv;

    /**
     * The server message is always shown. The event and finish happen only when code is 0, so a
     * rejected request leaves this screen open.
     */
    private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);
        // There are twelve keys. Index 9 is a blank key and index 11 is backspace, and the click
        // listener below depends on those positions.
        String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(KEY);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 carry digits and are appended; for example, position 10
                // passes "0". Position 9, the blank key, matches neither branch and does nothing.
                if (position < 11 && position != 9) {//点击0~9按钮
                    payEditText.add(value);
                } else if (position != 9 && position == 11) {//点击退格键
                    payEditText.remove();
                }
            }
        });

        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // The first entry arrives as the "pwd" extra. If that extra is absent,
                // getStringExtra returns null, equals is false, and the mismatch branch runs.
                if(password.equals(getIntent().getStringExtra("pwd"))){
                    // The password field must be set before execute, because the post sends
                    // whatever value it holds at that moment.
                    setPayPasswordPost.pay_password = password;
                    setPayPasswordPost.execute();
                }else{
                    ToastUtils.showShort("两次新密码输入不一致");
                    finish();
                }
            }
        });
    }

}
