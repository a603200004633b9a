package com.fenrilio.helper.adapter;

import java.io.Serializable;

/**
 * 列表的一行数据，由 AppRecyclerAdapter 按其类型配上 ViewHolder
 */
public class Item implements Serializable {
}
