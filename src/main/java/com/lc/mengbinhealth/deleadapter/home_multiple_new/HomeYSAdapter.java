/*
 * Lists one group of shops as linear rows, one row per entry of the list given at construction,
 * each showing the shop's logo, name and address. The type number passed in becomes the view type
 * of every row. Each bind sets a click listener that starts StoreDetailsActivity with that row's
 * store_id.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The hot shops of one kind on the home page (111 health clubs, 222 gyms, 333 mall shops), one row\neach: logo, name and address. A tap opens the shop.
 */
public class HomeYSAdapter extends DelegateAdapter.Adapter<HomeYSAdapter.ViewHolder> {
    private Activity activity;
    private List<HomeDataBean.DataBean.HotShopListBean.ShopBean> list;
    /**
     * Given once and never changed here; getItemViewType returns it for every position.
     */
    private int type;

    public HomeYSAdapter(Activity activity, List<HomeDataBean.DataBean.HotShopListBean.ShopBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_home_hot_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below can use it; each bind captures the entry for its own
        // position.
        final HomeDataBean.DataBean.HotShopListBean.ShopBean bean = list.get(position);
        GlideLoader.getInstance().get(bean.getLogo(), holder.logo);
        holder.name.setText(bean.getStore_name());
        holder.address.setText(bean.getAddress());
        // Set on every bind, replacing the listener a recycled row had for another shop.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, StoreDetailsActivity.class).putExtra("store_id", bean.getStore_id()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of one instance shares this type, so instances built with different numbers
        // report different types.
        return type;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_shop_logo)
        RoundedImageView logo;
        @BindView(R.id.hot_shop_name)
        TextView name;
        @BindView(R.id.hot_shop_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
