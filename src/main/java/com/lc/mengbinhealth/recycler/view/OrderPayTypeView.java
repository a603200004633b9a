/*
 * Row that shows which payment methods the order's shops accept and, on tap, posts an empty
 * ShopPayTypeItem on the default EventBus. The label is the second child of the type layout, and
 * its text is derived from each entry's payType code.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OrderPayTypeView extends ViewHolder<ShopPayTypeItem> {

    @BindView(R.id.car_order_shop_type)
    RelativeLayout type;

    public OrderPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_pay_type;
    }

    @Override
    public void load(int pos, ShopPayTypeItem shopPayTypeItem) {
        // With one entry, code "1" reads 在线支付 (online payment) and any other code reads 货到付款 (cash
        // on delivery).
        if (shopPayTypeItem.list.size() == 1) {
            ((TextView) type.getChildAt(1)).setText(shopPayTypeItem.list.get(0).payType.equals("1") ? "在线支付" : "货到付款");
        } else {
            // y[0] sums the numeric codes and y[1] counts the entries. All "1" gives a sum equal
            // to the count, and all "2" gives twice the count. A mix such as "1","2" (sum 3, count
            // 2) falls to the combined label. An empty list ends with 0 equal to 0 and shows
            // online payment. Every code must be numeric or parseInt throws.
            int[] y=new int[]{0,0};
            for (int i=0;i<shopPayTypeItem.list.size();i++){
                y[0]+=Integer.parseInt(shopPayTypeItem.list.get(i).payType);
                y[1]+=1;
            }

            if (y[0]==y[1]){
                ((TextView) type.getChildAt(1)).setText("在线支付");
            }else if (y[0]==y[1]*2){
                ((TextView) type.getChildAt(1)).setText("货到付款");
            }else {
                ((TextView) type.getChildAt(1)).setText("在线支付" + " + " + "货到付款");
            }
            Log.e("onItemList: ", "y[0]"+y[0]+ "y[1]"+y[1]);
        }
        type.setVisibility(View.VISIBLE);
        type.setOnClickListener(v-> EventBus.getDefault().post(new ShopPayTypeItem()));
    }
}
