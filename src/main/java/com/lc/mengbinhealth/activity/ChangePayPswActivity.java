/*
 * Changes the pay password. Three PayPasswordView inputs hold the old, new and repeated values,
 * and the title-bar right button sends them through one shared ChangePayPswPost. The server's
 * message is always shown as a toast, and the screen closes only when the code is 0. Layout
 * inflation is asynchronous, so the fields are bound in onAsyLayoutInit before any right-click can
 * read them.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ChangePayPswPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.view.PayPasswordView;
import com.fenrilio.helper.http.AsyCallBack;

public class ChangePayPswActivity extends BaseActivity {


    @BindView(R.id.changepaypsw_oldpsw)
    PayPasswordView mChangepswOldpsw;
    @BindView(R.id.changepaypsw_newpsw)
    PayPasswordView mChangepswNewpsw;
    @BindView(R.id.changepaypsw_againpsw)
    PayPasswordView mChangepswAgainpsw;

    /**
     * One request object serves every submit; its two fields are overwritten before each execute.
     */
    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any nonzero code leaves the screen open with its entries, so the user can correct
            // them and tap again.
            if (info.code == 0) {
                ChangePayPswActivity.this.finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_paypsw);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_psw));
        setRightName(getResources().getString(R.string.complete));
    }


    @Override
    public void onRightClick(View v) {
        try {
            changePayPswPost.old_password = mChangepswOldpsw.getTextString(null);
            // getTextString gets the repeat-entry view here and null for the old password; if
            // either call throws, execute is skipped.
            changePayPswPost.pay_password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);
            changePayPswPost.execute(context, true);
        } catch (Exception e) {
            // Failures are only logged, with no toast, and the screen stays as it was.
            e.printStackTrace();
        }


    }
}
