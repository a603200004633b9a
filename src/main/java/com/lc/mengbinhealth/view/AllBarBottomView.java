/*
 * A bottom bar for a select-all mode, with a check, a cancel button and a delete-all button, that
 * reports actions through OnCollectAllCallBack. Tapping the row toggles the check, and check
 * changes the CheckView listener reports are passed on as onCheckChange. The owner registers the
 * callback with setOnCollectAllCallBack and can set the check from outside with setCheck.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCheck;

public class AllBarBottomView extends LinearLayout implements View.OnClickListener {

    private CheckView check;
    /**
     * Can be null. While it is null, the try blocks below swallow the NullPointerException, and
     * onDelete is skipped by its null check.
     */
    private OnCollectAllCallBack onCollectAllCallBack;

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_all_bar, this);
        findViewById(R.id.bottom_allbar_layout).setOnClickListener(this);
        findViewById(R.id.bottom_allbar_cancle).setOnClickListener(this);
        findViewById(R.id.bottom_allbar_deleteall).setOnClickListener(this);
        ChangeUtils.setViewBackground(findViewById(R.id.bottom_allbar_deleteall));
        check = findViewById(R.id.bottom_allbar_check_layout);
        check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                // Any exception from the callback is caught and ignored here, including the
                // NullPointerException thrown when no callback is set.
                try {
                    onCollectAllCallBack.onCheckChange(isCheck);
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_allbar_layout:
                // Lets a tap anywhere on the row toggle the check, not only a tap on the check
                // view itself.
                check.setCheck(!check.isCheck());
                break;
            case R.id.bottom_allbar_cancle:
                try {
                    onCollectAllCallBack.onCancel();
                } catch (Exception e) {
                }
                break;
            case R.id.bottom_allbar_deleteall:
                // Unlike the other two callbacks, onDelete is guarded by a null check, and its
                // exceptions are not caught.
                if (onCollectAllCallBack != null) {
                    onCollectAllCallBack.onDelete();
                }
                break;
        }
    }

    public void setCheck(boolean isCheck) {
        // Uses the two-argument setCheck with false, while a row tap uses the one-argument form.
        check.setCheck(isCheck,false);
    }

    /**
     * Receives the new check state, a cancel request and a delete-all request from the bar.
     */
    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isChecked);

        void onCancel();

        void onDelete();
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }
}
