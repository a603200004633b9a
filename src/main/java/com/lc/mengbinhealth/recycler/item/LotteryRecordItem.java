package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One winner of the lottery.
 */
public class LotteryRecordItem extends Item {
    public String member_id, prize_title, lottery_time, nickname, phone;
}
