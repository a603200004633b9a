package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Link to the invitation rules.
 */
public class InvitationRuleItem extends Item {
    public String url;
}
