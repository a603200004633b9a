/*
 * Shows a transparent-themed menu anchored to the top of the screen, with message, home and
 * usage-instruction entries and an unread-message badge. The constructor inflates the layout and
 * binds the views. It then starts a MessageTypeNumberPost request whose callback fills the badge,
 * so binding has to come before the request. A click on an entry runs the matching abstract action
 * and then dismisses the dialog; subclasses supply those actions.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MessageTypeNumberPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {
    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;
    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;
    /**
     * With code 0 the badge receives the sum of the three counts parsed as integers. For example,
     * common "2", activity "1" and express "3" pass 6 to MoneyUtils.setmessage. Any other code
     * sets the badge to "0" and hides it.
     */
    public MessageTypeNumberPost typeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                MoneyUtils.setmessage(messagenumber,
                        Integer.parseInt(info.common) + Integer.parseInt(info.activity) + Integer.parseInt(info.express));

            } else {
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    public CoupomMoreDialog(@NonNull Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true);
        // ButterKnife resolves the bound fields from the content view, so it must run after
        // setContentView and before messagenumber is used below or in the request callback.
        ButterKnife.bind(this);
        typeNumberPost.execute(getContext(), false);
        ChangeUtils.setViewColor(messagenumber);
    }

    /**
     * Dialog.onCreate runs when the dialog is first shown, so the top gravity is applied at that
     * point rather than in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.TOP);
    }

    @OnClick({R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more_message:
                message();
                break;
            case R.id.coupon_more_home:
                goHome();
                break;
            case R.id.coupon_more_usedes:
                UseInstructions();
                break;
        }
        // This runs after whichever entry was clicked, so the menu closes once that entry's action
        // has been started.
        dismiss();
    }

    public abstract void message();
    public abstract void goHome();
    public abstract void UseInstructions();
    public abstract void delete();
}
