/*
 * Loads the points task board from integral/task into one flat Info. For each task object present
 * in result (info, phone, third_party, sign, evaluate, share, adv), its state and integral are
 * copied, plus counts for evaluate and share. The header advert comes from the top-level adv_info.
 * When code is non-zero or result is missing, only code and message are filled, and the message
 * also goes to TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/task")
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // Each task block is optional; a missing one leaves its fields null or 0, so a reply
            // without share gives share_state null and share_integral 0.
            if (result.optJSONObject("info") != null) {
                info.info_state = result.optJSONObject("info").optString("state");
                info.info_integral = result.optJSONObject("info").optString("integral");
            }
            if (result.optJSONObject("phone") != null) {
                info.phone_state = result.optJSONObject("phone").optString("state");
                info.phone_integral = result.optJSONObject("phone").optString("integral");
            }
            if (result.optJSONObject("third_party") != null) {
                info.third_state = result.optJSONObject("third_party").optString("state");
                info.third_integral = result.optJSONObject("third_party").optString("integral");
            }
            if (result.optJSONObject("sign") != null) {
                info.sign_state = result.optJSONObject("sign").optString("state");
                info.sign_integral = result.optJSONObject("sign").optString("integral");
            }
            if (result.optJSONObject("evaluate") != null) {
                info.evaluate_state = result.optJSONObject("evaluate").optString("state");
                // evaluate and share read integral and number as ints, while the other tasks keep
                // integral as a string, matching the Info field types.
                info.evaluate_integral = result.optJSONObject("evaluate").optInt("integral");
                info.evaluate_number = result.optJSONObject("evaluate").optInt("number");
            }
            if (result.optJSONObject("share") != null) {
                info.share_state = result.optJSONObject("share").optString("state");
                info.share_integral = result.optJSONObject("share").optInt("integral");
                info.share_number = result.optJSONObject("share").optInt("number");

            }
            // Only the integral is read for adv; it has no state field.
            if (result.optJSONObject("adv") != null) {
                info.adv_integral = result.optJSONObject("adv").optString("integral");

            }
            // adv_info sits beside result at the top level, not inside it, yet it is read only
            // when result exists too.
            JSONObject  adv_info = jsonObject.optJSONObject("adv_info");
            if (info.code == 0 && adv_info != null) {
                info.head_type = adv_info.optString("status");
                info.head_content = adv_info.optString("content");
                // Without adv_info, the three head fields stay null.
                info.head_file = adv_info.optString("file");
            }

        }
        return info;
    }

    /**
     * Every field is a plain copy of the reply; the *_state and *_integral pairs come from the
     * same task object.
     */
    public class Info {
        //完善个人信息积分
        public String info_integral;
        //完善个人信息状态
        public String info_state;
        //绑定手机
        public String phone_integral;
        //绑定手机状态
        public String phone_state;
        //添加第三方账号
        public String third_integral;
        //添加第三方账号状态
        public String third_state;
        //签到
        public String sign_integral;
        //签到状态
        public String sign_state;
        //评价积分
        public int evaluate_integral;
        //评价积分状态
        public String evaluate_state;
        //评价数量
        public int evaluate_number;
        //分享积分奖励
        public int share_integral;
        //分享积分状态
        public String share_state;
        //分享数量
        public int share_number;
        //广告积分
        public String adv_integral;
        //广告任务头部类型
        public String head_type;
        //广告任务头部内容
        public String head_content;
        //广告任务头部文件
        public String head_file;
        //状态码
        public int code;
        //信息
        public String message;
    }
}
