/*
 * Connects FrightDialog's annotated fields and click handler to the views of its layout, in the
 * form of a ButterKnife binding. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it on the dialog. The five tappable views also get debouncing
 * listeners that forward to FrightDialog.onClick, and they are kept so that unbind can detach
 * them. unbind nulls every field and listener and may run only once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

/**
 * 自定义快递地址选择对话框Viewbinding
 */

public class FrightDialog_ViewBinding implements Unbinder {

    /**
     * Dialog being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private FrightDialog target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set, as
     * FrightDialog does before it binds.
     */
    @UiThread
    public FrightDialog_ViewBinding(FrightDialog target){
        this(target,target.getWindow().getDecorView());
    };

    @UiThread
    public FrightDialog_ViewBinding(final FrightDialog target,View source){
        this.target=target;
        View view = Utils.findRequiredView(source, R.id.good_fright_close, "field 'close' and method 'onClick'");
        target.close= Utils.castView(view, R.id.good_fright_close, "field 'close'", ImageView.class);
        closeView=view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps on one view
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The lists have no click binding, so only their fields are set and no view reference is
        // kept.
        target.provincelist = Utils.findRequiredViewAsType(source, R.id.good_fright_provincelist, "field 'provincelist'", MyRecyclerview.class);
        target.citylist = Utils.findRequiredViewAsType(source, R.id.good_fright_citylist, "field 'citylist'", MyRecyclerview.class);
        target.arealist = Utils.findRequiredViewAsType(source, R.id.good_fright_arealist, "field 'arealist'", MyRecyclerview.class);
        target.streetlist = Utils.findRequiredViewAsType(source, R.id.good_fright_streetlist, "field 'streetlist'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince' and method 'onClick'");
        target.mGoodFrightExpressProvince = Utils.castView(view, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince'", LinearLayout.class);
        provinceView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity' and method 'onClick'");
        target.mGoodFrightExpressCity = Utils.castView(view, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity'", LinearLayout.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea' and method 'onClick'");
        target.mGoodFrightExpressArea = Utils.castView(view, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea'", LinearLayout.class);
        areaView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet' and method 'onClick'");
        target.mGoodFrightExpressStreet = Utils.castView(view, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet'", LinearLayout.class);
        streetView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    /**
     * Views that carry click listeners, kept only so that unbind can remove those listeners.
     */
    private View closeView;
    private View provinceView;
    private View cityView;
    private View areaView;
    private View streetView;

    @CallSuper
    @Override
    public void unbind() {
        FrightDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close=null;
        target.provincelist = null;
        target.citylist = null;
        target.arealist=null;
        target.streetlist=null;
        target.mGoodFrightExpressProvince=null;
        target.mGoodFrightExpressCity=null;
        target.mGoodFrightExpressArea=null;
        target.mGoodFrightExpressStreet=null;

        closeView.setOnClickListener(null);
        closeView=null;
        provinceView.setOnClickListener(null);
        provinceView=null;
        cityView.setOnClickListener(null);
        cityView=null;
        areaView.setOnClickListener(null);
        areaView=null;
        streetView.setOnClickListener(null);
        streetView=null;
    }
}
