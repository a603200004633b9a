/*
 * Fills the photo and video grid of one evaluation card from orderGoodItem.evaluatePhone. Position
 * 0 is always the video cell, and each later position is either an attached photo or an empty
 * add-photo slot, chosen by whether its path is empty. Tapping the video cell records a video and
 * stores the path and thumbnail into that item. Tapping an empty slot starts an image picker for
 * result, which the activity has to receive. Deleting a photo removes it from the shared list,
 * which the enclosing EvaluateGoodView also holds.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RecordVideoActivity;
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.module.selector.MultiImageSelectorActivity;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class EvaluatePictureAdapter extends DelegateAdapter.Adapter<EvaluatePictureAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public MyOrderGoodItem orderGoodItem;

    public EvaluatePictureAdapter(Activity activity, MyOrderGoodItem orderGoodItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.orderGoodItem = orderGoodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_evaluate, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions index evaluatePhone directly; getItemCount caps them at 0 to 5.
        final ButtonVideoItem item = orderGoodItem.evaluatePhone.get(position);
        // The video cell shows only viewGroup and hides both photo layouts, since one inflated
        // cell serves every kind of slot.
        if (position == 0) {
            holder.viewGroup.setVisibility(View.VISIBLE);
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.GONE);
            // A null thumb means no video has been recorded yet. The cell then shows the add-video
            // image with the tinted ss overlay; otherwise it shows the thumbnail without the
            // overlay.
            if (item.thumb == null) {
                ChangeUtils.setImageColor(holder.ss);
                holder.ss.setVisibility(View.VISIBLE);
                holder.phone.setImageResource(R.mipmap.wd_pj_tjsp);
            } else {
                holder.ss.setVisibility(View.GONE);
                holder.phone.setImageBitmap(item.thumb);
            }
            holder.viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecordVideoActivity.startActivity(activity, new RecordVideoActivity.VideoUrl() {
                        @Override
                        public void urr(String path, Bitmap thumb) {
                            // The callback writes into the same ButtonVideoItem held in the list,
                            // then refreshes so the cell rebinds with the new thumbnail.
                            item.thumb = thumb;
                            item.urr = path;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            holder.viewGroup.setVisibility(View.GONE);
            // An empty path marks a placeholder slot: it shows the add-photo layout and hides the
            // filled-photo one.
            if (TextUtils.isEmpty(item.path)) {
                holder.nophone.setVisibility(View.VISIBLE);
                holder.yesphone.setVisibility(View.GONE);
                holder.ss.setVisibility(View.GONE);
                holder.phone.setImageResource(R.mipmap.wd_pj_tjtp);
                holder.nophone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pick limit is seven minus the list size. For example, a list of the
                        // video slot, two photos and one placeholder has four entries, so the
                        // picker allows 7 − 4 = 3.
                        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                        // 是否显示调用相机拍照
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", 7 - orderGoodItem.evaluatePhone.size());
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        // The chosen images come back to the activity under request code
                        // evaluatState; nothing here adds them to the list.
                        activity.startActivityForResult(intent, orderGoodItem.evaluatState);
                    }
                });
            } else {
                holder.yesphone.setVisibility(View.VISIBLE);
                holder.nophone.setVisibility(View.GONE);
                GlideLoader.getInstance().get(activity, item.path, holder.image);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal is by object, so it removes the exact item this cell was bound
                        // to, whatever its position is now.
                        orderGoodItem.evaluatePhone.remove(item);
                        notifyDataSetChanged();
                        // If six entries remain and the one at index 5 has a photo, an empty slot
                        // is appended. For example, the video plus six photos is seven entries;
                        // deleting one leaves six with a filled index 5, so a blank seventh item
                        // is added.
                        if (orderGoodItem.evaluatePhone.size() == 6 && !TextUtils.isEmpty(orderGoodItem.evaluatePhone.get(5).path)) {
                            orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        // The cell count is capped at six. With seven entries, only indices 0 to 5 are bound, and
        // the seventh is never shown.
        return orderGoodItem.evaluatePhone.size() > 6 ? 6 : orderGoodItem.evaluatePhone.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bottom_phone)
        ImageView phone;
        @BindView(R.id.bottom_phone_ss)
        ImageView ss;
        @BindView(R.id.item_evaluate_video)
        ViewGroup viewGroup;
        @BindView(R.id.item_evaluate_nophone)
        ViewGroup nophone;
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.item_evaluate_yesphone)
        ViewGroup yesphone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
