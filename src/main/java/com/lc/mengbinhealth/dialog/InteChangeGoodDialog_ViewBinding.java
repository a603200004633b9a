/*
 * Binds an InteChangeGoodDialog's views to its fields and routes clicks on seven of them to the
 * dialog's onClick, then undoes that wiring in unbind. The constructor looks up fourteen required
 * views under the given root and casts each into the matching field on the target. The seven
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. Every lookup assumes the dialog's content view is already set, because a
 * required view that is missing under source makes ButterKnife throw. unbind clears the target
 * reference first, so a second call throws instead of repeating the cleanup.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteChangeGoodDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled in; it is set to null by unbind, and that null is what
     * marks the binding as already cleared.
     */
    private InteChangeGoodDialog target;

    /**
     * These seven fields keep only the views that got a click listener, so unbind can set each
     * listener back to null; views bound without a listener are never kept here.
     */
    private View view2131296709;
    private View view2131296713;
    private View view2131296714;
    private View view2131296715;
    private View view2131296711;
    private View view2131296710;
    private View view2131296718;

    @UiThread
    public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
        // Uses the window's decor view as the search root, so the dialog's window and content view
        // must exist before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception ButterKnife throws when the view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
        target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
        view2131296709 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a fast double tap calls target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one step; no reference is kept, because unbind has no listener to remove from them.
        target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
        target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
        target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
        target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
        target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
        view2131296715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
        target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
        target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
        view2131296710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
        target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Binding order does not matter for correctness, since every lookup is independent; the
        // only rule is that each id must exist under source.
        target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
        target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
        target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
        target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteChangeGoodDialog target = this.target;
        // Throwing here makes a repeated unbind fail loudly instead of dereferencing the null
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the dialog drop its view references once the binding is
        // released.
        target.mChangeGoodDiaDelete = null;
        target.mChangeGoodDiaMoney = null;
        target.mChangeGoodDiaType = null;
        target.price = null;
        target.mChangeGoodDiaPic1 = null;
        target.mChangeGoodDiaPic2 = null;
        target.mChangeGoodDiaPic3 = null;
        target.mChangeGoodDiaLookall = null;
        target.mChangeGoodDiaDuihuan = null;
        target.mChangeGoodDiaZjf = null;
        target.bg = null;
        target.rl_pic1 = null;
        target.rl_pic2 = null;
        target.rl_pic3 = null;

        // Each listener is an anonymous object that captures target, so removing it keeps the
        // views from holding the dialog after unbind.
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296713.setOnClickListener(null);
        view2131296713 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
    }
}
