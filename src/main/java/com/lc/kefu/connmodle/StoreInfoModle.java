/*
 * Store information model; data stays null until it is assigned, unlike in the list models.
 */
package com.lc.kefu.connmodle;

/**
 * 店铺信息
 */
public class StoreInfoModle extends BaseModle {
    public StoreInfoData data;

    public static class StoreInfoData {
        public String store_id;
        public String store_name;
        public String logo;
    }
}
