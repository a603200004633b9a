/*
 * Filter-type popup on the same layout as ClassilyTabPopup: a MultipleAdapter list on a
 * VirtualLayoutManager, filled through load. Choosing an item passes it to the constructor's
 * callback, then closes the popup. It also looks up the background layout, makes it fill its
 * parent, exposes it through getBg, and closes on any touch the background receives.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.MultipleAdapter;
import com.lc.mengbinhealth.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

public class FjmdSxTypePopup extends BasePopup {


    RecyclerView recyclerView;
    public MultipleAdapter adapter;

    LinearLayout bg;

    public LinearLayout getBg() {
        return bg;
    }

    public FjmdSxTypePopup(Context context, OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_classily_tab);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());


        recyclerView = getContentView().findViewById(R.id.popwin_rec);
        bg = getContentView().findViewById(R.id.popwin_bg);

        // Gives bg RelativeLayout params filling width and height, replacing the sizes set in the
        // layout file.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bg.setLayoutParams(lp);

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // adapter is assigned inside the setAdapter call, so load works once the constructor
        // returns.
        recyclerView.setAdapter(adapter = new MultipleAdapter(context, new ArrayList<>(), new MultipleAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView multipleView, boolean isShow) {
                onItemClickCallBack.onItemClick(multipleView);
                dismiss();
            }
        }));
        bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event on the background, starting with the first down, closes the
                // popup; returning true consumes it.
                dismiss();
                return true;
            }
        });
    }

    public void load(List<MultipleView> list) {
        adapter.setList(list);
    }


    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }


}
