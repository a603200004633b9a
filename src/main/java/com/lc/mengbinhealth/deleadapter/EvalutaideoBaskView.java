/*
 * Shows one cell per entry of an AdvertItem's list, each with a thumbnail and a play icon for
 * entries that have a video URL. Tapping a cell opens MedioPhoneActivity, passing the tapped
 * position and the whole AdvertItem.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.MedioPhoneActivity;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class EvalutaideoBaskView extends DelegateAdapter.Adapter<EvalutaideoBaskView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Owns the list that drives both the item count and each bind; it is also passed whole to the
     * viewer on tap.
     */
    private AdvertItem wntjItem;

    public EvalutaideoBaskView(Activity activity, AdvertItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_commnet_adaver, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position indexes the list directly, which is safe because getItemCount returns the list
        // size.
        final AdvertItem.PicItem picItem = wntjItem.list.get(position);
        GlideLoader.getInstance().get(
                activity,
                position == 0 ? picItem.video_snapshot : picItem.picUrl,
                holder.pic);
        // The play icon is shown whenever TextUtil.isNull does not flag videoUrl, independently of
        // which image was loaded.
        holder.play.setVisibility(TextUtil.isNull(picItem.videoUrl) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the AdvertItem as an Intent extra requires it to be Serializable or
                // Parcelable. The position is the bind-time value captured in the final parameter.
                activity.startActivity(new Intent(activity, MedioPhoneActivity.class)
                        .putExtra("position", position)
                        .putExtra("shop_goods", wntjItem));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the constant type 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        return wntjItem.list.size();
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
