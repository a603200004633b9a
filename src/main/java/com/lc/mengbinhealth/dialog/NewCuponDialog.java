/*
 * Abstract popup that shows an animated image and hands a tap on it to the subclass's onGet. On
 * the delete button it reports the close through SetPackageClosePost when a token is stored, then
 * dismisses. Without a stored token no request is sent; instead noLoginShown is set so the owner
 * can check it after the dialog closes.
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
import com.lc.mengbinhealth.conn.SetPackageClosePost;
import com.lc.mengbinhealth.view.ResizableImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class NewCuponDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.iv_get)
    ResizableImageView iv_get;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Set only by the delete button when no token is stored, and never reset within this class.
     */
    public boolean noLoginShown = false;

    /**
     * Close request; its callback only delegates to AsyCallBack's default.
     */
    private SetPackageClosePost mSetPackageClosePost = new SetPackageClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });

    public NewCuponDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_new_cupon);
        ButterKnife.bind(this);
        Window win = getWindow();
        win.getAttributes();
        // The window neither resizes nor pans for the soft keyboard.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
        // The enter animation is attached to the image so it plays as the dialog appears.
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.anim_enter_dialog);
        iv_get.setAnimation(animation);
        animation.start();
    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    /**
     * Loads the image at url into the tappable image.
     */
    public void setImages(String url){
        GlideLoader.getInstance().get(url,iv_get);
    }

    @OnClick({R.id.iv_get, R.id.iv_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_get:
                onGet();
                break;
            case R.id.iv_delete:
                // The token is read twice, once to test and once to send. The dialog closes
                // whichever branch runs.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    mSetPackageClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    mSetPackageClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                dismiss();
                break;
        }
    }

    public abstract void onGet();


}
