/*
 * Displays a centered dialog reporting one bargain cut, showing the member's avatar and the amount
 * cut, both taken from the CutMember argument. The close icon and the acknowledge button both do
 * nothing but dismiss the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CutDetailsGet;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

public class CutMoneyDialog extends BaseDialog {
    @BindView(R.id.dialog_iv)
    RoundedImageView mDialogIv;
    @BindView(R.id.dialog_delete)
    ImageView mDialogDelete;
    @BindView(R.id.dialog_iknow)
    TextView mDialogIknow;
    @BindView(R.id.dialog_kdmoney)
    TextView kdmoney;

    public CutMoneyDialog(@NonNull Context context, CutDetailsGet.Info.CutMember cutMember) {
        super(context);
        setContentView(R.layout.dialog_cut_money);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING stops the window from resizing or panning if a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // The label is "砍掉了¥" followed by cut_price exactly as received; for example, cut_price
        // "3.50" shows 砍掉了¥3.50.
        kdmoney.setText("砍掉了"+"¥"+cutMember.cut_price);
        // GlideLoader loads the avatar URL into the rounded image view bound above, so binding
        // must already have run.
        GlideLoader.getInstance().get(context,cutMember.avatar,mDialogIv);
    }

    /**
     * Neither case has an action of its own, so both buttons fall through to dismiss.
     */
    @OnClick({R.id.dialog_delete, R.id.dialog_iknow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_delete:

                break;
            case R.id.dialog_iknow:

                break;
        }
        dismiss();
    }
}
