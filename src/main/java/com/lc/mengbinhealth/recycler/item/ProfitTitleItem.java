package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One row type serves both record kinds, told apart by type.
 */
public class ProfitTitleItem extends Item {
    public String money, month, type, come;
    // type = 1 表示佣金佣金   type = 2 提现记录
}
