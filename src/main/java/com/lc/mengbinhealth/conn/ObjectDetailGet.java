/*
 * Loads the details of one service project by object_id with a GET request and maps the reply with
 * Gson onto ObjectDetail. The project fields sit under "data", so callers read ObjectDetail.data,
 * which is null when the reply lacks that key.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("object_index/details")
public class ObjectDetailGet extends BaseAsyGetMB<ObjectDetailGet.ObjectDetail> {

    public String object_id;

    // Gson fills ObjectDetail and its inner Data by matching JSON keys to field names, so the
    // names must stay exactly as sent.
    @Override
    protected ObjectDetail parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), ObjectDetail.class);
    }

    // Takes a raw AsyCallBack, so the compiler does not check the result type at the call site.
    public ObjectDetailGet(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    public class ObjectDetail {

        /**
         * code : 0
         * message : 操作成功
         * data : {"object_id":"1","object_title":"项目标题","compare_price_format":"100.00","price_format":"99.00","sales_volume":"0","is_subscribe":"YES或NO","multiple_file":["/static/upload/image/xxxx.jpg"],"applet_share_qrCode":"/static/upload/text/xxxx.png","store_name":"店铺名称","lat":0.0,"lng":0.0,"address":"店铺地址","phone":"22222","service_time":"周一 正常上班","service_process":"服务流程","description":"项目介绍"}
         */

        public int code;
        public String message;
        /**
         * Null when the reply has no "data" object.
         */
        public Data data;

        public class Data {
            /**
             * object_id : 1
             * object_title : 项目标题
             * compare_price_format : 100.00
             * price_format : 99.00
             * sales_volume : 0
             * is_subscribe : YES或NO
             * multiple_file : ["/static/upload/image/xxxx.jpg"]
             * applet_share_qrCode : /static/upload/text/xxxx.png
             * store_name : 店铺名称
             * lat : 0.0
             * lng : 0.0
             * address : 店铺地址
             * phone : 22222
             * service_time : 周一 正常上班
             * service_process : 服务流程
             * description : 项目介绍
             */

            public String object_id;
            public String object_title;
            public String compare_price_format;
            public String price_format;
            public String sales_volume;
            /**
             * In the sample this holds the text "YES" or "NO", not a boolean.
             */
            public String is_subscribe;
            /**
             * Given as a relative path in the sample, like the image paths in multiple_file.
             */
            public String applet_share_qrCode;
            public String store_name;
            /**
             * Numeric in the reply, so Gson reads lat and lng as doubles; a missing value stays
             * 0.0.
             */
            public double lat;
            public double lng;
            public String address;
            public String phone;
            public String service_time;
            public String service_process;
            public String description;
            /**
             * List of image paths; null if the key is missing.
             */
            public List<String> multiple_file;
        }
    }
}
