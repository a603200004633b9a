/*
 * A LinearLayout wrapping one EditText for password entry, masked by default. getTextString checks
 * the trimmed input against the length rule and, if a second AppPassword is given, against its
 * text. On the first failure it shows a toast and throws.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenrilio.helper.util.UtilToast;

/**
 * 密码输入框（6-20 位），默认不显示明文
 */
public class AppPassword extends LinearLayout {

    private final EditText editText;

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint("请输入密码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        isPassword(true);
    }

    public void isPassword(boolean password) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        // Puts the cursor back at the end of the text, since changing the input type can move it.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 输入的密码；给了 again 时两次须相同。为空、长度不对或不相同时提示并抛出异常
     */
    public String getTextString(AppPassword again) throws Exception {
        String text = editText.getText().toString().trim();
        String error = null;
        // The checks run in order and only the first failing one is reported. Lengths count the
        // trimmed text, so "  abc123 " passes as six characters.
        if (text.isEmpty()) {
            error = "请输入密码";
        } else if (text.length() < 6 || text.length() > 20) {
            error = "请输入6-20位密码";
        } else if (again != null && !text.equals(again.editText.getText().toString().trim())) {
            error = "两次密码输入不一致";
        }
        if (error != null) {
            UtilToast.show(error);
            throw new Exception(error);
        }
        return text;
    }
}
