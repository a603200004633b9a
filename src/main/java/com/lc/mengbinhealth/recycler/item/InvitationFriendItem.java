/*
 * Adapter item holding the invited friends as Friend rows of plain strings; the list starts empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest invited friends.
 */
public class InvitationFriendItem extends Item {
    public List<Friend> list = new ArrayList<>();

    public static class Friend {
        public String nickname, date_time, price, title;
    }
}
