/*
 * Shows a paging banner as one row and leaves two decisions to subclasses: the picture of each
 * item and what a tap on it does. The inner PicHolder is created once per page by the banner's
 * holder creator, and it forwards its file and open hooks to the outer abstract methods. Each bind
 * sets indicators and looping, hands over the list, sets the delay and starts the banner.
 */
package com.lc.mengbinhealth.deleadapter.shop_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.PicViewHolder;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;

import java.util.List;

/**
 * A banner looping through its pictures (of the shop home page, of the home page); a tap on a page opens what it names.
 */
public abstract class BannerPagesAdapter<T> extends DelegateAdapter.Adapter<BannerPagesAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list the subclass passed in, and it is given to the banner as its pages.
     * Its size decides whether the banner loops.
     */
    protected List<T> list;

    protected BannerPagesAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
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
        // Looping is enabled only when there are at least two pictures; for example, a size of 1
        // gives false, so a single picture stays still.
        holder.bannerView.setCanLoop(list.size() > 1);
        // The creator makes a new PicHolder for each page, so every page routes through this
        // adapter's file and open.
        holder.bannerView.setPages(list, new MYHolderCreator<PicHolder>() {
            @Override
            public PicHolder createViewHolder() {
                return new PicHolder();
            }
        }, 0, false, null);
        // The banner's delay is set to 3000 before it is started.
        holder.bannerView.setDelayedTime(3000);
        holder.bannerView.setIndicatorVisible(true);
        // start is called on every bind, after all the settings above are applied.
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
     * The page's picture.
     */
    protected abstract String file(T data);

    /**
     * A tap on the page.
     */
    protected abstract void open(Context context, T data);

    /**
     * This is a non-static inner class so it can call the enclosing adapter's abstract methods for
     * the current subclass.
     */
    private class PicHolder extends PicViewHolder<T> {
        @Override
        protected String file(T data) {
            // The picture address comes from the subclass's file().
            return BannerPagesAdapter.this.file(data);
        }

        @Override
        protected void open(Context context, T data) {
            // Taps are passed to the subclass's open() together with the context given by the page
            // holder.
            BannerPagesAdapter.this.open(context, data);
        }
    }

    /**
     * The holder is static, so it holds no adapter instance and needs no type argument.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner_view)
        HomeBannerView bannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
