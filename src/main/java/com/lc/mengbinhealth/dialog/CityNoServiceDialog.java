/*
 * Shows a dialog that dismisses on an outside touch; tapping its text view calls the subclass's
 * changeAddress() and then closes it.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public abstract class CityNoServiceDialog extends BaseDialog {


    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv)
    TextView tv;

    public CityNoServiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_city_no_service);
        ButterKnife.bind(this);
        // changeAddress() runs first, so the subclass can act before the dialog goes away.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAddress();
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        // Applies a one-unit stroke and the shared text colour from ChangeUtils to the button
        // text.
        ChangeUtils.setstroke(tv,1);
        ChangeUtils.setTextColor(tv);
    }

    public abstract void changeAddress();

}
