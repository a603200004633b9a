/*
 * Lists share targets built by ShareItem.GetList, with the isShowQr flag passed straight through
 * from the constructor. Each Hodler inflates item_share and shows the item's image resource and
 * name. ButterKnife fills its image and name fields from the share_image and share_name ids.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ShareItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem, ShareAdapter.Hodler> {
    public ShareAdapter(Context context, boolean isShowQr) {
        super(context);
        // The data is set only here, so the share options depend only on isShowQr.
        setList(ShareItem.GetList(isShowQr));
    }

    public static class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter appHolderAdapter) {
            super(appHolderAdapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }

        @Override
        protected void load(Context context, int i, View view, ShareItem item) {
            image.setImageResource(item.imageId);
            name.setText(item.name);
        }
    }
}
