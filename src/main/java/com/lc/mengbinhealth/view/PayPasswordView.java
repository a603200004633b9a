/*
 * Wraps one numeric, masked text field and checks its content on demand; it shows a toast and
 * throws when the content is not six digits or differs from a second such view.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Six-digit pay password field.
 */
public class PayPasswordView extends LinearLayout {
    private EditText editText;

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint("请输入6位支付密码");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops typing beyond six characters, so the check below only has to
        // catch shorter input.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The six digits; when again is given, it must hold the same digits. Throws after a toast
     * otherwise.
     */
    public String getTextString(PayPasswordView again) throws Exception {
        String text = editText.getText().toString().trim();
        // Surrounding spaces are trimmed first; an empty field fails here as well.
        if (text.length() != 6) {
            ToastUtils.showShort("请输入6位支付密码");
            throw new Exception("pay password length");
        }
        // The other field is trimmed the same way before the two are compared.
        if (again != null && !text.equals(again.editText.getText().toString().trim())) {
            ToastUtils.showShort("两次新密码输入不一致");
            throw new Exception("pay passwords differ");
        }
        return text;
    }
}
