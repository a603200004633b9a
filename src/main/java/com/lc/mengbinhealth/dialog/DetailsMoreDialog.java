/*
 * Shows a transparent-themed menu anchored to the top of a detail screen, with message, home,
 * search, help and feedback entries plus an unread-message badge. The badge count is requested
 * only when a login token is stored; otherwise the badge is hidden. Clicking an entry calls its
 * abstract action and then dismisses. The message entry is the exception: it first goes through a
 * login check, and only from the login callback does it refresh the request's token, re-fetch the
 * count and call message().
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.conn.MessageTypeNumberPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    public TextView number;
    /**
     * With code 0 the badge shows the sum of the three parsed counts; for example, common "4",
     * express "0" and activity "1" give 5. Any other code leaves the badge unchanged.
     */
    private MessageTypeNumberPost  messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                MoneyUtils.setmessage(number,
                        Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });

    public DetailsMoreDialog(@NonNull Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_details_more);
        setCanceledOnTouchOutside(true);
        // The background view uses the same listener, so tapping it falls into the empty case and
        // just dismisses.
        findViewById(R.id.details_more_background).setOnClickListener(this);
        findViewById(R.id.good_more_message).setOnClickListener(this);
        findViewById(R.id.good_more_home).setOnClickListener(this);
        findViewById(R.id.good_more_search).setOnClickListener(this);
        findViewById(R.id.good_more_help).setOnClickListener(this);
        findViewById(R.id.good_more_feedback).setOnClickListener(this);

        number = findViewById(R.id.good_more_messageNumner);
        // With no stored token the count is not requested and the badge stays hidden.
        if(TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
            number.setVisibility(View.GONE);
        }else {
            messageTypeNumberPost.execute(getContext(), false);
            ChangeUtils.setViewColor(number);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.TOP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_more_background:
                break;
            case R.id.good_more_message:
                // message() and the count refresh run only inside the login callback. The user_id
                // it receives replaces the request's token before the count is fetched again, so
                // the badge reflects that user.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        messageTypeNumberPost.refreshToken(user_id);
                        messageTypeNumberPost.execute(getContext(),false);
                        message();
                    }
                },200);
                break;
            case R.id.good_more_home:
                goHome();
                break;
            case R.id.good_more_search:
                search();
                break;
            case R.id.good_more_help:
                help();
                break;
            case R.id.good_more_feedback:
                feedback();
                break;
        }
        // Every case ends here with dismiss, including the message entry, whose work may still be
        // waiting in the login callback.
        dismiss();
    }

    public abstract void message();

    public abstract void goHome();

    public abstract void search();

    public abstract void help();

    public abstract void feedback();
}
