/*
 * Item subclass holding invoice data in public strings plus one boolean, with no methods, so every
 * value is set and read directly. Most fields start as empty strings, a few start at "0" or "1",
 * and the others start null.
 */
package com.lc.mengbinhealth.eventbus;

import com.fenrilio.helper.adapter.Item;

public class Invoice extends Item {

    /**
     * 要开的发票
     */
    public String choose_invoice_type = "0";
    public String invoice_attach_id = "";
    public String suppost_invoice_type = "1";
    public String invoice_code = "";
    public String invoice_number = "";
    public String rise_name = "";
    public String rise_type = "1";
    public String amount = "";
    public String create_time = "";
    public String bill_time = "";
    public String detail_type = "1";
    public String status = "1";
    public String address_details = "";//address_province...address_street
    public String store_name = "";
    public String store_id = "";
    public String order_attach_id = "";
    public String invoiceContent = "";
    public String person_mobile = ""; //"发票接收手机",
    public String person_mail = ""; //"发票接收邮箱",
    public String company = "";//"公司名称",
    public String identification = "";//"识别号",
    public String invoice_address = ""; //"单位地址",
    public String invoice_phone = "";//"电话",
    public String bank = "";//"开户行",
    public String account = "";//"银行账号",
    public String invoice_attr = ""; //"发票种类"


    /**
     * The strings from here on have no initializer, so they start null rather than empty, and
     * calling a method on one without a check throws NullPointerException.
     */
    public String billing_type;
    public String consignee_name;
    public String express_number;
    public String express_value;
    public String invoice_id;
    public String invoice_open_type;
    public String is_added_value_tax;

    public String order_attach_number;
    /**
     * Starts false.
     */
    public boolean isChoose;




    /**
     * These four start empty again, unlike the null group above.
     */
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
    /**
     * With no initializer, this starts null.
     */
    public String download_links;


}
