/*
 * Row of product attribute values built on RadioLineView: getView inflates one item_attribute per
 * Attribute and shows its attr_value. onOn and onOff restyle an item's text for the selected and
 * unselected states. Selected is white text on the e7 rounded background, after which
 * ChangeUtils.setViewColor is applied to the same view. Unselected is s20 text on the f5 rounded
 * background.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.line.RadioLineView;

public class GoodAttributeView extends RadioLineView<GoodAttributeEntity.Attribute> {
    public GoodAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getView dereferences this inflater, so it must be set before any item is built.
        layoutInflater=LayoutInflater.from(context);
    }

    private LayoutInflater layoutInflater;

    @Override
    protected void onOff(View item) {
        TextView view=item.findViewById(R.id.attribute_text);
        view.setTextColor(getResources().getColor(R.color.s20));
        view.setBackgroundResource(R.drawable.shape_f5_solid_corners10);
    }

    @Override
    protected void onOn(View item) {
        TextView view=item.findViewById(R.id.attribute_text);
        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.shape_e7_solid_corners10);
        // Applied after the e7 background is set, so its colouring is the last one made to this
        // view.
        ChangeUtils.setViewColor(view);
    }

    @Override
    protected View getView(GoodAttributeEntity.Attribute pic) {
        // Inflating with a null parent leaves the root without layout params, which is why
        // wrap-content MarginLayoutParams are set on it explicitly two lines below.
        View view= layoutInflater.inflate(R.layout.item_attribute, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView=view.findViewById(R.id.attribute_text);
        textView.setText(pic.attr_value);
        return view;
    }
}
