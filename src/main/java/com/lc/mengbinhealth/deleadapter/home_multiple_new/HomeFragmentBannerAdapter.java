package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.app.Activity;
import android.content.Context;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.lc.mengbinhealth.view.homebanner.MYViewHolder;

import java.util.List;

/**
 * The banner of the home page, looping through its pictures; setData swaps in the next response.
 */
public class HomeFragmentBannerAdapter extends DelegateAdapter.Adapter<HomeFragmentBannerAdapter.ViewHolder> {
    private Activity context;
    private List<HomeDataBean.DataBean.BannerBean> list;

    public HomeFragmentBannerAdapter(Activity context, List<HomeDataBean.DataBean.BannerBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<HomeDataBean.DataBean.BannerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_banner_adapter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        holder.bannerView.setCanLoop(list.size() > 1);
        holder.bannerView.setPages(list, new MYHolderCreator<PicHolder>() {
            @Override
            public PicHolder createViewHolder() {
                return new PicHolder();
            }
        }, 0, false, null);
        holder.bannerView.setDelayedTime(3000);
        holder.bannerView.setIndicatorVisible(true);
        holder.bannerView.start();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * One banner page: the picture; a tap opens a web page (type 0) or a goods item (type 1).
     */
    private static class PicHolder implements MYViewHolder<HomeDataBean.DataBean.BannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void onBind(final Context context, int position, final HomeDataBean.DataBean.BannerBean data) {
            GlideLoader.getInstance().get(data.getFile(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(data.getType())) {
                        WebActivity.startActivitys(context, data.getTitle(), data.getContent());
                    } else if ("1".equals(data.getType())) {
                        GoodDeatilsActivity.StartActivity(context, data.getContent());
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner_view)
        HomeBannerView bannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
