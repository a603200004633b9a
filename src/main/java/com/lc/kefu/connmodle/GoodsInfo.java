/*
 * Goods detail model; its GoodsInfoData entry type is reused by the store goods list model.
 */
package com.lc.kefu.connmodle;

/**
 * 商品详情
 */
public class GoodsInfo extends BaseModle {
    public GoodsInfoData data;

    public static class GoodsInfoData {
        public String goods_id;
        public String goods_name;
        public String file;
        public String price;
    }
}
