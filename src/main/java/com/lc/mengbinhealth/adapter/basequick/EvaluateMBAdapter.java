/*
 * Binds the media slots of an evaluation form, where type 0 is a video slot and type 1 is an image
 * slot. An empty video slot shows an add placeholder and opens RecordVideoActivity, whose callback
 * stores the path and first frame on the item. A filled video slot shows that frame and a delete
 * button. Image slots pass their clicks to the adapter's child-click listener through
 * addOnClickListener.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RecordVideoActivity;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class EvaluateMBAdapter extends BaseQuickAdapter<ButtonVideoItem, BaseViewHolder> {
    public EvaluateMBAdapter(@Nullable List<ButtonVideoItem> data) {
        super(R.layout.item_mb_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonVideoItem item) {
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_tip = helper.getView(R.id.iv_tip);
        ImageView iv = helper.getView(R.id.iv);
        if (item.type == 0) {
            // A null urr means no video has been recorded yet, so only the placeholder and the
            // tinted tip icon show.
            if (item.urr == null) {
                iv_delete.setVisibility(View.GONE);
                iv_tip.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor(iv_tip);
                iv.setImageResource(R.mipmap.wd_pj_tjsp);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                iv_tip.setVisibility(View.GONE);
                iv.setImageBitmap(item.thumb);
            }
            // Set for both filled and empty video slots, though only a filled slot shows the
            // button.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the item and adding a new ButtonVideoItem(0) keeps the list length
                    // the same and moves the empty video slot to the end.
                    getData().remove(item);
                    getData().add(new ButtonVideoItem(0));
                    notifyDataSetChanged();
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback writes to the item this row was bound with and then rebinds, so
                    // the filled branch above draws the thumbnail.
                    RecordVideoActivity.startActivity(mContext, new RecordVideoActivity.VideoUrl() {
                        @Override
                        public void urr(String urr, Bitmap firstFrame) {
                            item.thumb = firstFrame;
                            item.urr = urr;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else if (item.type == 1) {
            // Rows are recycled, so a whole-row click listener left over from a video slot is
            // cleared here.
            helper.itemView.setOnClickListener(null);
            iv_tip.setVisibility(View.GONE);
            if (item.path == null) {
                iv_delete.setVisibility(View.GONE);
                iv.setImageResource(R.mipmap.wd_pj_tjtp);
                // An empty image slot reports clicks on iv to the child-click listener, and
                // whoever registered that listener decides what happens next.
                helper.addOnClickListener(R.id.iv);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(item.path, iv);
                helper.addOnClickListener(R.id.iv_delete);
                // Clears any click listener that an earlier empty-slot binding put on iv in this
                // recycled view, so only the delete button reacts.
                iv.setOnClickListener(null);
            }
        }
    }
}
