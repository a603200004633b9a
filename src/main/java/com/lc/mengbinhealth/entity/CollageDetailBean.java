/*
 * Detail data holding paging counters, a stillleft count, group activity attach and member ids, a
 * header CollinglItem, and a list of GoodsItem rows.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollinglItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {

    /**
     * code : 0
     * message : 操作成功
     * total : 1
     * per_page : 15
     * current_page : 1
     * stillleft : 1
     * group_activity_attach_id :
     * member_id :
     * list : [{"goods_name":"惠氏A1奶粉","single_price_group":"170.00","single_price":"6500.00","file":"../../../uploadfiles/default/201911/201911130829067821.png",
     * "members":[],"members_num":"10","group_activity_attach":{"goods_id":"e11c69450b7302555052","linked_users_num":"1","success":"0"}}]
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public int stillleft;
    /**
     * Both ids start as "", so string comparisons on them need no null check.
     */
    public String group_activity_attach_id = "";
    public String member_id = "";

    /**
     * Starts null; the list below starts empty.
     */
    public CollinglItem collinglItem;

    public List<GoodsItem> list = new ArrayList<>();

}
