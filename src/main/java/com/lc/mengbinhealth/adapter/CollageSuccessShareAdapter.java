/*
 * Adapter whose list is filled at construction from ShareItem.GetList(), with each item shown
 * through the Hodler holder type.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.recycler.item.ShareItem;
import com.lc.mengbinhealth.recycler.view.Hodler;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class CollageSuccessShareAdapter extends AppHolderAdapter<ShareItem, Hodler> {
    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());
    }
}
