package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Head of the invitation page; qr is the invite code.
 */
public class InvitationTitleItem extends Item {
    public String qr;
}
