/*
 * Connects OneCityOrderDetailsActivity to its layout. It looks up each bound view by id, assigns
 * it to the activity's field, and routes taps on four of the views to the activity's onClick. The
 * four clickable views are also kept here so that unbind can detach their listeners and drop every
 * reference. After unbind, the binding cannot be used again.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneCityOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private OneCityOrderDetailsActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View view2131296757;
    private View view2131296761;
    private View view2131296763;
    private View view2131296760;

    @UiThread
    public OneCityOrderDetailsActivity_ViewBinding(OneCityOrderDetailsActivity target) {
        // Searches the window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneCityOrderDetailsActivity_ViewBinding(final OneCityOrderDetailsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.city_rider_map, "field 'mMapView'", MapView.class);
        // Each clickable view is looked up once, then cast to the field type and given a listener,
        // so the field and the click handler share one instance.
        View view = Utils.findRequiredView(source, R.id.city_rider_details, "field 'mCityRiderDetails' and method 'onClick'");
        target.mCityRiderDetails = Utils.castView(view, R.id.city_rider_details, "field 'mCityRiderDetails'", ImageView.class);
        view2131296757 = view;
        // The debouncing listener filters rapid repeated taps before passing the view to onClick,
        // which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_rider_state, "field 'mCityRiderState' and method 'onClick'");
        target.mCityRiderState = Utils.castView(view, R.id.city_rider_state, "field 'mCityRiderState'", TextView.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_rider_time, "field 'mCityRiderTime' and method 'onClick'");
        target.mCityRiderTime = Utils.castView(view, R.id.city_rider_time, "field 'mCityRiderTime'", TextView.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCityRiderThumb = Utils.findRequiredViewAsType(source, R.id.city_rider_thumb, "field 'mCityRiderThumb'", ImageView.class);
        target.mCityRiderName = Utils.findRequiredViewAsType(source, R.id.city_rider_name, "field 'mCityRiderName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city_rider_phone, "field 'mCityRiderPhone' and method 'onClick'");
        target.mCityRiderPhone = Utils.castView(view, R.id.city_rider_phone, "field 'mCityRiderPhone'", ImageView.class);
        view2131296760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCityExpressOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'mCityExpressOrderRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneCityOrderDetailsActivity target = this.target;
        // A second call fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard above trips on any later call.
        this.target = null;

        target.mTitleName = null;
        target.mMapView = null;
        target.mCityRiderDetails = null;
        target.mCityRiderState = null;
        target.mCityRiderTime = null;
        target.mCityRiderThumb = null;
        target.mCityRiderName = null;
        target.mCityRiderPhone = null;
        target.mCityExpressOrderRefreshLayout = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // holds.
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
    }
}
