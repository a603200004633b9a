/*
 * Store goods list model that reuses GoodsInfo's entry type; data starts empty.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品列表
 */
public class StroeGoodsListModle extends BaseModle {
    public List<GoodsInfo.GoodsInfoData> data = new ArrayList<>();
}
