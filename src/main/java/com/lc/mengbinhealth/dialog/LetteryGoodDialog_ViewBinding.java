/*
 * Connects LetteryGoodDialog's @BindView fields and its onClick handler to the views of its
 * layout. The constructor looks up each id under the given root view, casts the view to the
 * field's type and stores it into the dialog. For the five clickable ids it also keeps its own
 * reference and installs a listener that forwards the click to the dialog's onClick, which then
 * switches on the view id. unbind reverses this by nulling the dialog's fields and removing the
 * listeners, and it may run only once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets this to null, which is how a second unbind is detected.
     */
    private LetteryGoodDialog target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the dialog's own fields
     * are cleared.
     */
    private View view2131298389;
    private View view2131298381;
    private View view2131298382;
    private View view2131298380;
    private View view2131298383;

    @UiThread
    public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
        // With no root given, the search runs in the dialog window's decor view, which holds the
        // content placed by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes Utils throw an IllegalStateException naming
        // the field from the description string, so the layout and these ids must stay in step.
        target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
        target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
        // For a clickable view, the view is fetched untyped first and cast separately for the
        // field, and the same object is kept for the listener.
        view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
        target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
        view2131298389 = view;
        // DebouncingOnClickListener drops a click that comes before its posted re-enable runs, so
        // a fast double tap reaches onClick once. All five listeners forward to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
        target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
        target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
        view2131298381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
        target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
        view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        view2131298382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        view2131298383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LetteryGoodDialog target = this.target;
        // Reading target into a local and clearing the field right away makes a repeated call fail
        // fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the dialog. Any use of these fields after
        // unbind would throw NullPointerException.
        target.mLetteryGoodIv = null;
        target.mLetteryGoodGoodname = null;
        target.mLetteryGoodSzdz = null;
        target.mLetteryGoodNoaddress = null;
        target.mLetteryGoodNamephone = null;
        target.mLetteryGoodChooseadd = null;
        target.mLetteryGoodAddress = null;
        target.mLetteryGoodBack = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodHasaddress = null;
        target.mLetteryGoodDismiss = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the dialog.
        view2131298389.setOnClickListener(null);
        view2131298389 = null;
        view2131298381.setOnClickListener(null);
        view2131298381 = null;
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
        view2131298382.setOnClickListener(null);
        view2131298382 = null;
        view2131298383.setOnClickListener(null);
        view2131298383 = null;
    }
}
