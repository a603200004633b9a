/*
 * Keeps single selection over a list of MultipleView categories and reports the chosen one.
 * selectItem clears isSelect on every entry of the inherited list in UtilAsyHandler's doHandler
 * and marks the given entry. Then doComplete refreshes the views and passes the entry and isShow
 * to the callback.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;

import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.recycler.view.ShopHomeClassfyViewHolder;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.util.UtilAsyHandler;

public class ShopHomeClassfyAdapter extends AppHolderAdapter<MultipleView, ShopHomeClassfyViewHolder> {


    /**
     * Set once in the constructor and called on each selection without a null check, so it must
     * not be null.
     */
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public ShopHomeClassfyAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public void selectItem(final MultipleView multipleView, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < list.size(); i++) {
                    // A failure on one entry, such as a null element, is swallowed so the
                    // remaining entries are still cleared.
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // Set after the loop, so this entry stays selected even when it is also in list.
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object result) {
                notifyDataSetChanged();
                // The callback runs after notifyDataSetChanged, so the list already shows the new
                // selection.
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView multipleView, boolean isShowClassfy);
    }
}
