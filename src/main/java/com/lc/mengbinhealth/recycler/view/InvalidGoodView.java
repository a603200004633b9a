/*
 * Binds one expired product row in the cart list. The item's thumb_img value is loaded into the
 * image view through GlideLoader, and its title is shown as text.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.InvalidGoodItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

public class InvalidGoodView extends ViewHolder<InvalidGoodItem> {

    @BindView(R.id.invalid_good_image)
    ImageView imageView;
    @BindView(R.id.invalid_good_title)
    TextView title;

    public InvalidGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_invalid_good;
    }

    @Override
    public void load(int position, InvalidGoodItem entity) {
        // GlideLoader's single instance does the load, given the holder's context, the thumb_img
        // value and this row's image view.
        GlideLoader.getInstance().get(context, entity.thumb_img, imageView);
        title.setText(entity.title);
    }
}
