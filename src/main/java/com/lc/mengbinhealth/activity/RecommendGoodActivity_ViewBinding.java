/*
 * Looks up nine views of RecommendGoodActivity's layout by resource id, stores each in the
 * matching activity field, and nulls them all again on unbind. The one-argument constructor
 * delegates to the two-argument one, using the window's decor view as the search root. Each lookup
 * goes through Utils.findRequiredViewAsType, which throws when the id is absent or the view has a
 * different type. The binding keeps the activity in target until unbind runs, and unbind may run
 * only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendGoodActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as already cleared.
     */
    private RecommendGoodActivity target;

    @UiThread
    public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target) {
        // Searches the whole window, so the layout containing these ids must already be set as the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_recommend_rec, "field 'recyclerView'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.recommend_tab, "field 'classilyTabView'", ClassilyTabView.class);
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.recommend_b, "field 'bezierAnim'", BezierAnim.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.recommend_addcar, "field 'add'", RelativeLayout.class);
        target.addcar = Utils.findRequiredViewAsType(source, R.id.recommend_addcarimagview, "field 'addcar'", ImageView.class);
        target.carnumber = Utils.findRequiredViewAsType(source, R.id.recommend_carnumber, "field 'carnumber'", TextView.class);
        target.gotop = Utils.findRequiredViewAsType(source, R.id.recommend_gotop, "field 'gotop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendGoodActivity target = this.target;
        // A second call fails here instead of nulling the fields of an activity that is no longer
        // bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.classilyTabView = null;
        target.bezierAnim = null;
        target.add = null;
        target.addcar = null;
        target.carnumber = null;
        target.gotop = null;
    }
}
