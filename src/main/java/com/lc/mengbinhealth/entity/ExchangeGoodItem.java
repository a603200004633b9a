package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    public String integral_order_id;//订单id
    public String integral_id;//积分id
    public String integral_name;//积分名字
    public String integral;//积分
    public String price;//金额
    public String express_value;//是否为包邮
    public String file;//图片icon
    public String attr;//图片
    public String status;//积分支付状态
    public String express_number;//快递单号
    public String express_name;//物流名
    public String tel;//门店电话

    /**
     * Defaults to "0" when the reply omits it.
     */
    public String sale_number = "0";

    /**
     * Starts empty.
     */
    public List<String> impletionList = new ArrayList<>();
    public String only_take;//1 自提 0邮寄
}
