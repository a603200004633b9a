/*
 * Shared constants for the chat HTTP API: a host root, a versioned service root and endpoint paths
 * relative to that root, each named by a request class's annotation.
 */
package com.lc.kefu.conn;

public interface Conn {

    public static final String HTTP = "https://www.shop.example/";

    public static final String SERVICE = "https://www.shop.example/v2.0/";

    public static final int baseUrlType = 1;

    /**
     * 获取店铺信息
     */
    public static final String CUSTOMER_GETSTOREINFO= "customer/getStoreInfo";

    /**
     * 获取消息内容
     */
    public static final String CUSTOMER_GETCHATLOG= "customer/getChatLog";

    /**
     * 获取客服聊天列表
     */
    public static final String GETCUSTOMERLIST = "customer/getCustomerList";

    /**
     * 上传聊天文件
     */
    public static final String CUSTOMER_UPLOADFILE = "customer/uploadFile";

    /**
     * 店铺商品列表
     */
    public static final String CUSTOMER_GETSTORE_GOODSLIST = "customer/getGoodsList";

    /**
     * 商品详情
     */
    public static final String CUSTOMER_GETGOODSINFO = "customer/getGoodsInfo";

    /**
     * 店铺订单列表
     */
    public static final String CUSTOMER_ORDERLIST = "customer/getStoreOrderList";
}
