/*
 * Shows shop categories as a list in a popup. Picking a row passes its MultipleView to the
 * caller's callback and closes the popup, while a click on the surrounding layout closes it
 * without a pick. load hands the list to the adapter and keeps the same reference in aList, so
 * getList returns what was last loaded.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.ShopHomeClassfyAdapter;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.utils.Utils;

import java.util.List;

public class ShopClassfyPopup extends BasePopup {
    ListView recyclerView;
    RelativeLayout rl;
    public ShopHomeClassfyAdapter adapter;
    public List<MultipleView> aList;
    public ShopClassfyPopup(Context context, final OnItemClickCallBack onItemClickCallBack){
        super(context, R.layout.popup_shop_classfy);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable background is set so that the outside-touch setting can close
        // the popup.
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView = getContentView().findViewById(R.id.shop_classfy_rec);
        recyclerView.setDividerHeight(Utils.dp2px(context,1));
        rl = getContentView().findViewById(R.id.shop_classfy_rl);
        recyclerView.setAdapter(adapter = new ShopHomeClassfyAdapter(context, new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView multipleView,boolean isShow) {
                // The adapter's isShow flag is ignored here; every selection is forwarded and then
                // closes the popup.
                onItemClickCallBack.onItemClick(multipleView);
                dismiss();
            }
        }));

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void load(List<MultipleView> list){
        adapter.setList(aList = list);
    }

    /**
     * Returns null until load has been called.
     */
    public List<MultipleView> getList() {
        return aList;
    }

    public interface OnItemClickCallBack{
        void onItemClick(MultipleView shopTypeItem);
    }
}
