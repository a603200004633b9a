/*
 * Maps the whole store ranking response onto RankingShopList through JsonUtil. Any exception
 * during that mapping is printed and turned into a null result instead of propagating from parser.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.RankingShopList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/store_ranking")
public class ShoprankingPost extends BaseAsyPost<RankingShopList> {

    public String goods_classify_id;
    public int page=1;


    public ShoprankingPost(AsyCallBack<RankingShopList> callback) {
        super(callback);
    }

    @Override
    protected RankingShopList parser(JSONObject o) throws Exception {
        super.parser(o);
        // super.parser runs before the try block, so exceptions it throws still propagate.
        try {
            return  JsonUtil.parseJsonToBean(o.toString(), RankingShopList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
