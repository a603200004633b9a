/*
 * Shows the agreement reminder dialog with the same four actions as the registration prompt:
 * agree, refuse and two agreement links. It uses its own layout and view ids. One onClick maps
 * each id to one of four abstract callbacks and never dismisses the dialog, leaving closing and
 * navigation to the subclass.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;

/**
 * 协议
 */

public abstract class AgreementRemindDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Each field is used only in the constructor to attach this dialog as the click listener.
     */
    private TextView ageenmentTv1, ageenmentTv2, cancleTv, affirmTv;

    public AgreementRemindDialog(Context context) {

        super(context);

        setContentView(R.layout.dialog_agreement_remind_layout);

        ageenmentTv1 = findViewById(R.id.agreement_remind_tv1);
        ageenmentTv2 = findViewById(R.id.agreement_remind_tv2);
        cancleTv = findViewById(R.id.agreement_remind_cancel);
        affirmTv = findViewById(R.id.agreement_remind_agreement);

        affirmTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        ageenmentTv1.setOnClickListener(this);
        ageenmentTv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Cases must match the agreement_remind ids from this layout, and a view with any other id
        // does nothing.
        switch (view.getId()) {
            //同意
            case R.id.agreement_remind_agreement:
                onAffirm();
                break;
            //拒绝
            case R.id.agreement_remind_cancel:
                onCancle();
                break;
            //协议1
            case R.id.agreement_remind_tv1:
                onUserAgreement();
                break;
            //协议2
            case R.id.agreement_remind_tv2:
                onPrivacy();
                break;
        }
    }

    //同意
    public abstract void onAffirm();


    //拒绝
    public abstract void onCancle();

    //用户协议
    public abstract void onUserAgreement();

    //隐私协议
    public abstract void onPrivacy();
}
