/*
 * Supplies the error, loading and empty views for the AsyViewDefault base. Each factory returns a
 * full-size ViewGroup. The error view retries through the inherited refresh(), the loading view
 * runs a frame animation, and the empty view is filled from the resource ids in asyList.list. The
 * error and empty views pass through the shared screen scale helper before they are returned.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyView;
import com.fenrilio.helper.view.asy.AsyViewDefault;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 页面使用的异步加载
 */
@AsyView(upload = false)
public class AsyActivityView extends AsyViewDefault {

    public AsyActivityView(Context c, AttributeSet t) {
        super(c, t);
    }

    /**
     * Error view; a tap anywhere on it calls refresh() to retry the load.
     */
    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = View.inflate(getContext(), R.layout.no_http, null);
        view.setLayoutParams(layoutParams);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Scales the inflated no_http tree with the shared screen scale helper.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return (ViewGroup) view;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the error and empty views, this loading view is not passed through the scale
        // helper.
        View view = layoutInflater.inflate(R.layout.dialog_loading, null);
        view.setLayoutParams(layoutParams);
        ImageView iv = view.findViewById(R.id.iv);
        // The iv background in dialog_loading must be an AnimationDrawable, or this cast throws
        // ClassCastException. start() begins the frame loop.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getBackground();
        animationDrawable.start();
        return (ViewGroup) view;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater layoutInflater, AsyViewLayout.AsyList asyList) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = View.inflate(getContext(), R.layout.empty_http, null);
        ImageView iv = view.findViewById(R.id.empty_iv);
        TextView tv_1 = view.findViewById(R.id.empty_tv_1);
        TextView tv_2 = view.findViewById(R.id.empty_tv_2);
        TextView tv_3 = view.findViewById(R.id.empty_tv_refresh);

        // asyList.list holds resource ids: index 0 is the icon, index 1 the main text, and an
        // optional index 2 the second line. A list with fewer than two entries throws
        // IndexOutOfBoundsException here.
        iv.setImageResource(asyList.list.get(0));
        tv_1.setText(asyList.list.get(1));

        view.setLayoutParams(layoutParams);
        // With exactly two entries, empty_tv_2 keeps the text from its layout.
        if (asyList.list.size()>2){
            tv_2.setText(asyList.list.get(2));
        }
        // The refresh prompt is hidden, so this empty state offers no retry tap.
        tv_3.setVisibility(View.GONE);

        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return (ViewGroup) view;
    }
}
