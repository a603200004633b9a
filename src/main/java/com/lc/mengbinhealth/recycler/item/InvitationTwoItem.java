/*
 * Adapter item holding three invitation figures, kept as strings rather than numbers.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Invitation statistics.
 */
public class InvitationTwoItem extends Item {
    public String people, order, pocket;
}
