/*
 * Parses the growth-task reply into an Info holding the state and growth points of each task, the
 * user's total growth value and a date range. Each task sits under its own key in result. A
 * missing task object leaves only its fields null, and a missing result leaves every task field
 * null, while growth_value and the dates are still read from the response root. A nonzero code
 * returns null, and the reply message is also stored in the inherited TOAST field.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/task")
public class GrowthValuePost extends BaseAsyPost<GrowthValuePost.Info> {
    public GrowthValuePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // message and TOAST are set before the code check, so TOAST holds the server message even
        // when the method returns null.
        this.TOAST=info.message=o.optString("message");
        info.code=o.optInt("code");
        if (info.code==0){
            JSONObject jsonObject_result=o.optJSONObject("result");
            if (jsonObject_result!=null) {
                //完善信息
                JSONObject jsonObject_info = jsonObject_result.optJSONObject("info");
                if (jsonObject_info != null) {
                    info.info_state=jsonObject_info.optString("state");
                    info.info_growth=jsonObject_info.optString("growth");
                }
                //绑定手机号
                JSONObject jsonObject_phone = jsonObject_result.optJSONObject("phone");
                if (jsonObject_phone != null) {
                    info.phone_state=jsonObject_phone.optString("state");
                    info.phone_growth=jsonObject_phone.optString("growth");
                }
                //绑定第三方
                JSONObject third_party = jsonObject_result.optJSONObject("third_party");
                if (third_party != null) {
                    info.third_state=third_party.optString("state");
                    info.third_growth=third_party.optString("growth");
                }
                //每月消费
                JSONObject monthly_shopping = jsonObject_result.optJSONObject("monthly_shopping");
                if (monthly_shopping != null) {
                    // For this task, age_limit and growth_adv only growth is read; no state or
                    // number is kept.
                    info.monthly_shopping_growth=monthly_shopping.optString("growth");
                }
                //限时积分
                JSONObject age_limit = jsonObject_result.optJSONObject("age_limit");
                if (age_limit != null) {
                    info.age_limit_growth=age_limit.optString("growth");
                }
                //每日评价
                JSONObject evaluate_number = jsonObject_result.optJSONObject("evaluate_number");
                if (evaluate_number != null) {
                    // number and growth are kept as raw strings; nothing here converts or
                    // range-checks them.
                    info.evaluate_number=evaluate_number.optString("number");
                    info.evaluate_growth=evaluate_number.optString("growth");
                }
                //分享
                JSONObject growth_share = jsonObject_result.optJSONObject("growth_share");
                if (growth_share != null) {
                    info.share_number=growth_share.optString("number");
                    info.share_growth=growth_share.optString("growth");
                }
                //观看视频
                JSONObject growth_adv = jsonObject_result.optJSONObject("growth_adv");
                if (growth_adv!= null) {
                    info.adv_growth=growth_adv.optString("growth");
                }
                //用户余额
                JSONObject growth_balance = jsonObject_result.optJSONObject("growth_balance");
                if (growth_balance!= null) {
                    info.balance_number=growth_balance.optString("number");
                    info.balance_growth=growth_balance.optString("growth");
                }

            }



            //成长值
            info.growth_value=o.optString("growth_value");

            JSONObject jsonObject_date=o.optJSONObject("date");
            if (jsonObject_date!=null){
                info.start_time=jsonObject_date.optString("start");
                info.end_time=jsonObject_date.optString("end");
            }
        }else {
            return null;
        }

        return info;
    }

    /**
     * A non-static inner class: each instance needs an enclosing GrowthValuePost, which parser
     * supplies implicitly.
     */
    public  class Info {
        /**
         * In any returned Info this is 0, since every other code makes parser return null.
         */
        public int code;
        public String message;
        /**
         * Copied verbatim from date.start and date.end; no format is imposed.
         */
        public  String start_time,end_time;
        //成长值
        public  String growth_value;
        //任务状态
        public  String info_state,phone_state,third_state,info_growth,phone_growth,third_growth;
        //每月消费 获得成长值
        public  String monthly_shopping_growth;
        //限时积分 获得成长值
        public  String age_limit_growth;
        //每日评价数  获得成长值
        public  String evaluate_number,evaluate_growth;
        //每日分享数 获得成长值
        public  String share_number,share_growth;
        //观看视频 获得成长值
        public  String adv_growth;
        //用户余额 ，每日余额数
        public  String balance_number,balance_growth;
    }
}
