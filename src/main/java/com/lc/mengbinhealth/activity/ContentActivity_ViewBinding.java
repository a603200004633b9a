/*
 * Assigns ContentActivity's four view fields by looking up their ids under a root view, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails with an exception when an id is missing or has the wrong type, and
 * a second unbind throws because target has already been cleared.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentActivity_ViewBinding implements Unbinder {
    private ContentActivity target;

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.content_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.content_alllbar, "field 'allBarBottomView'", CollectionBarBottomView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'tv_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call hits the
        // exception above.
        this.target = null;

        target.recyclerview = null;
        target.allBarBottomView = null;
        target.smartRefreshLayout = null;
        target.tv_right = null;
    }
}
