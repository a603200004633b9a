/*
 * Lets the user edit and submit their real name. The field is pre-filled from the "real_name"
 * intent extra, and the clear icon empties it. Save sends the trimmed text through the shared
 * profile-update request. On a zero result code, that request posts MyInfomationChange on EventBus
 * and closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ChangeSexAndNicknamePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.MyInfomationChange;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class RealnameActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.edit_nickname_clear)
    ImageView editNicknameClear;
    /**
     * One request object serves every save tap, and onClick sets its fields just before execute.
     * The server's toast is shown whatever the result, but only code 0 is treated as success.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object s, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                // Posted before the screen closes, so any registered subscriber learns that the
                // profile changed.
                EventBus.getDefault().post(new MyInfomationChange());
                RealnameActivity.this.onBackPressed();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_realname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("姓名");

        etName.setText(getIntent().getStringExtra("real_name"));
        // Puts the cursor after the pre-filled text. If the extra is missing, the field stays
        // empty and the selection is 0.
        etName.setSelection(etName.getText().length());

    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                etName.setText("");
                break;
            case R.id.edit_nickname_save:
                // Input of only whitespace counts as empty, and the field's own hint is shown as
                // the prompt instead of sending.
                if (TextUtil.isNull(etName.getText().toString().trim())) {
                    ToastUtils.showShort(etName.getHint());
                } else {
                    // Both fields are set again on every tap because the request object is kept
                    // between taps.
                    sexAndNicknamePost.other = "real_name";
                    sexAndNicknamePost.real_name = etName.getText().toString().trim();
                    // The result comes back in the callback held by sexAndNicknamePost above.
                    sexAndNicknamePost.execute(context,true);
                }
                break;
        }
    }
}
