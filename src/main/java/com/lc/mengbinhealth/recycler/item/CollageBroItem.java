/*
 * Adapter item gathering string entries, GroupMsgListItem entries from CollageGroupPost, a number
 * string and a list of CollageingGroupList records.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.conn.CollageGroupPost;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageBroItem extends Item {
    public ArrayList<String> list=new ArrayList<>();//所以商品
    public ArrayList<CollageGroupPost.GroupMsgListItem> onelist=new ArrayList<>();//一个商品
    public List<CollageingGroupList> collageingGroupLists=new ArrayList<>();
    public String number;

    /**
     * Static nested Item, so it can be created without an outer instance; continue_time is a long,
     * and the other fields are strings.
     */
    public static class CollageingGroupList extends  Item{
        public String group_activity_attach_id;
        public long continue_time;
        public String surplus_num;
        public String avatar;
        public String nickname;
        public String owner;
    }
}
