/*
 * Builds the single top cell of a store details page in a vlayout list, from one store-detail
 * record passed in at construction. The constructor turns the record's image URLs and optional
 * video into a media list for a paging banner. Binding then fills text, the self-operated badge
 * and icon tints, and wires the share, follow, call and map actions. Following goes through the
 * shared focusShopGet request: on success it flips is_subscribe on the same mData object, rebinds
 * the cell and posts a UserInfo event, so the follow icon is always drawn from that object's
 * current flag.
 */
package com.lc.mengbinhealth.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AMapStoreActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.conn.FocusShopGet;
import com.lc.mengbinhealth.conn.ShopInfoDetailGet;
import com.lc.mengbinhealth.dialog.ShareDialog;
import com.lc.mengbinhealth.entity.StoreData;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.MyViewPage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenrilio.helper.http.AsyCallBack;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StoreAdapter1 extends DelegateAdapter.Adapter<StoreAdapter1.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Store record used by every binding; the follow callback changes its is_subscribe in place,
     * so any other holder of the same object sees the new value too.
     */
    private ShopInfoDetailGet.ShopInfoDetail.Data mData;
    private LayoutHelper layoutHelper;
    /**
     * Media model for the banner, built once in the constructor; its list holds the video entry
     * first, then the pictures in multiple_file order.
     */
    private AdvertItem item;

    public StoreAdapter1(Context mContext,  ShopInfoDetailGet.ShopInfoDetail.Data data) {
        this.layoutHelper = new LinearLayoutHelper();
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mData = data;
        item = new AdvertItem();
        for (String str : mData.multiple_file) {
            // PicItem is an inner class of AdvertItem, so each instance needs an enclosing
            // AdvertItem; a throwaway one supplies it, while the picture itself is added to this
            // adapter's item.pics.
            AdvertItem.PicItem picItem = ( new AdvertItem()).new PicItem();
            picItem.picUrl = str;
            item.pics.add(picItem);
        }
        // A video entry is built from the snapshot and video URL but kept only when both are
        // non-empty, so a record with just one of the two shows pictures only.
        AdvertItem.PicItem picItem = ( new AdvertItem()).new PicItem();
        picItem.video_snapshot = mData.video_snapshot;
        picItem.videoUrl = mData.video;
        if (!TextUtils.isEmpty(mData.video_snapshot) && !TextUtils.isEmpty(mData.video)) {
            item.videos.add(picItem);
        }
        // Videos go before pictures, so an existing video is always banner page 0; one video and
        // two images give the list [video, img1, img2].
        item.list.addAll(item.videos);
        item.list.addAll(item.pics);
    }


    @Override
    public int getItemViewType(int position) {
        // Every cell from this adapter uses view type 1, matching the single layout inflated in
        // onCreateViewHolder.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.store_adapter_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.goods_share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share target is built from store_id, with the store logo and name as image
                // and title; the other text arguments are empty and the flag is false.
                ShareDialog shareDialog = new ShareDialog(mContext, "www.store-share.example/StoreDetails?store_id=" + mData.store_id, mData.logo, mData.store_name, "", "", "", "", false, null, "");
                shareDialog.show();
                shareDialog.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShort("分享取消");
                    }
                });
            }
        });
        // A new pager adapter over the shared media list is set on every bind.
        PhotoPagerAdapter mPagerAdapter = new PhotoPagerAdapter(item, mContext);
        holder.goods_banner_b.setAdapter(mPagerAdapter);
        holder.goods_banner_b.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A picture page (empty videoUrl) pauses the player, but only when the list holds
                // a video; any other page resumes it. With [video, img1, img2], moving to img1
                // pauses and going back to page 0 resumes.
                if (item.list.get(position).videoUrl.equals("")) {
                    if (item.videos.size() != 0)
                    JzvdStd.goOnPlayOnPause();
                }else {
                    JzvdStd.goOnPlayOnResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //自营
        if (mData.shop.equals("0")) {
            // shop "0" shows the self-operated badge; "1" and "2" hide it; any other value leaves
            // the badge as the recycled view last had it.
            holder.goods_self_tv.setText("自营");
            holder.goods_self_tv.setVisibility(View.VISIBLE);
        } else if (mData.shop.equals("1")) {
            holder.goods_self_tv.setText("");
            holder.goods_self_tv.setVisibility(View.GONE);
        } else if (mData.shop.equals("2")) {
            holder.goods_self_tv.setText("");
            holder.goods_self_tv.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(holder.goods_self_tv);
        // The ratings row scrolls horizontally and gets a fresh EvaluateAdapter over score_format
        // on each bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.goodsEvaluateRlv.setLayoutManager(layoutManager);
        holder.goodsEvaluateRlv.setAdapter(new EvaluateAdapter(mContext, mData.score_format));



        holder.goods_collect_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notFastClick filters rapid repeat taps; the follow request only runs once the
                // login check calls back with a token.
                if (Utils.notFastClick()) {
                    //判断是否登录
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            focusShopGet.store_id = mData.store_id;
                            focusShopGet.shop_type = "0";
                            // The request type is the opposite of the current state: is_subscribe
                            // "0" sends type "1", and any other value sends "0"; shop_type is
                            // fixed at "0".
                            focusShopGet.type = mData.is_subscribe.equals("0") ? "1" : "0";
                            // mData is passed as the request's extra object and comes back as o in
                            // onSuccess, which is where the flag is toggled.
                            focusShopGet.execute(false, mData);


                        }
                    }, 200);


                }
            }
        });
        //在线客服
        holder.goods_kefu_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.notFastClick();
            }
        });

        holder.goods_title_tv.setText(mData.store_name);
        // is_subscribe "1" shows the followed image; any other value shows the default image.
        holder.iv_collect.setImageResource(mData.is_subscribe.equals("1") ? R.mipmap.mdxq_gz_2 : R.mipmap.mdxq_gz);
        holder.goods_business_hours_tv.setText("营业时间:" + mData.business_times);
        holder.goods_store_phone_tv.setText("门店电话:" + mData.phone);
        holder.goods_store_address_tv.setText("门店地址:" + mData.address);

        // Each tap on the call row asks for CALL_PHONE first; the context must be a
        // StoreDetailsActivity for the RxPermissions cast. If granted the store phone is dialled,
        // otherwise a toast asks the user to allow the permission.
        RxView.clicks(holder.ll_call)
                .compose(new RxPermissions((StoreDetailsActivity)mContext).ensure(Manifest.permission.CALL_PHONE))
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            PhoneUtils.call(mData.phone);
                        } else {
                            ToastUtils.showShort("请允许权限");
                        }
                    }
                });
        // throttleFirst keeps the first tap and drops any further taps for 500 ms, so a quick
        // double tap opens the map only once.
        RxView.clicks(holder.ll_address).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only coordinates, address and name are copied into the StoreData sent as the
                // "store_data" extra to the map screen.
                StoreData storeData = new StoreData();
                storeData.lat = mData.lat;
                storeData.lng = mData.lng;
                storeData.address = mData.address;
                storeData.store_name = mData.store_name;
                mContext.startActivity(new Intent(mContext, AMapStoreActivity.class)
                        .putExtra("store_data", storeData)
                );
            }
        });

        // Followed stores get the themed tint on the follow icon and others the default tint; this
        // runs after setImageResource, so the tint applies to the image just set.
        if (mData.is_subscribe.equals("1")) {
            ChangeUtils.setImageColor(holder.iv_collect);
        } else {
            ChangeUtils.setImageColorDefeault(holder.iv_collect);
        }
        ChangeUtils.setImageColor(holder.goods_store_phone_iv);
        ChangeUtils.setImageColor(holder.goods_store_address_iv);
    }

    /**
     * One request object reused for every follow tap; its store_id, shop_type and type fields are
     * overwritten before each execute.
     */
    public FocusShopGet focusShopGet = new FocusShopGet(new AsyCallBack<BaseModle>() {

        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            ((ShopInfoDetailGet.ShopInfoDetail.Data) o).is_subscribe = ((ShopInfoDetailGet.ShopInfoDetail.Data) o).is_subscribe.equals("1") ? "0" : "1";
            // Rebinding redraws the follow icon and its tint from the updated flag.
            notifyDataSetChanged();
            UserInfo userInfo = new UserInfo();
            // Posts a UserInfo with state 2 on the default EventBus so subscribers elsewhere can
            // react to the follow change.
            userInfo.state = 2;
            EventBus.getDefault().post(userInfo);
        }
    });

    @Override
    public int getItemCount() {
        // Always exactly one cell, however many media items or fields the record has.
        return 1;
    }


    /**
     * Holds the cell's views, looked up once by id when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView goods_share_iv;
        private MyViewPage goods_banner_b;
        private TextView goods_title_tv;
        private TextView goods_self_tv;
        private LinearLayout goods_collect_ll;
        private LinearLayout goods_kefu_ll;
        private TextView goods_business_hours_tv;
        private ImageView goods_store_phone_iv;
        private TextView goods_store_phone_tv;
        private ImageView goods_store_address_iv;
        private TextView goods_store_address_tv;
        private LinearLayout ll_address;
        private LinearLayout ll_call;
        private ImageView iv_collect;
        private RecyclerView goodsEvaluateRlv;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_call = itemView.findViewById(R.id.ll_call);
            ll_address = itemView.findViewById(R.id.ll_address);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            goods_banner_b = itemView.findViewById(R.id.goods_banner_b);
            goodsEvaluateRlv = itemView.findViewById(R.id.goods_evaluate_rlv);
            goods_share_iv = itemView.findViewById(R.id.goods_share_iv);
            goods_title_tv = itemView.findViewById(R.id.goods_title_tv);
            goods_self_tv = itemView.findViewById(R.id.goods_self_tv);
            goods_collect_ll = itemView.findViewById(R.id.goods_collect_ll);
            goods_kefu_ll = itemView.findViewById(R.id.goods_kefu_ll);
            goods_business_hours_tv = itemView.findViewById(R.id.goods_business_hours_tv);
            goods_store_phone_iv = itemView.findViewById(R.id.goods_store_phone_iv);
            goods_store_phone_tv = itemView.findViewById(R.id.goods_store_phone_tv);
            goods_store_address_iv = itemView.findViewById(R.id.goods_store_address_iv);
            goods_store_address_tv = itemView.findViewById(R.id.goods_store_address_tv);
            goodsEvaluateRlv = itemView.findViewById(R.id.goods_evaluate_rlv);





        }
    }
}
