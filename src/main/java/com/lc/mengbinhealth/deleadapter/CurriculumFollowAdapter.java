package com.lc.mengbinhealth.deleadapter;

import android.content.Context;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

/**
 * Adapter for the followed courses: the rows of the followed projects (picture, name, price, delete mark).
 */
public class CurriculumFollowAdapter extends ProjectFollowAdapter {

  public CurriculumFollowAdapter(ArrayList<Item> cartItems, Context context, VirtualLayoutManager virtualLayoutManager) {
    super(cartItems, context, virtualLayoutManager);
  }
}
