/*
 * Wires the eight views of a fitness-store row into its holder by resource id and releases them on
 * unbind. The constructor stores the holder and assigns each field. Unbind nulls every field and
 * the stored target.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FitnessAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FitnessAdapter.ViewHolder target;

    @UiThread
    public FitnessAdapter$ViewHolder_ViewBinding(FitnessAdapter.ViewHolder target, View source) {
        this.target = target;

        // The image field is a RoundedImageView, so the layout view under this id must be of that
        // class, or the lookup throws.
        target.itemFitnessImg = Utils.findRequiredViewAsType(source, R.id.item_fitness_img, "field 'itemFitnessImg'", RoundedImageView.class);
        target.itemFitnessTitleTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_title_tv, "field 'itemFitnessTitleTv'", TextView.class);
        target.itemFitnessGoshopTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_goshop_tv, "field 'itemFitnessGoshopTv'", TextView.class);
        target.itemFitnessPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_phone_tv, "field 'itemFitnessPhoneTv'", TextView.class);
        target.itemFitnessAddressTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_address_tv, "field 'itemFitnessAddressTv'", TextView.class);
        target.itemFitnessDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_distance_tv, "field 'itemFitnessDistanceTv'", TextView.class);
        target.itemFitnessLabelTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_label_tv, "field 'itemFitnessLabelTv'", TextView.class);
        target.itemFitnessSaleTv = Utils.findRequiredViewAsType(source, R.id.item_fitness_sale_tv, "field 'itemFitnessSaleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FitnessAdapter.ViewHolder target = this.target;
        // Guards against a second unbind: the target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder's views be freed even if the holder itself stays
        // referenced.
        target.itemFitnessImg = null;
        target.itemFitnessTitleTv = null;
        target.itemFitnessGoshopTv = null;
        target.itemFitnessPhoneTv = null;
        target.itemFitnessAddressTv = null;
        target.itemFitnessDistanceTv = null;
        target.itemFitnessLabelTv = null;
        target.itemFitnessSaleTv = null;
    }
}
