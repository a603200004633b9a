/*
 * Shows one clickable image in a vlayout row, driven by a single ThemeBean. Binding loads the
 * bean's file into the image and sets a click handler. The handler reports the view through the
 * shared AdBrowsePost and then opens a screen chosen by the bean's type string. The bean is fixed
 * at construction, so every bind shows the same image and opens the same target.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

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
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.AdBrowsePost;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeOneImageAdapter extends DelegateAdapter.Adapter<HomeOneImageAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ThemeBean bannerList;

    public HomeOneImageAdapter(Activity activity, ThemeBean banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.bannerList = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HomeOneImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewById = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_oneimage_item, parent, false);
        return new HomeOneImageAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewById));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for the single row, distinct from the 3, 4 and 22 returned by the other adapters
        // here.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_imageitem_iv)
        ImageView mShopImageitemIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * One request object is kept for the adapter's life, and each click writes a new adv_id into
     * it before executing.
     */
    private AdBrowsePost adBrowsePost = new AdBrowsePost(new AsyCallBack<BaseModle>(){
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
        }
    });

    @Override
    public void onBindViewHolder(HomeOneImageAdapter.ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(bannerList.file, holder.mShopImageitemIv);
        holder.mShopImageitemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When notFastClick returns false the tap is dropped, so rapid repeats neither
                // resend the report nor open a second screen.
                if (!Utils.notFastClick()) {
                    return;
                }
                adBrowsePost.adv_id = bannerList.adv_id;
                // The report is sent before navigation, and its result does not affect which
                // screen opens.
                adBrowsePost.execute(false);

                // type must be non-null, because a string switch on null throws. "0" opens a web
                // page with the title and content, "1" opens goods details for content, and "2"
                // opens NewShopActivity with content as integral_order_id. Any other value opens
                // nothing after the report.
                switch (bannerList.type) {
                    case "0":
                        WebActivity.startActivitys(activity, bannerList.title, bannerList.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(activity, bannerList.content);
                        break;
                    case "2":
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", bannerList.content));
                        break;
                }
            }
        });
    }

}
