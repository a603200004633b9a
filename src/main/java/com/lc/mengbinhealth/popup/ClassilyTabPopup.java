/*
 * Popup that shows MultipleView entries in a RecyclerView using MultipleAdapter and a
 * VirtualLayoutManager. load replaces the entries. Selecting an entry passes it to the callback
 * given at construction and then closes the popup. Focus, outside touch and an empty
 * BitmapDrawable background let a tap outside close it.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.MultipleAdapter;
import com.lc.mengbinhealth.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabPopup extends BasePopup {


    @BindView(R.id.popwin_rec)
    RecyclerView recyclerView;
    public MultipleAdapter adapter;

    @BindView(R.id.popwin_bg)
    LinearLayout bg;

    public ClassilyTabPopup(Context context, OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_classily_tab);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());


        recyclerView = getContentView().findViewById(R.id.popwin_rec);
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // The list starts empty until load is called; the adapter's isShow flag is ignored here.
        adapter = new MultipleAdapter(context, new ArrayList<>(), new MultipleAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView multipleView, boolean isShow) {
                onItemClickCallBack.onItemClick(multipleView);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the displayed entries with list through setList.
     */
    public void load(List<MultipleView> list) {
        adapter.setList(list);
    }


    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }


}
