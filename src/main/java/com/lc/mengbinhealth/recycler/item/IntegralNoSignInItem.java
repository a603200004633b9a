package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Member header of the points page.
 */
public class IntegralNoSignInItem extends Item {
    public String avatar, nickname, pay_points, sign_state, continuous_days, integral;
}
