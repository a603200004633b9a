/*
 * Paged comment data: a code, a message, paging counters, a tab header GoodDeatilsComentTabItem,
 * and a pre-created list of GoodDeatilsComentItem rows.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentItem;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {

    /**
     * code : 0
     * message : 操作成功
     * total : 10
     * per_page : 15
     * current_page : 1
     * data : [{"order_goods_evaluate_id":"e119dc95192c4ebe370b","total":2,"per_page":15,"current_page":1,
     * "list":[{"order_goods_id":"e21f9af35da86818191e","describes_file":["1","2"],"describes_txt":"2123","grade":"0","member_pic":"img/member_pic.jpg","member_name":"","describes_tag_name":"优,差评"},
     * {"order_goods_id":"e21f9af35da86818191e","describes_file":["1","2"],"describes_txt":"2123","grade":"0","member_pic":"img/member_pic.jpg","member_name":"","describes_tag_name":"优,差评"}]},
     * {"order_goods_evaluate_id":"e119dc95192c4ebe370c","total":3,"per_page":15,"current_page":1,
     * "list":[{"order_goods_id":"e21f9af35da86818191e","describes_file":["1","2"],"describes_txt":"2123","grade":"0","member_pic":"img/member_pic.jpg","member_name":"","describes_tag_name":"优,差评"},
     * {"order_goods_id":"e21f9af35da86818191e","describes_file":["1","2"],"describes_txt":"2123","grade":"0","member_pic":"img/member_pic.jpg","member_name":"","describes_tag_name":"优,差评"},
     * {"order_goods_id":"e21f9af35da86818191e","describes_file":["1","2"],"describes_txt":"2123","grade":"0","member_pic":"img/member_pic.jpg","member_name":"","describes_tag_name":"优,差评"}]}]
     */

    public int code;
    public String message;
    /**
     * With the sample's total 10 and per_page 15, all comments fit on current_page 1.
     */
    public int total;
    public int per_page;
    public int current_page;
    /**
     * Starts null, while the list below starts empty.
     */
    public GoodDeatilsComentTabItem tabItem;
    /**
     * Pre-created empty, so it iterates zero times until it is replaced.
     */
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
}
