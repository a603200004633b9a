/*
 * First step of setting the payment password. A custom Keyboard feeds digits into a PayEditText.
 * When the PayEditText reports the input finished, the password is sent to SetPayPswNextActivity
 * as the "pwd" extra and this screen closes, so the next screen owns the rest of the flow.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.Keyboard;
import com.lc.mengbinhealth.view.PayEditText;

/**
 * 设置 首次输入交易密码; the second entry (SetPayPswNextActivity) checks and saves it.
 */
public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;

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
        // Key index 9 is a blank key and index 11 is the delete key; the other ten keys are the
        // digits.
        String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(KEY);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Example: position 10 adds "0", position 9 is ignored, and position 11 removes
                // the last digit.
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.remove();
                }
            }
        });

        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                startActivity(new Intent(SetPayPswActivity.this, SetPayPswNextActivity.class).putExtra("pwd", password));
                // Finishing here means pressing back on the confirmation screen does not return to
                // this first entry.
                finish();
            }
        });
    }
}
