/*
 * Connects the views of the cut-details screen to fields of a CutDetailsActivity and sends taps on
 * two of them to the activity's onClick. The two-argument constructor finds each view by resource
 * ID under the source view, casts it to the field's type and stores it on the target. The two
 * clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners. unbind nulls every bound field and then removes both listeners. It works once only,
 * because it clears the target reference it checks. The one-argument constructor uses the
 * activity's window decor view as the search root.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. unbind sets it to null, and a second unbind call
     * detects that and throws.
     */
    private CutDetailsActivity target;

    /**
     * Held only so unbind can remove the click listener. The activity's field refers to the same
     * view, typed as TextView.
     */
    private View cutDetailsGzView;
    private View cutDetailsPayView;

    @UiThread
    public CutDetailsActivity_ViewBinding(CutDetailsActivity target) {
        // Each lookup is required and throws if its ID is absent, so the activity's layout must
        // already be set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutDetailsActivity_ViewBinding(final CutDetailsActivity target, View source) {
        this.target = target;

        // Reused for both clickable views. For those, findRequiredView plus castView is used
        // instead of findRequiredViewAsType, so the plain View can be saved and given a listener.
        // The quoted strings only feed the error message when a view is missing or has the wrong
        // type.
        View view;
        view = Utils.findRequiredView(source, R.id.cut_details_gz, "field 'mCutDetailsGz' and method 'onClick'");
        target.mCutDetailsGz = Utils.castView(view, R.id.cut_details_gz, "field 'mCutDetailsGz'", TextView.class);
        cutDetailsGzView = view;
        // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the activity must tell the follow view
                // and the pay view apart by their IDs.
                target.onClick(p0);
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mCutDetailsTznickname = Utils.findRequiredViewAsType(source, R.id.cut_details_tznickname, "field 'mCutDetailsTznickname'", TextView.class);
        target.mCutDetailsPic = Utils.findRequiredViewAsType(source, R.id.cut_details_pic, "field 'mCutDetailsPic'", RoundedImageView.class);
        target.mCutDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cut_details_title, "field 'mCutDetailsTitle'", TextView.class);
        target.mCutDetailsDjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_djprice, "field 'mCutDetailsDjprice'", TextView.class);
        target.mCutDetailsYjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_yjprice, "field 'mCutDetailsYjprice'", TextView.class);
        target.mCutDetailsXjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_xjprice, "field 'mCutDetailsXjprice'", TextView.class);
        target.mCutDetailsRen = Utils.findRequiredViewAsType(source, R.id.cut_details_ren, "field 'mCutDetailsRen'", TextView.class);
        target.mCutDetailsYkmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_ykmoney, "field 'mCutDetailsYkmoney'", TextView.class);
        target.mCutDetailsHcmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_hcmoney, "field 'mCutDetailsHcmoney'", TextView.class);
        target.mCutDetailsPb = Utils.findRequiredViewAsType(source, R.id.cut_details_pb, "field 'mCutDetailsPb'", ZzHorizontalProgressBar.class);
        target.mCutDetailsYjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_yjgray2, "field 'mCutDetailsYjgray2'", TextView.class);
        target.mCutDetailsDjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_djgray2, "field 'mCutDetailsDjgray2'", TextView.class);
        target.mCutDetailsFxhy = Utils.findRequiredViewAsType(source, R.id.cut_details_fxhy, "field 'mCutDetailsFxhy'", TextView.class);
        // Same pattern as the first clickable view: cast into the activity field, kept here for
        // unbind, given a debounced listener.
        view = Utils.findRequiredView(source, R.id.cut_details_pay, "field 'mCutDetailsPay' and method 'onClick'");
        target.mCutDetailsPay = Utils.castView(view, R.id.cut_details_pay, "field 'mCutDetailsPay'", TextView.class);
        cutDetailsPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCutDetailsCutview = Utils.findRequiredViewAsType(source, R.id.cut_details_cutview, "field 'mCutDetailsCutview'", CutDetailTimerView.class);
        target.mCutDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.cut_details_avatar, "field 'mCutDetailsAvatar'", CircleImageView.class);
        target.mCutDetailsKjb = Utils.findRequiredViewAsType(source, R.id.cut_details_kjb, "field 'mCutDetailsKjb'", TextView.class);
        target.mCutDetailsKjbIv = Utils.findRequiredViewAsType(source, R.id.cut_details_kjbiv, "field 'mCutDetailsKjbIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_details_rec, "field 'recyclerView'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.cut_details_rl, "field 'bg'", RelativeLayout.class);
        target.greenbg = Utils.findRequiredViewAsType(source, R.id.cut_details_greenbg, "field 'greenbg'", RelativeLayout.class);
        target.haspay = Utils.findRequiredViewAsType(source, R.id.cut_details_haspay, "field 'haspay'", TextView.class);
        target.cuttime = Utils.findRequiredViewAsType(source, R.id.cut_details_cuttime, "field 'cuttime'", LinearLayout.class);
    target.ll_cut_money_msg = Utils.findRequiredViewAsType(source, R.id.ll_cut_money_msg, "field 'll_cut_money_msg'", LinearLayout.class);
    target.rl_cut_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_cut_success_msg, "field 'rl_cut_success_msg'", RelativeLayout.class);
    target.tv_cut_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_cut_fail_message, "field 'tv_cut_fail_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail later on the already-null
        // saved views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity even if a later
        // step throws.
        this.target = null;

        target.mCutDetailsGz = null;
        target.mTitleName = null;
        target.mCutDetailsTznickname = null;
        target.mCutDetailsPic = null;
        target.mCutDetailsTitle = null;
        target.mCutDetailsDjprice = null;
        target.mCutDetailsYjprice = null;
        target.mCutDetailsXjprice = null;
        target.mCutDetailsRen = null;
        target.mCutDetailsYkmoney = null;
        target.mCutDetailsHcmoney = null;
        target.mCutDetailsPb = null;
        target.mCutDetailsYjgray2 = null;
        target.mCutDetailsDjgray2 = null;
        target.mCutDetailsFxhy = null;
        target.mCutDetailsPay = null;
        target.mCutDetailsCutview = null;
        target.mCutDetailsAvatar = null;
        target.mCutDetailsKjb = null;
        target.mCutDetailsKjbIv = null;
        target.recyclerView = null;
        target.bg = null;
        target.greenbg = null;
        target.haspay = null;
        target.cuttime = null;
        target.ll_cut_money_msg = null;
        target.rl_cut_success_msg = null;
        target.tv_cut_fail_message = null;

        // The listeners are removed through the views saved in this object, because the target's
        // own fields are already null at this point.
        cutDetailsGzView.setOnClickListener(null);
        cutDetailsGzView = null;
        cutDetailsPayView.setOnClickListener(null);
        cutDetailsPayView = null;
    }
}
