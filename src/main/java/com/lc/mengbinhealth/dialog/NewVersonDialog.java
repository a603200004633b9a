/*
 * Base for a new-version prompt: the constructor inflates the layout, binds views and sets the
 * window's soft input mode to adjust nothing, so a keyboard does not resize or pan it. Subclasses
 * supply the update action in updata.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.UpdataGet;

public abstract class NewVersonDialog extends BaseDialog implements View.OnClickListener {

    public NewVersonDialog(Context context, UpdataGet.Info data) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        ButterKnife.bind(this);
        Window win = getWindow();
        win.getAttributes();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public abstract void updata();
}
