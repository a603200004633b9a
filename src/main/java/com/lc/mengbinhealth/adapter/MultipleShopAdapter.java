/*
 * Keeps a single selection in a list of MultipleShopView items. selectItem clears isSelect on
 * every item, marks the chosen one, then redraws the list and passes the choice and the isShow
 * flag to OnItemSeletcCallBack. The work goes through UtilAsyHandler in two steps: doHandler
 * changes the flags and doComplete does the refresh and the callback.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.entity.MultipleShopView;
import com.lc.mengbinhealth.recycler.view.MultipleShopViewHolder;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.util.UtilAsyHandler;

public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {


    private OnItemSeletcCallBack onItemSeletcCallBack;


    public MultipleShopAdapter(Context context , OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack ;
    }



    public void selectItem(final MultipleShopView multipleView, final boolean isShow){

        new UtilAsyHandler(){
            @Override
            protected Object doHandler() {

                // Every flag is cleared before marking, so afterwards the passed item is the only
                // one selected, provided it belongs to list.
                for (int i = 0; i < list.size(); i++) {
                    try {
                        list.get(i).isSelect = false ;
                    }catch (Exception e){}
                }

                multipleView.isSelect = true ;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();

                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }






    public interface OnItemSeletcCallBack{

        void onItemClick(MultipleShopView multipleView, boolean isShow);
    }


}
