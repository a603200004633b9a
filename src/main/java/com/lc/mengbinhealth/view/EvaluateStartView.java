/*
 * Five-item, non-clickable rating row built on AppStart, with its own on and off images and each
 * item a scaled 23 by 23 square with a right margin of 5. It sets its colour only when a selection
 * is made, not at construction. The colour is the preferences' main text colour string when one is
 * stored, else the e7 resource.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppStart;

public class EvaluateStartView extends AppStart {

    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Reassigned on every getView call, so it only ever holds the most recent item's layout
     * params.
     */
    private LinearLayout.LayoutParams params;

    @Override
    protected boolean isReColor() {
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }

    @Override
    protected boolean isClick() {
        return false;
    }

    @Override
    public void setSelect(int number) {
        super.setSelect(number);
        for(int i = 0 ; i< getChildCount() ; i++){
            // With five children and number 2, indices 0, 1 and 2 pass, giving three setColorId
            // calls with the same colour; a negative number matches no child and leaves the colour
            // untouched.
            if(i <= number){
                setColorId(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            }
        }
    }

    @Override
    protected int max() {
        return 5;
    }

    @Override
    protected int selectYes() {
        return R.mipmap.evaluate_start_on;
    }

    @Override
    protected int selectNo() {
        return R.mipmap.evaluate_start_off;
    }

    @Override
    protected View getView(View view) {
        params=new LinearLayout.LayoutParams(ScaleScreenHelperFactory.getInstance().getWidthHeight(23), ScaleScreenHelperFactory.getInstance().getWidthHeight(23));
        params.setMargins(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(5), 0);
        view.setLayoutParams(params);
        return view;
    }
}
