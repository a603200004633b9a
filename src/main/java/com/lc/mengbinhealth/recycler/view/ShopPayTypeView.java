/*
 * Row holder that lets one shop's order choose between two payment buttons, zxzf and hdfk. Each
 * load rebuilds a horizontal photo strip from the order's goods. It then works out which button
 * starts selected from the goods and the item's payType. Both buttons are wired to restyle
 * themselves and report "1" or "2" to the ShopPayTypeAdapter's change listener when one is set.
 * setType holds the styling for both states.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.PayTypePhotoAdapter;
import com.lc.mengbinhealth.adapter.ShopPayTypeAdapter;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个商品的支付方式
 */

public class ShopPayTypeView extends ViewHolder<OrderShopItem> {
    @BindView(R.id.pay_type_rec)
    RecyclerView recyclerView;
    @BindView(R.id.pay_type_zxzf)
    TextView zxzf;
    @BindView(R.id.pay_type_hdfk)
    TextView hdfk;

    /**
     * Starts at "1". load resets it to "1"; it changes only when goods hold an OrderBottomItem.
     */
    public String paytype = "1";
    /**
     * Goods from the last load that are not OrderBottomItem entries, handed to the photo adapter.
     */
    public List<OrderGoodItem> list = new ArrayList<>();
    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.shop_pay_type;
    }

    @Override
    public void load(int i, OrderShopItem item) {
        list.clear();
        paytype = "1";
        // A new layout manager and adapter are attached on every load, so no state from a previous
        // item stays in the strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PayTypePhotoAdapter payTypePhotoAdapter = new PayTypePhotoAdapter(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(payTypePhotoAdapter);


        // If several OrderBottomItem entries occur, the last one's paytype wins. Every other entry
        // is cast to OrderGoodItem and throws ClassCastException if it is some other type.
        for(int k = 0;k<item.goods.size();k++){
            if(item.goods.get(k) instanceof OrderBottomItem){
                OrderBottomItem orderBottomItem = (OrderBottomItem)item.goods.get(k);
                paytype = orderBottomItem.paytype;

            }else {
                list.add((OrderGoodItem)item.goods.get(k));
            }
        }
        payTypePhotoAdapter.setList(list);


        // A paytype of "2" forces zxzf to be selected, whatever item.payType holds. Otherwise,
        // item.payType "1" selects zxzf and any other value selects hdfk. For example, goods
        // [good, bottom with "2"] and payType "2" select zxzf.
        if(paytype.equals("2")){
            setType(zxzf,true);
            setType(hdfk,false);
        }else {
            if(item.payType.equals("1")){
                setType(zxzf,true);
                setType(hdfk,false);
            }else {
                setType(hdfk,true);
                setType(zxzf,false);
            }
        }


        zxzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(zxzf,true);
                setType(hdfk,false);
                if((((ShopPayTypeAdapter)adapter).change)!=null) {
                    (((ShopPayTypeAdapter)adapter).change).onType(item,"1");
                }
            }
        });
        // hdfk is hidden when item.type is "1". The comparison is written literal first, so a null
        // type shows it.
        hdfk.setVisibility("1".equals(item.type) ? View.GONE : View.VISIBLE);
        hdfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(zxzf,false);
                setType(hdfk,true);
                if((((ShopPayTypeAdapter)adapter).change)!=null) {
                    (((ShopPayTypeAdapter)adapter).change).onType(item,"2");
                }

            }
        });
    }

    /**
     * 选中的状态的显示
     */
    public void setType(TextView view,boolean select){

        if(select){
            view.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate() gives this view its own drawable state, so recoloring does not change
                // other views that use the same shape resource. The cast needs that resource to be
                // a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) view.getBackground().mutate();
                // The fill is the stored RGB at alpha 40 of 255, with a one-pixel stroke in the
                // main color.
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed()
                        , BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            }else {
                view.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            }
            view.setTextColor(context.getResources().getColor(R.color.e7));
            ChangeUtils.setTextColor(view);
            ChangeUtils.setstroke(view,1);
        }else {
            view.setBackgroundResource(R.drawable.shape_white_solid_de_stroke_corners3);
            view.setTextColor(context.getResources().getColor(R.color.s20));
        }

    }
}
