/*
 * Holder for a hot-brand grid cell. It loads the brand's thump image into the bound ImageView, and
 * a tap on the cell opens SearchResultActivity for that brand's id.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.glide.GlideLoader;

public class ClassfiHotViewHolder extends AppHolderAdapter.ViewHolder<ClssfyHotBrandItemItem.ClassfyBrand> {


    @BindView(R.id.classfy_two_item_pic)
    ImageView pic;


    protected ClassfiHotViewHolder(AppHolderAdapter appHolderAdapter) {
        super(appHolderAdapter);

    }

    @Override
    protected int resourceId() {
        return R.layout.classfy_twoitem;
    }

    @Override
    protected void load(final Context context, int position, View view, final ClssfyHotBrandItemItem.ClassfyBrand type) {
        GlideLoader.getInstance().get(context,type.thump,pic);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras send status 0, the brand id as goods_classify_id and an empty
                // goods_name.
                context.startActivity(new Intent(context,SearchResultActivity.class).putExtra("status",0).putExtra("goods_classify_id",type.id).putExtra("goods_name",""));
            }
        });
    }
}
