/*
 * Shows one advert picture for the selected shop category as a single row. The image is hidden
 * when there is no advert or no picture address. A tap opens a web page or a goods detail
 * according to ad.type. setData replaces the advert and rebinds, and the listener reads the field
 * at tap time, so taps always follow the latest advert.
 */
package com.lc.mengbinhealth.deleadapter.shop_home;

import android.content.Context;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.ClassifyAd;

/**
 * The advert picture of the chosen shop category. A tap opens what the advert points at: type 0 a\nweb page, type 1 a goods item.
 */
public class ImageAdapter extends DelegateAdapter.Adapter<ImageAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; the image is then hidden and no listener is set.
     */
    private ClassifyAd ad;

    public ImageAdapter(Context context, ClassifyAd ad) {
        this.context = context;
        this.ad = ad;
    }

    /**
     * Swaps the advert reference and redraws; null hides the picture.
     */
    public void setData(ClassifyAd ad) {
        this.ad = ad;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_home_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The view is hidden when the advert is null or its file is empty. A non-null advert with
        // an empty file is still bound below, but stays invisible.
        holder.iv.setVisibility(ad == null || TextUtils.isEmpty(ad.file) ? View.GONE : View.VISIBLE);
        if (ad == null) {
            // Returning here skips the image load and listener, so nothing reads fields of a null
            // advert.
            return;
        }
        GlideLoader.getInstance().get(ad.file, holder.iv);
        // The listener reads the field ad when tapped, not a copy taken at bind time.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types "0" and "1" are handled; any other type makes the tap do nothing.
                if ("0".equals(ad.type)) {
                    // For type 0, content is opened as a web page with the fixed title "广告".
                    WebActivity.startActivitys(context, "广告", ad.content);
                } else if ("1".equals(ad.type)) {
                    // For type 1, content is passed on as the goods id.
                    GoodDeatilsActivity.StartActivity(context, ad.content);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        // There is always one row, even when the image is hidden, so the row count never changes
        // when setData is called.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_home_image_iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
