/*
 * Finds the title text, record list, refresh layout and tab bar of RecordIntegralActivity by id,
 * assigns them to its fields, and nulls them again in unbind. Each lookup throws when the id is
 * missing or the view has the wrong type.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordIntegralActivity_ViewBinding implements Unbinder {
    private RecordIntegralActivity target;

    @UiThread
    public RecordIntegralActivity_ViewBinding(RecordIntegralActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordIntegralActivity_ViewBinding(RecordIntegralActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.luck_draw_record_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.luck_draw_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.luck_draw_tab, "field 'mTab'", OrderFiveTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordIntegralActivity target = this.target;
        // Stops a repeated unbind; target is cleared before the fields, so the binding holds no
        // reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mTab = null;
    }
}
