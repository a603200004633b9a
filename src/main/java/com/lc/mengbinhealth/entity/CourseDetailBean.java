/*
 * Course detail response: a code, a message and a Data block. The block carries the course, its
 * store's contact fields, video and snapshot paths, coordinates, subscribe and card flags, and
 * extra file paths.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class CourseDetailBean {


    /**
     * code : 0
     * message : 获取详情成功
     * data : {"applet_share_qrCode":"/uploadfiles/default/20200317/202003170356200672.png","store_name":"","phone":"","sign_cum":"","address":"",
     * "begin_num_desc":"","continue_times":"2","course_id":"e111b79212d31fdb13db","course_title":"儿童输液线三孔型","price_format":"0.00","video":"/uploadfiles/default/201910/201910191208342611.mp4","video_snapshot":"/uploadfiles/default/201910/201910191208345133.jpg",
     * "description":"仅限会员\n· 价格100元（限特定指定场景所使用）有效期至2020.05.30。到店出示会员卡享有优惠","lng":113.3856011414,"lat":22.445974349981,"is_subscribe":0,"multiple_file":[],"has_card":"1"}
     */

    public int code;
    public String message;
    /**
     * Starts null, so check it before reading any course field.
     */
    public Data data;

    public class Data {
        /**
         * applet_share_qrCode : /uploadfiles/default/20200317/202003170356200672.png
         * store_name :
         * phone :
         * sign_cum :
         * address :
         * begin_num_desc :
         * continue_times : 2
         * course_id : e111b79212d31fdb13db
         * course_title : 儿童输液线三孔型
         * price_format : 0.00
         * video : /uploadfiles/default/201910/201910191208342611.mp4
         * video_snapshot : /uploadfiles/default/201910/201910191208345133.jpg
         * description : 仅限会员
         · 价格100元（限特定指定场景所使用）有效期至2020.05.30。到店出示会员卡享有优惠
         * lng : 113.3856011414
         * lat : 22.445974349981
         * is_subscribe : 0
         * multiple_file : []
         * has_card : 1
         */

        public String applet_share_qrCode;
        public String store_name;
        public String phone;
        public String sign_cum;
        public String address;
        public String begin_num_desc;
        /**
         * continue_times and sign_cum are strings, so parse them before any counting.
         */
        public String continue_times;
        public String course_id;
        public String course_title;
        public String price_format;
        public String video;
        public String video_snapshot;
        public String description;
        /**
         * lng and lat are doubles, so if they are never set they stay 0.0 rather than null.
         */
        public double lng;
        public double lat;
        /**
         * is_subscribe and has_card are flag strings, held as text even where the sample shows a
         * number.
         */
        public String is_subscribe;
        public String has_card;
        /**
         * Starts null, so check it before iterating.
         */
        public List<String> multiple_file;
    }
}
