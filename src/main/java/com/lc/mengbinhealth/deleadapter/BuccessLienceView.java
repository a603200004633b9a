/*
 * Shows a vertical list of licence entries inside a vlayout DelegateAdapter, one row per
 * OtherLicenceBean with its name and image. The LinearLayoutHelper made in the constructor is
 * returned for layout. Rows are inflated from buccess_liunce and filled by position from the
 * banners list.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BusinessLicenseList;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class BuccessLienceView extends DelegateAdapter.Adapter<BuccessLienceView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public BuccessLienceView(Activity activity, List<BusinessLicenseList.DataBean.OtherLicenceBean> banners) {
        this.activity = activity;
        // One LinearLayoutHelper is created per adapter and returned on every onCreateLayoutHelper
        // call, so the delegate keeps a single layout.
        this.layoutHelper = new LinearLayoutHelper();
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BuccessLienceView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for ScaleScreenHelperFactory's loadViewGroup, so
        // the row layout's root must be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.buccess_liunce, parent, false)));
    }

    @Override
    public void onBindViewHolder(BuccessLienceView.ViewHolder holder, int position) {
        BusinessLicenseList.DataBean.OtherLicenceBean banner = banners.get(position);
        holder.mIdentificationTitle.setText(banner.name);
        // TextUtils.isEmpty is true for both null and an empty path, so GlideLoader always
        // receives a non-null string here.
        GlideLoader.getInstance().get(activity, TextUtils.isEmpty(banner.path)?"":banner.path, holder.mIdentificationImageview);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows report the same view type, 7.
        return 7;
    }

    public List<BusinessLicenseList.DataBean.OtherLicenceBean> banners;

    @Override
    public int getItemCount() {
        // The row count comes straight from banners, so banners must be non-null whenever the
        // adapter is queried.
        return banners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.identification_title)
        TextView mIdentificationTitle;
        @BindView(R.id.identification_imageview)
        ImageView mIdentificationImageview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
