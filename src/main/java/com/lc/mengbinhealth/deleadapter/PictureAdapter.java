/*
 * Shows up to four photo slots in a vlayout DelegateAdapter, one per entry of a ButtonVideoItem
 * list shared with the caller. An entry without a path shows the empty slot. Tapping that slot
 * opens MultiImageSelectorActivity, and its result goes to the hosting Activity under request code
 * 200. An entry with a path shows the picture and a delete control, which edits the list in place
 * and rebinds all slots.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.recycler.item.ButtonVideoItem;
import com.module.selector.MultiImageSelectorActivity;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class PictureAdapter extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {
    private List<ButtonVideoItem> wntjItem;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public PictureAdapter(Activity activity, List<ButtonVideoItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_phone_upload, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ButtonVideoItem videoItem = wntjItem.get(position);
        if (TextUtils.isEmpty(videoItem.path)) {
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);
            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    // The limit counts every entry, empty ones included; e.g. one photo plus one
                    // empty entry gives 4 - 2 = 2.
                    intent.putExtra("max_select_count", 4 - wntjItem.size());
                    intent.putExtra("select_count_mode", 1);
                    activity.startActivityForResult(intent, 200);
                }
            });

        } else {
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, videoItem.path, holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops the captured item by equals, not by the bound position.
                    wntjItem.remove(videoItem);
                    // An empty entry is appended only when exactly two entries remain and the
                    // second has a path; e.g. three photos with one deleted leave two photos plus
                    // a new empty slot.
                    if (wntjItem.size() == 2 && !TextUtils.isEmpty(wntjItem.get(1).path)) {
                        wntjItem.add(new ButtonVideoItem());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * All slots share one view type, so a holder may be reused across the empty and filled states.
     * That is why both visibilities are set on every bind.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        // Entries beyond the fourth are not shown; e.g. a list of five gives four slots.
        return wntjItem.size() <= 4 ? wntjItem.size() : 4;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.upload_phone_nophone)
        ViewGroup nophone;
        @BindView(R.id.upload_phone_yesphone)
        ViewGroup yesphone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
