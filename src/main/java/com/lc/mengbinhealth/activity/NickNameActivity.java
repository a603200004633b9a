/*
 * Lets the user edit their nickname. onAsyLayoutInit binds the views and pre-fills the field from
 * the "nickname" intent extra. onClick checks the trimmed text with check and, if it passes, sends
 * it through sexAndNicknamePost. The post's callback then saves the name locally, broadcasts
 * MyInfomationChange and closes the screen. Because the request object is a single field, the
 * callback reads back the nickname that onClick stored on it just before execute.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ChangeSexAndNicknamePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.MyInfomationChange;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    /**
     * Runs after the request returns; a nonzero info.code only shows the server toast and leaves
     * the screen open, so the user can try again.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(toast);
            //0.修改成功
            if (info.code == 0) {
                //保存到本地
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                //发送修改成功事件
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                //返回
                onBackPressed();
            }
        }
    });

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                //保存
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    //昵称不能为空
                    ToastUtils.showShort(mEditNicknameName.getHint());
                } else {
                    // Input that is not empty must also pass check; only then are other and
                    // nickname set on the request before execute.
                    if (check(mEditNicknameName.getText().toString().trim())) {
                        sexAndNicknamePost.other = "nickname";
                        sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                        sexAndNicknamePost.execute(context, true);
                    } else {
                        ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    }
                }
                break;
        }
    }

    //校验昵称
    public boolean check(String nickname) {
        String regEx = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        //校验规则
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(nickname);
        return matcher.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so the @BindView fields stay null until
        // onAsyLayoutInit runs; anything that touches them must wait for that callback.
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first, because every following line uses bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));
        //设置字体颜色
        ChangeUtils.setViewColor(mEditNicknameSave);
        // The cursor is moved to the end after the text is set, so typing continues after the
        // existing nickname.
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        //让光标位于最后面
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }
}
