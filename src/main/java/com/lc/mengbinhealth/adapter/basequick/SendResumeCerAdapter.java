/*
 * Binds certificate-picture slots for a resume form. Each item is either an add placeholder or a
 * chosen picture with a delete button. Add and delete taps go to the adapter's child-click
 * listener, so the caller edits the list and refreshes.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.PicSelectBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SendResumeCerAdapter extends BaseQuickAdapter<PicSelectBean, BaseViewHolder> {
    public SendResumeCerAdapter(@Nullable List<PicSelectBean> data) {
        super(R.layout.item_recuit_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicSelectBean item) {
        RoundedImageView riv = helper.getView(R.id.riv);
        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // Type 0 shows only the add button, and type 1 shows the picture with a delete button. Any
        // other type changes no visibility, so a recycled row keeps whatever it showed before.
        switch (item.type) {
            case 0:
                riv.setVisibility(View.GONE);
                iv_add.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
                break;
            case 1:
                riv.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.GONE);
                iv_delete.setVisibility(View.VISIBLE);
                // Glide loads item.file into the rounded image using the adapter's context.
                Glide.with(mContext).load(item.file).into(riv);
                break;
            default:
                break;
        }
        // Both ids are registered on every row, whatever its type, but a hidden button cannot be
        // tapped.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
