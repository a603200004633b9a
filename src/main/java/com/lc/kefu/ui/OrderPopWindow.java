package com.lc.kefu.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.CustomerOrderListAsyPost;
import com.lc.kefu.connmodle.CustomerOrderListModle;
import com.lc.kefu.utils.DensityUtils;

/**
 * 在该店铺的订单列表，点一个订单以 "发送订单" 和它的图片回调
 */
public class OrderPopWindow extends PopupWindow {
    private final LinearLayout list;

    public OrderPopWindow(final Context context, String store_id, final CustomListen customListen) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dp2px(context, 300));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        CustomerOrderListAsyPost orderListAsyPost = new CustomerOrderListAsyPost(new AsyCallBack<CustomerOrderListModle>() {
            @Override
            public void onSuccess(String toast, int type, CustomerOrderListModle modle) throws Exception {
                for (int i = 0; i < modle.data.size(); i++) {
                    final int position = i;
                    final CustomerOrderListModle.OrderData order = modle.data.get(i);
                    list.addView(row(context, order.order_number + "  " + order.goods_name + "  ¥" + order.price, v -> customListen.transactProcess(position, "发送订单", order.file)));
                }
            }
        });
        orderListAsyPost.store_id = store_id;
        orderListAsyPost.execute(false);
    }

    private static TextView row(Context context, String text, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        int padding = DensityUtils.dp2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }
}
