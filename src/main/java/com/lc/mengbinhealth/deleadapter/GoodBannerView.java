/*
 * Shows one banner row for a goods detail page: a pager over the AdvertItem's media with a
 * position counter. onBindViewHolder builds a PhotoPagerAdapter from the item, sets the starting
 * counter and hides it when the item has videos. It also installs a page listener that updates the
 * counter and pauses or resumes the Jzvd player as pages change. The AdvertItem given to the
 * constructor is read on every bind and every page change.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.PhotoPagerAdapter;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.MyViewPage;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 商品详情btview
 */
public class GoodBannerView extends DelegateAdapter.Adapter<GoodBannerView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private AdvertItem advertItem;
    public GoodBannerView(Activity activity, AdvertItem banners){
        this.activity = activity;
        layoutHelper=new LinearLayoutHelper();
        advertItem=banners;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_adaver, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PhotoPagerAdapter mPagerAdapter = new PhotoPagerAdapter(advertItem, activity);
        // With no pictures the counter starts at "0/0"; otherwise it starts at "1/N", so three
        // pictures give "1/3". Both strings are formatted through setViewPagerPosition.
        if (advertItem.pics.size() == 0) {
            holder.title.setText(MoneyUtils.setViewPagerPosition("0" + "/" + advertItem.pics.size()));
        } else {
            holder.title.setText(MoneyUtils.setViewPagerPosition("1" + "/" + advertItem.pics.size()));
        }
        // Any video hides the counter at first. It reappears when a page whose entry has no video
        // URL is selected.
        if (advertItem.videos.size() != 0 ) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
        }
        holder.myViewPage.setAdapter(mPagerAdapter);
        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page whose list entry has an empty videoUrl shows and updates the counter. Any
                // other page hides the counter and resumes the player.
                if(advertItem.list.get(position).videoUrl.equals("")){
                    if (advertItem.videos.size() == 0) {
                        holder.title.setText(MoneyUtils.setViewPagerPosition(position + 1 + "/" + advertItem.pics.size()));
                    } else {
                        // With videos present the index is not incremented: selecting page 2 with
                        // five pictures shows "2/5". The player is paused because a page without a
                        // video is now selected.
                        holder.title.setText(MoneyUtils.setViewPagerPosition(position + "/" + advertItem.pics.size()));
                        //暂停视频
                        JzvdStd.goOnPlayOnPause();
                    }
                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                    // Returning to a page with a video URL resumes the player paused in the branch
                    // above.
                    JzvdStd.goOnPlayOnResume();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.goodadver_tv_i)
        TextView title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
