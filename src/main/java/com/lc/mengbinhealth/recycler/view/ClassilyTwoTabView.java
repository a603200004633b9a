/*
 * Horizontal strip of second-level classification tabs that wraps ClassilyTwoAdapter in a
 * RecyclerView. Either constructor runs initView, which inflates and scales the layout once. load
 * passes a new list to the adapter and hides the strip when that list is empty. A tapped item is
 * forwarded to whichever OnItemClickCallBack is set at that moment.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.ClassilyTwoAdapter;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ClassilyTwoTabView extends LinearLayout {

    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ClassilyTwoAdapter classilyTwoAdapter;
    private OnItemClickCallBack onItemClickCallBack;

    public ClassilyTwoTabView(Context context) {
        super(context);
        initView(context);
    }

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public void initView(Context context) {
        // With this view as root, the layout is attached to it and inflate returns this view, so
        // the scaling helper and findViewById both work on the whole strip.
        View view = LayoutInflater.from(context).inflate(R.layout.view_classily_two_tab, this);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        recyclerView = view.findViewById(R.id.classily_two_tab_recycler_view);
        // The anonymous subclass reads onItemClickCallBack at tap time, so a callback set after
        // initView still receives taps.
        classilyTwoAdapter = new ClassilyTwoAdapter(context) {
            @Override
            public void onItemCallBack(ClassilyItem classilyItem) {
                // A tap is ignored when no callback has been set; exceptions thrown by the
                // callback itself are not swallowed.
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(classilyItem);
                }
            }
        };


        recyclerView.setAdapter(classilyTwoAdapter);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void load(List<ClassilyItem> list) {

        classilyTwoAdapter.setList(list);
        classilyTwoAdapter.notifyDataSetChanged();
        // An empty list gives GONE, so the strip takes no space; list must not be null because
        // size is called on it.
        recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }
}
