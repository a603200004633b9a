/*
 * Shows category items in a four-column grid inside a scroll view as a popup. A tap marks only
 * that item as selected, passes it to the caller's callback and closes the popup. The items given
 * to load live in the adapter, and the click handler reads them straight from the adapter's
 * wntjItem list, so the selection flag is stored on the items themselves.
 */
package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.mengbinhealth.view.MyRecyclerview;

import java.util.List;

public class GetCouponPopup extends BasePopup{
	MyRecyclerview adaptGrid;
	ScrollView sc;

	private ClassilyTabPopupViewHolder adapter;

	public GetCouponPopup(final Context context, final OnItemClickCallBack onItemClickCallBack){
		super(context, R.layout.popup_get_coupon_tab);
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		adaptGrid = getContentView().findViewById(R.id.classily_tab_grid);
		sc = getContentView().findViewById(R.id.classily_tab_sc);
		// The transparent background together with setOutsideTouchable is what lets a tap outside
		// close the popup.
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		adaptGrid.setLayoutManager(new GridLayoutManager(context,4));
		adaptGrid.setAdapter(adapter = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnItemClick() {
			@Override
			public void onItemLClick(int position) {
				// Clears the flag on every item first so that only the tapped item ends up
				// selected; a failed lookup at one index is swallowed and the loop moves on.
				for(int i = 0;i<adapter.getItemCount();i++){
					try{
						adapter.wntjItem.get(i).isSelect = false;
					}catch (Exception e){

					}
				}
				try {
					// A bad position or a null callback throws into the empty catch, and the popup
					// still closes below.
					ClassilyItem classilyItem = adapter.wntjItem.get(position);
					classilyItem.isSelect = true;
					onItemClickCallBack.onItemClick(classilyItem);
				}catch (Exception e){

				}
				dismiss();
			}
		}));
		sc.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the scroll view closes the popup; returning false leaves the event
				// for the view to handle as well.
				dismiss();
				return false;
			}
		});
	}

	public void load(List<ClassilyItem> list){
		adapter.setList(list);
	}




	public interface OnItemClickCallBack{
		void onItemClick(ClassilyItem classilyItem);
	}

}
