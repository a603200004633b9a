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
import com.lc.kefu.conn.GetStoreGoodsListAsyPost;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.lc.kefu.utils.DensityUtils;

/**
 * 店铺商品列表，点一件商品以 "发送商品" 和它的 goods_id 回调
 */
public class GoodsPopWindow extends PopupWindow {
    private final LinearLayout list;

    public GoodsPopWindow(final Context context, String store_id, final CustomListen customListen) {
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
        new GetStoreGoodsListAsyPost(new AsyCallBack<StroeGoodsListModle>() {
            @Override
            public void onSuccess(String toast, int type, StroeGoodsListModle modle) throws Exception {
                for (int i = 0; i < modle.data.size(); i++) {
                    final int position = i;
                    final GoodsInfo.GoodsInfoData goods = modle.data.get(i);
                    list.addView(row(context, goods.goods_name + "  ¥" + goods.price, v -> customListen.transactProcess(position, "发送商品", goods.goods_id)));
                }
            }
        }).execute(false);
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
