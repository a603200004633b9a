package com.lc.mengbinhealth.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Login password field (6 to 20 characters), masked unless isPassword(false).
 */
public class MyPassWord extends LinearLayout {
    protected EditText editText;

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint("请输入密码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        isPassword(true);
    }

    public void isPassword(boolean password) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        editText.setSelection(editText.getText().length());
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * The entered password; when again is given, it must hold the same text. Throws after a toast
     * when the password is empty, too short or not repeated.
     */
    public String getTextString(MyPassWord again) throws Exception {
        String text = editText.getText().toString().trim();
        if (text.length() == 0) {
            ToastUtils.showShort("请输入密码");
            throw new Exception("empty password");
        }
        if (text.length() < 6 || text.length() > 20) {
            ToastUtils.showShort("请输入6-20位密码");
            throw new Exception("password length");
        }
        if (again != null && !text.equals(again.editText.getText().toString().trim())) {
            ToastUtils.showShort("两次密码输入不一致");
            throw new Exception("passwords differ");
        }
        return text;
    }
}
