/*
 * Loads the points home page from integral/index and turns it into adapter items in display order.
 * A member header is added when member_info exists and an advert when adv exists, then a
 * FourFunItem and a TypeChooseItem are always added. A non-zero code gives null, after the message
 * has gone to TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Adv;
import com.lc.mengbinhealth.recycler.item.FourFunItem;
import com.lc.mengbinhealth.recycler.item.IntegralNoSignInItem;
import com.lc.mengbinhealth.recycler.item.TypeChooseItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHome2Post  extends BaseAsyPost<IntegralHome2Post.Info> {

    public IntegralHome2Post(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // For example, a reply with member_info but no adv gives three items: the header,
        // FourFunItem and TypeChooseItem.
        if (info.code == 0) {
            JSONObject jsonObjectMemberInfo = jsonObject.optJSONObject("member_info");
            if (jsonObjectMemberInfo != null){
                IntegralNoSignInItem item =new IntegralNoSignInItem();
                item.avatar = jsonObjectMemberInfo.optString("avatar");
                item.nickname = jsonObjectMemberInfo.optString("nickname");
                item.pay_points = jsonObjectMemberInfo.optString("pay_points");
                item.sign_state = jsonObjectMemberInfo.optString("sign_state");
                item.continuous_days = jsonObjectMemberInfo.optString("continuous_days");
                item.integral = jsonObjectMemberInfo.optString("integral");
                info.arrayList.add(item);
            }
            JSONObject jsonObjectAdv = jsonObject.optJSONObject("adv");
            if (jsonObjectAdv != null){
                Adv adv =new Adv();
                adv.content = jsonObjectAdv.optString("content");
                // The advert's status key is stored in its type field.
                adv.type = jsonObjectAdv.optString("status");
                adv.file= jsonObjectAdv.optString("file");
                info.arrayList.add(adv);
            }
            // Added unconditionally, so the fixed sections appear even when member and advert data
            // are absent.
            info.arrayList.add(new FourFunItem());
            info.arrayList.add(new TypeChooseItem());
            return info;
        }
        // Returns null rather than an Info holding the code, so callers must check for null and
        // read the error from TOAST.
        return null;

    }

    /**
     * The parser never fills total, per_page or current_page, so they stay 0.
     */
    public class Info {
        //状态码
        public int code;
        //信息
        public String message;
        //数据总量
        public int total;
        //每页数量
        public int per_page;
        //当前页面
        public int current_page;
        //数据
        public List<Item> arrayList = new ArrayList<>();
    }
}
