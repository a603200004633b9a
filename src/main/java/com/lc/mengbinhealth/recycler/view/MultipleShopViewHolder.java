/*
 * Fills one row of a shop list from a MultipleShopView and sends taps on the row back to the
 * owning adapter. load shows the title and the member count. The first row gets vertical margins
 * and a white background, and every other row gets none and a bottom-edged background. A selected
 * entry shows its image and a highlighted title. The bound fields are set from the row view before
 * load uses them, and the constructor requires the adapter to be a MultipleShopAdapter.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.MultipleShopAdapter;
import com.lc.mengbinhealth.entity.MultipleShopView;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    public MultipleShopAdapter adapter;

    public MultipleShopViewHolder(AppHolderAdapter appHolderAdapter) {
        super(appHolderAdapter);
        // The cast throws ClassCastException for any other adapter type, and the click handler
        // needs this reference to call selectItem.
        this.adapter = (MultipleShopAdapter) appHolderAdapter;
    }


    @BindView(R.id.multiple_shop_title)
    TextView name;
    @BindView(R.id.multiple_shop_iv)
    ImageView pic;
    @BindView(R.id.multiple_shop_itme)
    RelativeLayout bg;
    @BindView(R.id.multiple_shop_number)
    TextView number;


    @Override
    public int resourceId() {
        return R.layout.item_collect_shop;
    }

    @Override
    protected void load(Context context, int position, View view, final MultipleShopView multipleView) {
        name.setText(multipleView.name);
        // Both branches set margins and background, so the result never depends on what an earlier
        // load left on bg.
        if (position == 0) {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
            bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(bg, 0, 0, 0, 0);
            bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
        // A number of 12 is shown as "12人".
        number.setText(multipleView.number+"人");
        // isSelect drives both the title colour and whether pic is visible. GONE also removes the
        // image's space from the layout.
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(name);
        } else {
            name.setTextColor(context.getResources().getColor(R.color.blacke6));
        }
        pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);
        // A new listener replaces the old one on every load, so a tap always reports the item from
        // the latest load.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(multipleView, true);
            }
        });

    }
}
