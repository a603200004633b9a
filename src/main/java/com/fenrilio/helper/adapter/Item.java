package com.fenrilio.helper.adapter;

/**
 * 列表的一行数据，由 AppRecyclerAdapter 按其类型配上 ViewHolder
 */
public class Item {
}
