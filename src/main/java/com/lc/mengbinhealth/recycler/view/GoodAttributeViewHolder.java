/*
 * Binds one product attribute group in a holder-based list. The group name goes to a title and its
 * options list to a GoodAttributeView, whose option clicks are reported back to the owning
 * adapter.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.GoodAttributeAdapter;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.view.GoodAttributeView;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.view.line.RadioLineView;

public class GoodAttributeViewHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

    @BindView(R.id.good_attribute_title)
    TextView title;
    @BindView(R.id.good_attribute_attribute_view)
    GoodAttributeView goodAttributeView;

    protected GoodAttributeViewHolder(AppHolderAdapter appHolderAdapter) {
        super(appHolderAdapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_good_attribute;
    }

    @Override
    protected void load(Context context, final int position, View convertView, GoodAttributeEntity item) {
        title.setText(item.attr_name);
        goodAttributeView.setItem(item.list);
        // A new listener is attached on each bind. It casts appHolderAdapter to
        // GoodAttributeAdapter, so this holder only works under that adapter, and it calls
        // onSelected without passing the clicked attribute.
        goodAttributeView.setOnItemClickListener(new RadioLineView.OnItemClickListener<GoodAttributeEntity.Attribute>() {
            @Override
            public GoodAttributeEntity.Attribute onItemClick(View view, GoodAttributeEntity.Attribute attribute) {
                ((GoodAttributeAdapter)appHolderAdapter).onSelected();
                // The listener always returns null rather than the clicked attribute.
                return null;
            }
        });
    }
}
