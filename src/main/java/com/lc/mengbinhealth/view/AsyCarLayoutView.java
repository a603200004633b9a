/*
 * Cart-screen views for the AsyViewDefault base. The error view is built in code as centred text
 * on a white full-size RelativeLayout and retries through refresh() when tapped. The loading view
 * spins an image with an ObjectAnimator. The empty view is a fixed layout that ignores asyList.
 */
package com.lc.mengbinhealth.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewDefault;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 购物车的异步加载
 */
public class AsyCarLayoutView extends AsyViewDefault {

    public AsyCarLayoutView(Context c, AttributeSet t) {
        super(c, t);
    }

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The Chinese text says the network connection failed and asks the user to tap to reload.
        textView.setText("网络连接异常\n\n请点击重新加载");
        textView.setTextColor(getResources().getColor(R.color.s21));
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Only this TextView goes through the scale helper. The loading and empty views here are
        // returned unscaled.
        ScaleScreenHelperFactory.getInstance().loadViewSize(textView, 24);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The opaque white background covers whatever lies beneath the error state.
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        relativeLayout.setGravity(Gravity.CENTER);
        relativeLayout.addView(textView);
        return relativeLayout;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        // Spins iv with a property animator instead of a background frame animation. So, unlike
        // the other Asy views, dialog_loading's iv background need not be an AnimationDrawable
        // here.
        View view = layoutInflater.inflate(R.layout.dialog_loading, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView iv = view.findViewById(R.id.iv);
        // A 500 ms turn from 0 to 360 degrees, repeated for as long as the loading view is shown.
        ObjectAnimator o = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f);
        o.setDuration(500);
        o.setRepeatCount(ObjectAnimator.INFINITE);
        o.start();
        return (ViewGroup) view;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        View view = layoutInflater.inflate(R.layout.view_asy_car_nothing, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A null listener still marks the view clickable, so taps on the empty state are consumed
        // and do not reach views beneath it.
        view.setOnClickListener(null);
        return (ViewGroup) view;
    }
}
