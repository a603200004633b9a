/*
 * Sends an invoice edit as a form post and maps the JSON reply into an Info bean through JsonUtil
 * after the base parser has seen it. The address comes from httpInlet through inlet(), so it must
 * be set before the request runs.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

    //发票ID
    public String invoice_id = "";
    //对应附表ID
    public String invoice_attach_id = "";
    //抬头类型
    public String rise = "1";
    //抬头名称
    public String rise_name = "";
    //明细类型
    public String detail_type = "1";
    //单位名称
    public String company = "";
    //纳税人识别号
    public String identification = "";
    //注册地址
    public String invoice_address = "";
    //注册电话
    public String invoice_phone = "";
    //开户银行
    public String bank = "";
    //开户账号
    public String account = "";
    //收票人手机号
    public String person_mobile = "";
    //收票人邮箱
    public String person_mail = "";
    //收票人属性
    public String invoice_attr = "";
    //增值票/普票
    public String invoice_type;

    //请求地址，覆盖注解中的地址
    public String  httpInlet;
    /**
     * httpInlet has no initializer, so this returns null until a caller assigns it; invoice_type
     * is likewise null by default.
     */
    @Override
    protected String inlet() {
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure is printed and swallowed, so parser() returns null rather than
        // throwing.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }


}
