/*
 * Lists ClassilyItem rows with ClassilyOneView and scrolls back to the selected one after a
 * refresh. notifyChanged redraws the list, then a UtilAsyHandler waits 100 ms, finds the first
 * item whose isSelect is set and scrolls it to the top. Subclasses supply onItemCallBack.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.view.ClassilyOneView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.util.UtilAsyHandler;

public abstract class ChangeInteGoodAdapter extends AppRecyclerAdapter {
    public ChangeInteGoodAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class, ClassilyOneView.class);
    }

    public void notifyChanged(RecyclerView recyclerView) {
        notifyDataSetChanged();
        new UtilAsyHandler<Integer>() {
            @Override
            protected Integer doHandler() {
                try {
                    Thread.sleep(100);
                    for (int i = 0; i < getItemCount(); i++) {
                        // The cast requires every listed item to be a ClassilyItem.
                        if (((ClassilyItem) getList().get(i)).isSelect) {
                            return i;
                        }
                    }
                } catch (InterruptedException e) {
                }
                // With no selected item, or when the wait is interrupted, position 1 is used. For
                // example, three unselected items scroll to index 1.
                return 1;
            }

            @Override
            protected void doComplete(Integer integer) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer, 0);
                Log.e("doComplete: ", "integer:" + integer);
            }
        };
    }

    public abstract void onItemCallBack(ClassilyItem item);
}
