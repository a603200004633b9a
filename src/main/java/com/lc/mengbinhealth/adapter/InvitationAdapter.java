/*
 * Registers four invitation row types with their views: title, InvitationTwoItem, friend and rule
 * rows. Unlike the Context-based adapters, it passes an arbitrary host object straight to the base
 * adapter.
 */
package com.lc.mengbinhealth.adapter;

import com.lc.mengbinhealth.recycler.item.InvitationFriendItem;
import com.lc.mengbinhealth.recycler.item.InvitationRuleItem;
import com.lc.mengbinhealth.recycler.item.InvitationTitleItem;
import com.lc.mengbinhealth.recycler.item.InvitationTwoItem;
import com.lc.mengbinhealth.recycler.view.InvitationFriendView;
import com.lc.mengbinhealth.recycler.view.InvitationRuleView;
import com.lc.mengbinhealth.recycler.view.InvitationTitleView;
import com.lc.mengbinhealth.recycler.view.InvitationTwoView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class InvitationAdapter extends AppRecyclerAdapter {
    public InvitationAdapter(Object host) {
        super(host);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);
    }
}
