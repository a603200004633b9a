/*
 * Shows one row per picture item in a vlayout section. Each row loads its image through
 * GlideLoader and shows a play icon only when the item has a video URL. Rows are inflated from
 * good_commnet_adaver and passed through the screen-scale helper before ButterKnife binds the two
 * image views.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class BaskView extends DelegateAdapter.Adapter<BaskView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Every element must be an AdvertItem.PicItem, because onBindViewHolder casts each one without
     * checking.
     */
    private List<Item> picItems;

    /**
     * The list is kept by reference, so changes the caller makes to it show up after the next
     * notify.
     */
    public BaskView(Activity activity, List<Item> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.picItems = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is run through ScaleScreenHelperFactory's loadViewGroup before binding,
        // so its sizes follow the helper's scaling.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_commnet_adaver, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AdvertItem.PicItem i1 = (AdvertItem.PicItem) picItems.get(position);
        GlideLoader.getInstance().get(activity, i1.picUrl, holder.pic);
        // Logs each picture URL at error level on every bind.
        Log.e("load: ", "i1.picUrl" + i1.picUrl);
        // The play icon is hidden when TextUtil.isNull reports the video URL as empty; otherwise
        // it is shown over the picture.
        holder.play.setVisibility(TextUtil.isNull(i1.videoUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same constant view type, which is different from the 8 used by
        // BlankViewAdapter.
        return 7;
    }

    @Override
    public int getItemCount() {
        return picItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.conmment_avater_pic)
        ImageView pic;
        @BindView(R.id.conmment_avater_play)
        ImageView play;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
