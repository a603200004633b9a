/*
 * Category row holder that shows a MultipleView's name and forwards taps on its background to the
 * owning adapter.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.ShopHomeClassfyAdapter;
import com.lc.mengbinhealth.entity.MultipleView;
import com.fenrilio.helper.adapter.AppHolderAdapter;

/**
 * 分类
 */
public class ShopHomeClassfyViewHolder extends AppHolderAdapter.ViewHolder<MultipleView> {

    @BindView(R.id.popwin_good_name)
    TextView name;
    @BindView(R.id.popwin_good_bg)
    RelativeLayout bg;

    public ShopHomeClassfyAdapter adapter;

    public ShopHomeClassfyViewHolder(AppHolderAdapter adapter) {
        super(adapter);

        // The cast requires the adapter passed in to be a ShopHomeClassfyAdapter; any other
        // AppHolderAdapter throws ClassCastException here.
        this.adapter =  (ShopHomeClassfyAdapter)adapter;
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_classfy;
    }

    @Override
    protected void load(Context context, int i, View view, MultipleView multipleView) {
        name.setText(multipleView.name);


        // A fresh listener replaces the old one on each load, so a recycled row reports the item
        // it shows now. selectItem is called with true.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(multipleView,true);

            }
        });
    }
}
