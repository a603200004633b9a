/*
 * Shows a quantity-entry dialog prefilled with a given number, checks the text when the confirm
 * button is pressed, and hands accepted text to the subclass through onAffirm. The dialog closes
 * after any click on confirm or cancel, whether or not the input was accepted.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;

public abstract class NumberDialog extends BaseDialog implements View.OnClickListener{

    public EditText editText;

    public NumberDialog(Context context, String number) {
        super(context);
        setContentView(R.layout.dialog_number);
        Window window = getWindow();
        window.getAttributes();
        // Keeps the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        editText = findViewById(R.id.number_title);
        editText.setText(number);
        findViewById(R.id.number_affirm).setOnClickListener(this);
        findViewById(R.id.number_cancel).setOnClickListener(this);
        ChangeUtils.setViewColor((TextView) findViewById(R.id.number_affirm));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number_affirm:
                // Empty or blank text and a value of zero are refused with a toast; anything else,
                // e.g. "3", reaches onAffirm as the untrimmed text.
                if (TextUtil.isNull(editText.getText().toString().trim()))
                    ToastUtils.showShort("请输入数量");
                else if (Integer.parseInt(editText.getText().toString()) == 0)
                    ToastUtils.showShort("输入有误");
                else
                    onAffirm(editText.getText().toString());
                break;
            default:
                break;
        }
        dismiss();
    }

    public abstract void onAffirm(String number);
}
