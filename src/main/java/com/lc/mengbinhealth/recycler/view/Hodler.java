/*
 * Binds one share option in a holder-based list by putting the item's image resource and name into
 * an image view and a text view.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ShareItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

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
    protected void load(Context context, int position, View convertView, ShareItem item) {
        // imageId is passed as a drawable resource id, so it must name a resource packaged with
        // the app.
        image.setImageResource(item.imageId);
        name.setText(item.name);
    }
}
