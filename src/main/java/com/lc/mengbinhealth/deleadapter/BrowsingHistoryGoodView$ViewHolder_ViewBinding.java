/*
 * Connects a BrowsingHistoryGoodView.ViewHolder to the views of one inflated row. The constructor
 * looks up each id in source and stores the result in the matching holder field, and unbind clears
 * those fields again. Utils.findRequiredView and findRequiredViewAsType throw when an id is
 * missing or its view has another class, naming the quoted field in the message. A row layout that
 * lacks any listed id therefore fails when the holder is created, not later during binding. The
 * holder's own ButterKnife.bind call reaches this constructor, and unbind may run at most once per
 * instance.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class BrowsingHistoryGoodView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. The constructor sets it and unbind nulls it, using null as the marker
     * that the bindings are already cleared.
     */
    private BrowsingHistoryGoodView.ViewHolder target;

    @UiThread
    public BrowsingHistoryGoodView$ViewHolder_ViewBinding(BrowsingHistoryGoodView.ViewHolder target, View source) {
        this.target = target;

        // checkLayout is declared as a plain View, so findRequiredView is used with no cast. Every
        // later field is looked up and cast to its declared class, for example data as the
        // ViewGroup that wraps the date header.
        target.checkLayout = Utils.findRequiredView(source, R.id.browsing_history_good_check_layout, "field 'checkLayout'");
        target.check = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_check, "field 'check'", CheckView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_price, "field 'price'", TextView.class);
        target.addcar = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_addcar, "field 'addcar'", RelativeLayout.class);
        target.collage = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collage, "field 'collage'", RelativeLayout.class);
        target.collageNumber = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_number, "field 'collageNumber'", TextView.class);
        target.collagemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagemoney, "field 'collagemoney'", TextView.class);
        target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
        target.cut = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cut, "field 'cut'", RelativeLayout.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_bt, "field 'bt'", TextView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_numberbg, "field 'numberbg'", ImageView.class);
        target.cutprice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutprice, "field 'cutprice'", TextView.class);
        target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutPldPrice, "field 'cutPldPrice'", TextView.class);
        target.data = Utils.findRequiredViewAsType(source, R.id.browsing_history_data, "field 'data'", ViewGroup.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.browsing_history_date, "field 'date'", TextView.class);
        target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
        target.rl_good_invalid = Utils.findRequiredViewAsType(source, R.id.rl_good_invalid, "field 'rl_good_invalid'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local and nulls it before clearing the holder. A second unbind
        // call then hits the null check and throws IllegalStateException instead of running again.
        BrowsingHistoryGoodView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the holder no longer keeps the row's views reachable.
        // Fields are cleared in the same order they were bound.
        target.checkLayout = null;
        target.check = null;
        target.image = null;
        target.title = null;
        target.price = null;
        target.addcar = null;
        target.collage = null;
        target.collageNumber = null;
        target.collagemoney = null;
        target.collagesinglemoney = null;
        target.cut = null;
        target.bt = null;
        target.numberbg = null;
        target.cutprice = null;
        target.cutPldPrice = null;
        target.data = null;
        target.date = null;
        target.tv_limit = null;
        target.rl_good_invalid = null;
        target.iv = null;
        target.tv = null;
        target.ll_bg = null;
        target.rl_content = null;
    }
}
