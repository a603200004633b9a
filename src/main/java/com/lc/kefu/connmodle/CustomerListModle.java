/*
 * Customer-service chat list model: data starts as an empty list of stores, each with an id, a
 * name and a logo.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服聊天列表
 */
public class CustomerListModle extends BaseModle {
    public List<CustomerData> data = new ArrayList<>();

    public static class CustomerData {
        public String store_id;
        public String store_name;
        public String logo;
    }
}
