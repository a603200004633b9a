/*
 * Serializable group-buy record with goods, price, timing and owner fields and a list of
 * GroupMember entries.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollinglItem extends Item implements Serializable{

    /**
     * avatar starts as an empty string, while the other strings start null.
     */
    public String avatar = "";
    public String goods_id;
    public String mid;//当前用户ID
    public String order_attach_id;
    public String thumb_img;
    public String attr;
    public String state;
    /**
     * end_time is an int, whereas continue_time below is a long.
     */
    public int end_time;
    public String status;
    public String shop_price;
    public String group_activity_id;
    public String group_activity_attach_id;
    public long continue_time;
    public List<GroupMember> groupMemberList=new ArrayList<>();
    public String title;
    public String group_price;
    public String owner_id;
    public int group_num;

    /**
     * Static nested class holding one member's avatar, nickname and two identifiers.
     */
    public static class GroupMember{
        public String avatar;
        public String nickname;
        public String member_id;
        public String group_id;
    }
}
