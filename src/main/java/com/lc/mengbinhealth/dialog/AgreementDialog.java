/*
 * Shows the first-registration agreement prompt with four tappable texts: agree, refuse and two
 * agreement links. One onClick switches on the view id and calls one of four abstract callbacks.
 * The dialog never dismisses itself, so each subclass decides whether to close after agree or
 * refuse and what to open for each link.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;

/**
 * 初次注册提示
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    /**
     * All four views share this dialog as their click listener, so onClick must tell them apart by
     * id.
     */
    private TextView ageenmentTv1, ageenmentTv2, cancleTv, affirmTv;

    public AgreementDialog(Context context) {

        super(context);

        setContentView(R.layout.dialog_agreement_layout);

        ageenmentTv1 = findViewById(R.id.agreement_tv1);
        ageenmentTv2 = findViewById(R.id.agreement_tv2);
        cancleTv = findViewById(R.id.agreement_cancel);
        affirmTv = findViewById(R.id.agreement_agreement);

        affirmTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        ageenmentTv1.setOnClickListener(this);
        ageenmentTv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Ids not listed fall through with no action, and no case calls dismiss.
        switch (view.getId()) {
            //同意
            case R.id.agreement_agreement:
                onAffirm();
                break;
            //拒绝
            case R.id.agreement_cancel:
                onCancle();
                break;
            //协议1
            case R.id.agreement_tv1:
                onUserAgreement();
                break;
            //协议2
            case R.id.agreement_tv2:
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
