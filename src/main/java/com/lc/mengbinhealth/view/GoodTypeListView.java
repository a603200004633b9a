/*
 * Shows the ClassilyItem categories of one ClassilyTabItem in a horizontal RecyclerView and keeps
 * its scroll position inside that tab item. load chooses the selected item off the calling path in
 * UtilAsyHandler's doHandler, then doComplete installs the list, refreshes the adapter and passes
 * the chosen item to the tab item's onItemClickCallBack. Every scroll records the first visible
 * position and its left offset into the tab item. Attaching or changing visibility scrolls back to
 * that saved spot, so the bar reopens where it was left.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ChangeInteGoodAdapter;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

public class GoodTypeListView extends LinearLayout {
    private RecyclerView recycler;
    private ChangeInteGoodAdapter adapter;
    private ClassilyTabItem classilyTabItem;
    private LinearLayoutManager linearLayoutManager;

    public GoodTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.good_classily_tab_view, this);
        recycler = findViewById(R.id.good_tab_one_recycler_view);
        // Keeps this list from joining nested scrolling with its parent.
        recycler.setNestedScrollingEnabled(false);
        // Item taps go to the current tab item's callback. Before the first load, classilyTabItem
        // is null, the exception is swallowed, and the adapter is still refreshed.
        adapter = new ChangeInteGoodAdapter(getContext()) {
            @Override
            public void onItemCallBack(ClassilyItem classilyItem) {
                try {
                    classilyTabItem.onItemClickCallBack.onItemClick(classilyItem);
                } catch (Exception e) {
                }

                adapter.notifyChanged(recycler);
            }
        };
        recycler.setAdapter(adapter);
        // Kept in a field because the two synchronization methods read and scroll through it.
        linearLayoutManager = adapter.horizontalLayoutManager(context);
        recycler.setLayoutManager(linearLayoutManager);

        // API 23 and up use View.OnScrollChangeListener, while older versions fall back to
        // RecyclerView's scroll listener. Both save the position on every scroll step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    synchronizationData();
                }
            });
        } else {
            recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    synchronizationData();

                }
            });
        }
    }

    public void load(ClassilyTabItem classilyTabItem) {
        load(classilyTabItem, null);
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }

    /**
     * The item returned by doHandler, or null, becomes doComplete's argument.
     */
    public void load(final ClassilyTabItem classilyTabItem, final String id) {
        new UtilAsyHandler<ClassilyItem>() {
            @Override
            protected ClassilyItem doHandler() {

                if (id == null || id.equals("")) {
                    for (int i = 0; i < classilyTabItem.list.size(); i++) {
                        ClassilyItem s = classilyTabItem.list.get(i);
                        if (s.id.equals(id)) {
                            return s;
                        }
                    }

                } else {

                    // Marks only the item matching id as selected
                    ClassilyItem item = null;
                    // Sets isSelect on every item whose id matches and clears it on all others.
                    // For example, with ids [a, b, c] and id "b", only b is selected and b is
                    // returned. If ids repeat, each match is selected and the last one is
                    // returned.
                    for (int i = 0; i < classilyTabItem.list.size(); i++) {
                        ClassilyItem s = classilyTabItem.list.get(i);
                        if (s.id.equals(id)) {
                            item = s;
                            s.isSelect = true;
                        } else {
                            s.isSelect = false;
                        }
                    }
                    return item;

                }
                return null;
            }

            @Override
            protected void doComplete(ClassilyItem classilyItem) {
                try {
                    // Stores the tab item in the field before setList, so later scroll saves and
                    // item taps use this tab item.
                    adapter.setList((List) (GoodTypeListView.this.classilyTabItem = classilyTabItem).list);
                    Log.e("doComplete", "doComplete: ");
                    adapter.notifyChanged(recycler);
                    // The callback receives the chosen item, which may be null when no id matched.
                    classilyTabItem.onItemClickCallBack.onItemClick(classilyItem);
                } catch (Exception e) {
                }
            }
        };
    }

    public void notifyList() {
    }

    /**
     * Records the adapter position and left pixel edge of the first visible child. When no child
     * is laid out, getChildAt(0) is null, the exception is caught, and the saved values stay as
     * they were.
     */
    public synchronized void synchronizationData() {
        try {
            View topView = linearLayoutManager.getChildAt(0);              //获取可视的第一个view
            classilyTabItem.lastPosition = linearLayoutManager.getPosition(topView);  //得到该View的数组位置
            classilyTabItem.lastOffset = topView.getLeft();
            Log.e("synchronizationTab: ", " classilyTabItem.lastPosition" + classilyTabItem.lastPosition + classilyTabItem.lastOffset);
        } catch (Exception e) {

        }
    }

    /**
     * Scrolls so the saved position sits at the saved offset. For example, lastPosition 3 with
     * lastOffset -40 leaves item 3 40 px past the left edge. Before any load, the null tab item is
     * caught.
     */
    public synchronized void synchronizationTab() {
        try {
            linearLayoutManager.scrollToPositionWithOffset(classilyTabItem.lastPosition, classilyTabItem.lastOffset);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronizationTab();
    }

    @Override
    public void setVisibility(int visibility) {
        // Restores only on a real visibility change, and does so before super applies the new
        // visibility.
        if (getVisibility() != visibility) {
            synchronizationTab();
        }
        super.setVisibility(visibility);
    }
}
