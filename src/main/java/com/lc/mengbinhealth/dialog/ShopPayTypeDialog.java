/*
 * Abstract bottom dialog for choosing a pay type for a shop order, built entirely in its
 * constructor. The pay-type items are listed in a RecyclerView with a divider item between
 * neighbours. The adapter's OnChange callback records the chosen item and type, but only if that
 * item belongs to the given ShopPayTypeItem. Tapping complete writes the type onto that item and
 * passes it to the subclass's onComplete. Both the complete and dismiss views close the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ShopPayTypeAdapter;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayLineItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public abstract  class ShopPayTypeDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ShopPayTypeAdapter shopPayTypeAdapter;
    /**
     * Holds the pay items with a ShopPayLineItem divider between each neighbouring pair.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * Stays null until the adapter reports a choice for an item in the list; onComplete can
     * therefore receive null.
     */
    public OrderShopItem shopPay;
    public String Ptype;
    public ImageView dis;
    public TextView complete;
    public ShopPayTypeDialog(Context context, final ShopPayTypeItem shopPayTypeItem) {
        super(context);
        setContentView(R.layout.pay_type_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        recyclerView= findViewById(R.id.shop_type_rec);
        dis= findViewById(R.id.shop_type_dismiss);
        dis.setOnClickListener(this);
        complete= findViewById(R.id.shop_type_complete);
        complete.setOnClickListener(this);
        recyclerView.setAdapter(shopPayTypeAdapter=new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem shopPayItem, String type) {
                // A null item is ignored. Membership is tested with equals against every entry,
                // with no early exit. A choice outside the list leaves the previous selection
                // unchanged.
                if (shopPayItem!=null){
                    for (int i = 0; i < shopPayTypeItem.list.size(); i++) {
                        if (shopPayItem.equals(shopPayTypeItem.list.get(i))){
                            shopPay=shopPayItem;
                            Ptype=type;

                        }
                    }

                }
            }
        }));
        recyclerView.setLayoutManager(shopPayTypeAdapter.verticalLayoutManager(context));
        ChangeUtils.setViewBackground(complete);
        // Adds a divider after every item, and the last one is removed below. Three items A, B, C
        // give A, L, B, L, C, L, then A, L, B, L, C.
        for (int i = 0; i < shopPayTypeItem.list.size(); i++) {
            items.add(shopPayTypeItem.list.get(i));
            items.add(new ShopPayLineItem());
        }
        // The guard also keeps an empty list from calling remove(-1); one item gives [A, L], then
        // [A].
        if (items.size()>1) {
            items.remove(items.size() - 1);
        }
        shopPayTypeAdapter.setList(items);
    }
    /**
     * Callers use this after changing the items list or the adapter's data from outside.
     */
    public void notifyList(){
        shopPayTypeAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.shop_type_complete){
            // The type is written onto the item itself, so the object the caller holds changes in
            // place.
            if (shopPay!=null) {
                shopPay.payType=Ptype;
            }
            onComplete(shopPay);
        }
        // Every click closes the dialog, whether it came from complete or from dismiss.
        dismiss();
    }
    public abstract void onComplete(OrderShopItem shopPayItem);
}
