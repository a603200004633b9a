/*
 * Binds the views of EndorsementActivity's layout to its fields and sends clicks on the endorse
 * button and the sex selector to the activity's onClick(View). The constructor looks up every id
 * under source, and Utils throws if one is missing or has the wrong type, so the layout must
 * contain all of them. The two clickable views are kept in view2131297357 and view2131297363 so
 * that unbind can detach their listeners. unbind then nulls every bound field and may run only
 * once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class EndorsementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; set to null by unbind, and that null is how a
     * second unbind call is detected.
     */
    private EndorsementActivity target;

    /**
     * Held only so unbind can remove the click listener without looking the view up by id again.
     */
    private View view2131297357;
    private View view2131297363;

    @UiThread
    public EndorsementActivity_ViewBinding(EndorsementActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EndorsementActivity_ViewBinding(final EndorsementActivity target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a TextView; the quoted text names the
        // field in that error message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mEndorsementName = Utils.findRequiredViewAsType(source, R.id.endorsement_name, "field 'mEndorsementName'", EditText.class);
        target.mEndorsementPhone = Utils.findRequiredViewAsType(source, R.id.endorsement_phone, "field 'mEndorsementPhone'", EditText.class);
        target.mEndorsementWechat = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat, "field 'mEndorsementWechat'", EditText.class);
        target.mEndorsementAddress = Utils.findRequiredViewAsType(source, R.id.endorsement_address, "field 'mEndorsementAddress'", EditText.class);
        target.idcard = Utils.findRequiredViewAsType(source, R.id.endorsement_aidcard, "field 'idcard'", EditText.class);

        View view;
        // The view is found once and used both for the field and for the listener, because both
        // the field and onClick need it.
        view = Utils.findRequiredView(source, R.id.endorsement_endorse, "field 'mEndorsementEndorse' and method 'onClick'");
        target.mEndorsementEndorse = Utils.castView(view, R.id.endorsement_endorse, "field 'mEndorsementEndorse'", TextView.class);
        view2131297357 = view;
        // The debouncing listener drops a click that arrives immediately after another, which
        // keeps a double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the activity's single onClick can tell the
                // endorse button from the sex selector by its id.
                target.onClick(p0);
            }
        });

        target.namebg = Utils.findRequiredViewAsType(source, R.id.endorsement_name_bg, "field 'namebg'", RelativeLayout.class);
        target.idcardbg = Utils.findRequiredViewAsType(source, R.id.endorsement_idcard, "field 'idcardbg'", RelativeLayout.class);
        target.phonebg = Utils.findRequiredViewAsType(source, R.id.endorsement_phone_bg, "field 'phonebg'", RelativeLayout.class);
        target.wechatbg = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat_bg, "field 'wechatbg'", RelativeLayout.class);
        target.addressbg = Utils.findRequiredViewAsType(source, R.id.endorsement_address_bg, "field 'addressbg'", RelativeLayout.class);

        // Follows the same pattern as the endorse button: one lookup serves both the
        // mEndorsementSex field and its click listener.
        view = Utils.findRequiredView(source, R.id.endorsement_sex, "field 'mEndorsementSex' and method 'onClick'");
        target.mEndorsementSex = Utils.castView(view, R.id.endorsement_sex, "field 'mEndorsementSex'", RelativeLayout.class);
        view2131297363 = view;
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
        EndorsementActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mEndorsementName = null;
        target.mEndorsementPhone = null;
        target.mEndorsementWechat = null;
        target.mEndorsementAddress = null;
        target.idcard = null;
        target.mEndorsementEndorse = null;
        target.namebg = null;
        target.idcardbg = null;
        target.phonebg = null;
        target.wechatbg = null;
        target.addressbg = null;
        target.mEndorsementSex = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer keeps the activity reachable.
        view2131297357.setOnClickListener(null);
        view2131297357 = null;
        view2131297363.setOnClickListener(null);
        view2131297363 = null;
    }
}
