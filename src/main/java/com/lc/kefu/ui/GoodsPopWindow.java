/*
 * Fills the shared list popup with one row per store goods item once GetStoreGoodsListAsyPost
 * answers. Each row shows the goods name and price. Tapping a row passes its index, "发送商品" and the
 * goods_id to the CustomListen.
 */
package com.lc.kefu.ui;

import android.content.Context;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.GetStoreGoodsListAsyPost;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.connmodle.StroeGoodsListModle;

/**
 * 店铺商品列表，点一件商品以 "发送商品" 和它的 goods_id 回调
 */
public class GoodsPopWindow extends ListPopWindow {

    public GoodsPopWindow(final Context context, String store_id, final CustomListen customListen) {
        super(context);
        new GetStoreGoodsListAsyPost(new AsyCallBack<StroeGoodsListModle>() {
            @Override
            public void onSuccess(String toast, int type, StroeGoodsListModle modle) throws Exception {
                for (int i = 0; i < modle.data.size(); i++) {
                    final int position = i;
                    final GoodsInfo.GoodsInfoData goods = modle.data.get(i);
                    // Rows are appended in response order, so position matches the index in
                    // modle.data. For example, a price of 12.5 reads "商品名  ¥12.5".
                    list.addView(row(context, goods.goods_name + "  ¥" + goods.price, v -> customListen.transactProcess(position, "发送商品", goods.goods_id)));
                }
            }
        }).execute(false);
    }
}
