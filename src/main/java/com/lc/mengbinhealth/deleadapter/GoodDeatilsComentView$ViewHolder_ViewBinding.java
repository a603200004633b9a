/*
 * Binds the comment row holder's eight view fields to views in the row layout and releases them
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus "_ViewBinding" and calls its constructor, which fills every field. unbind later clears the
 * fields and may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class GoodDeatilsComentView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null once unbind has run, and that is how a second unbind is
     * detected.
     */
    private GoodDeatilsComentView.ViewHolder target;

    @UiThread
    public GoodDeatilsComentView$ViewHolder_ViewBinding(GoodDeatilsComentView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from source or the view has
        // another class, and the quoted field name appears in that message. The row layout must
        // therefore contain all eight ids.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.good_comment_avatar, "field 'avatar'", CircleImageView.class);
        target.singleimage = Utils.findRequiredViewAsType(source, R.id.good_comment_singleimage, "field 'singleimage'", ImageView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.good_comment_nickname, "field 'nickname'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.good_comment_star, "field 'star'", EvaluateStartView.class);
        target.contentt = Utils.findRequiredViewAsType(source, R.id.good_comment_context, "field 'contentt'", TextView.class);
        target.timeandattr = Utils.findRequiredViewAsType(source, R.id.comment_comment_timeandattr, "field 'timeandattr'", TextView.class);
        target.reply = Utils.findRequiredViewAsType(source, R.id.comment_comment_reply, "field 'reply'", LinearLayout.class);
        target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.comment_comment_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodDeatilsComentView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call stops at the check above.
        this.target = null;

        target.avatar = null;
        target.singleimage = null;
        target.nickname = null;
        target.star = null;
        target.contentt = null;
        target.timeandattr = null;
        target.reply = null;
        target.appAdaptGrid = null;
    }
}
