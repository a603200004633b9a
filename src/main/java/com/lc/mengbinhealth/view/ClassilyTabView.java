/*
 * Horizontal strip of category items with a "more" button that opens a drop-down popup listing the
 * same items. load picks the selected item, by id or by its isSelect flag, hands the list to the
 * adapter and reports the item through the ClassilyTabItem's callback; taps in the strip or the
 * popup report the same way. Scrolling saves the first visible item and its offset into the
 * ClassilyTabItem, and attaching or a visibility change scrolls back there. Until load has run
 * there is no ClassilyTabItem, and those calls fail silently.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.deleadapter.ClassilyOneAdapter;
import com.lc.mengbinhealth.popup.GetCouponPopup;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

public class ClassilyTabView extends LinearLayout {

    private ClassilyTabItem classilyTabItem;
    private LinearLayoutManager layoutManager;
    private MyRecyclerview recycler;
    private ClassilyOneAdapter adapter;

    public ClassilyTabView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_classily_tab_view, this);
        // The popup is created before arrow is looked up, which works because the dismiss listener
        // reads arrow only when the popup closes.
        classilyTabPopup = new GetCouponPopup(context, new GetCouponPopup.OnItemClickCallBack() {
            @Override
            public void onItemClick(ClassilyItem classilyItem) {
                try {
                    // Before load has run, classilyTabItem is null, so this call throws and is
                    // swallowed; the adapter is still told to refresh.
                    classilyTabItem.onItemClickCallBack.onItemClick(classilyItem);
                } catch (Exception e) {

                }
                adapter.notifyChanged();
            }
        });
        classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrow.setImageResource(R.mipmap.gray_arrow_down);
            }
        });

        arrow = findViewById(R.id.classily_tab_arrow);
        more = findViewById(R.id.classily_tab_more);
        recycler = findViewById(R.id.classily_tab_one_recycler_view);
        layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new ClassilyOneAdapter(getContext(), layoutManager) {
            @Override
            public void onItemCallBack(ClassilyItem classilyItem) {
                try {
                    classilyTabItem.onItemClickCallBack.onItemClick(classilyItem);
                } catch (Exception e) {

                }
            }
        };
        recycler.setAdapter(adapter);
        // View.setOnScrollChangeListener exists from API 23; older versions use RecyclerView's
        // scroll listener instead. Both paths save the position after each scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycler.setOnScrollChangeListener(new OnScrollChangeListener() {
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
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    // Opening turns the arrow up and fills the popup with the adapter's current
                    // list; closing the popup by any route turns the arrow back down through the
                    // dismiss listener.
                    arrow.setImageResource(R.mipmap.gray_arrow_up);
                    classilyTabPopup.load(adapter.getList());
                    ((BaseActivity) context).setPopupWindow(classilyTabPopup);
                    // The context must be a BaseActivity for the cast above. The popup drops below
                    // mRootView when setRoot supplied one, and below this view otherwise.
                    classilyTabPopup.showAsDropDown(mRootView != null ? mRootView : ClassilyTabView.this);
                }
            }
        });
    }

    private View mRootView, more;
    private ImageView arrow;

    private GetCouponPopup classilyTabPopup;

    public interface OnItemClickCallBack {
        public void onItemClick(ClassilyItem classilyItem);
    }

    public void setRoot(View view) {
        mRootView = view;
    }

    public void showPopup(boolean isShow) {
        more.setVisibility(isShow ? VISIBLE : GONE);
        // Passes 645 or 0 as the first size for the recycler, depending on whether the button is
        // shown.
        ScaleScreenHelperFactory.getInstance().loadViewWidthHeight(recycler, isShow ? 645 : 0, 0);
    }

    public void load(final ClassilyTabItem classilyTabItem) {
        load(classilyTabItem, null);
    }

    public void load(final ClassilyTabItem classilyTabItem, final String id) {
        new UtilAsyHandler<ClassilyItem>() {

            @Override
            protected ClassilyItem doHandler() {
                ClassilyItem classilyItem = null;
                // Without an id, the first flagged item wins and the flags stay as they are; if no
                // item is flagged, the result is null.
                if (id == null || id.equals("")) {
                    for (int i = 0; i < classilyTabItem.list.size(); i++) {
                        ClassilyItem item = classilyTabItem.list.get(i);
                        if (item.isSelect) {
                            classilyItem = item;
                            break;
                        }
                    }
                } else {
                    // With an id, every item's flag is rewritten: matches are selected and the
                    // rest cleared. There is no break, so the last match is returned, and an id
                    // that matches nothing clears all flags and returns null.
                    for (int i = 0; i < classilyTabItem.list.size(); i++) {
                        ClassilyItem item = classilyTabItem.list.get(i);
                        if (item.id.equals(id)) {
                            classilyItem = item;
                            item.isSelect = true;
                        } else {
                            item.isSelect = false;
                        }
                    }
                }
                return classilyItem;
            }

            @Override
            protected void doComplete(ClassilyItem classilyItem) {
                try {
                    ClassilyTabView.this.classilyTabItem = classilyTabItem;
                    adapter.setList(ClassilyTabView.this.classilyTabItem.list);
                    classilyTabItem.onItemClickCallBack.onItemClick(classilyItem);
                } catch (Exception e) {

                }
            }
        };
    }

    public synchronized void synchronizationData() {
        try {
            // Child 0 is the first laid-out item. For example, item 3 scrolled 40 px past the left
            // edge saves lastPosition 3 and lastOffset -40. With no children, v is null and the
            // saved values stay untouched.
            View v = layoutManager.getChildAt(0);
            classilyTabItem.lastPosition = layoutManager.getPosition(v);
            classilyTabItem.lastOffset = v.getLeft();
        } catch (Exception e) {

        }
    }

    public synchronized void synchronizationTab() {
        try {
            layoutManager.scrollToPositionWithOffset(classilyTabItem.lastPosition, classilyTabItem.lastOffset);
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
        // Restores the position only on a real change, and before super applies the new
        // visibility.
        if (getVisibility() != visibility) {
            synchronizationTab();
        }
        super.setVisibility(visibility);
    }

}
