/*
 * Not an adapter item itself: holds one page of the message list with its paging numbers, code and
 * text. It has one list per message kind, each starting empty.
 */
package com.lc.mengbinhealth.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of messages, split by kind.
 */
public class MessageListItem {
    public int total, per_page, current_page, code;
    public String message;
    public List<MessageLogisticsItem> logisticsItems = new ArrayList<>();
    public List<MessageDiscountItem> discountItems = new ArrayList<>();
    public List<MessageNoticeItem> noticeItems = new ArrayList<>();
}
