/*
 * Abstract popup with the same flow as NewCuponDialog, except that it reports the close through
 * GifClosePost and has no method to set the image. A tap on the image calls the subclass's onGet.
 * The delete button either sends the close request with the stored token or, with no token, sets
 * noLoginShown, then dismisses.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GifClosePost;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener{


    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_get)
    ImageView iv_get;

    /**
     * Read through isNoLoginShown. It is set only on delete with no stored token, and never
     * cleared here.
     */
    public boolean noLoginShown = false;

    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });


    public NewPersonDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window win = getWindow();
        win.getAttributes();
        // The soft keyboard neither resizes nor pans this window, and outside touches do not close
        // it.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.anim_enter_dialog);
        iv_get.setAnimation(animation);
        animation.start();
    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    @OnClick({R.id.iv_get, R.id.iv_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_get:
                onGet();
                break;
            case R.id.iv_delete:
                // The request goes out only with a non-empty token. dismiss runs in both branches,
                // so the dialog never stays open after delete.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                dismiss();
                break;
        }
    }

    /**
     * Called for a tap on the image; subclasses supply the action.
     */
    public abstract void onGet();

}
