/*
 * Attaches DistributionShareDialog's view fields to the views in its layout, sends clicks on three
 * of them to the dialog's single onClick(View) handler, and undoes all of it in unbind. The
 * constructor looks up each id in the source view and casts it, failing at once if an id is
 * missing or has the wrong type. The one-argument constructor searches the dialog window's decor
 * view, so it only works once the dialog's content view is set. unbind nulls the target before
 * anything else, so a second call throws; it then clears every field and removes the three click
 * listeners.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionShareDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled in; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private DistributionShareDialog target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * target's own references are cleared.
     */
    private View view2131299500;
    private View view2131297666;
    private View view2131297665;

    @UiThread
    public DistributionShareDialog_ViewBinding(DistributionShareDialog target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // dialog's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionShareDialog_ViewBinding(final DistributionShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the description string names the field
        // and the method so the error points at what failed.
        view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
        // castView reuses the view found above rather than looking it up again, and throws if it
        // is not a RelativeLayout.
        target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
        view2131299500 = view;
        // All three listeners forward to the same target.onClick, so the dialog must tell the
        // views apart by the view it receives; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; these views get a field
        // only and no listener.
        target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
        target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
        target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
        target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
        target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
        target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
        target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
        target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
        target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
        target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
        target.tjgn = Utils.findRequiredViewAsType(source, R.id.poster_good_tjgn, "field 'tjgn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'friend' and method 'onClick'");
        target.friend = Utils.castView(view, R.id.good_dis_share_friend, "field 'friend'", LinearLayout.class);
        view2131297666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'circle' and method 'onClick'");
        target.circle = Utils.castView(view, R.id.good_dis_share_circle, "field 'circle'", LinearLayout.class);
        view2131297665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bip = Utils.findRequiredViewAsType(source, R.id.save_pic_bip, "field 'bip'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionShareDialog target = this.target;
        // Checking and then nulling target makes unbind one-shot: the second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views.
        target.mSavePicDismiss = null;
        target.mPosterGoodImage = null;
        target.mPosterGoodTitle = null;
        target.mPosterGoodXsqg = null;
        target.mPosterGoodKj = null;
        target.mPosterGoodGroup = null;
        target.mPosterGoodPrice = null;
        target.mPosterGoodSales = null;
        target.mPosterGoodQr = null;
        target.mPosterGoodBottomtype = null;
        target.mPosterBg = null;
        target.tjgn = null;
        target.friend = null;
        target.circle = null;
        target.bip = null;
        target.ivAvatar = null;
        target.tvName = null;

        // Removing the listeners means the views stop holding anonymous listeners that capture the
        // target.
        view2131299500.setOnClickListener(null);
        view2131299500 = null;
        view2131297666.setOnClickListener(null);
        view2131297666 = null;
        view2131297665.setOnClickListener(null);
        view2131297665 = null;
    }
}
