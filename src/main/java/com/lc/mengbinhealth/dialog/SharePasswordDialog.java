/*
 * Popup for a shared-item card, built entirely in its constructor. The constructor inflates the
 * layout, binds seven views and stops the window from resizing for the soft keyboard. The look and
 * delete views both route to onClick, and every click ends by closing the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class SharePasswordDialog extends BaseDialog {

    @BindView(R.id.share_psw_goodiv)
    ImageView mSharePswGoodiv;
    @BindView(R.id.share_psw_avatar)
    ImageView mSharePswAvatar;
    @BindView(R.id.share_psw_nickname)
    TextView mSharePswNickname;
    @BindView(R.id.share_psw_goodsname)
    TextView mSharePswGoodsname;
    @BindView(R.id.share_psw_price)
    TextView mSharePswPrice;
    @BindView(R.id.share_psw_look)
    TextView mSharePswLook;
    @BindView(R.id.share_psw_delete)
    ImageView mSharePswDelete;

    public SharePasswordDialog(Context context) {
        super(context);
        // The content is set in the constructor, not in onCreate, so the bound views exist as soon
        // as the object is created.
        setContentView(R.layout.dialog_share_passsword);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @OnClick({R.id.share_psw_look, R.id.share_psw_delete})
    public void onClick(View view) {
        // Both cases are empty, so every click, whichever view it comes from, falls through to
        // dismiss.
        switch (view.getId()) {
            case R.id.share_psw_look:
                break;
            case R.id.share_psw_delete:
                break;
            default:
                break;
        }
        dismiss();
    }
}
