/*
 * Renders a vlayout section of shop news posts, one row per ShopDynimicItem in the shared list.
 * Each bind turns the item's multiple_file URLs into PicItems for a three-column BaskView grid,
 * then fills the time and a #title#. It picks between the grid and a single Glide image and
 * installs a click handler. The click goes through LoginActivity.CheckLoginStartActivity and, in
 * the login callback, opens DynamicActivity with this view's store_id and the item's article_id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.DynamicActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.recycler.item.ShopDynimicItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ShopDynimicView extends DelegateAdapter.Adapter<ShopDynimicView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list held by reference; getItemCount reads its size, so the caller must notify
     * after changing it.
     */
    public List<ShopDynimicItem> dynimicItems;
    public String store_id;
    /**
     * Only the adapter of the most recently bound row; each bind replaces it.
     */
    private BaskView baskAdapter;


    public ShopDynimicView(Activity activity, List<ShopDynimicItem> banners, String store_id) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        dynimicItems = banners;
        this.store_id = store_id;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_dynic_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows map one-to-one to dynimicItems; item is final so the click listener can capture its
        // article_id.
        final ShopDynimicItem item = dynimicItems.get(position);
        List<Item> items = new ArrayList<>();
        // PicItem is an inner class of AdvertItem, so each URL needs a new AdvertItem as its outer
        // instance.
        for (int i = 0; i < item.multiple_file.size(); i++) {
            AdvertItem advertItem = new AdvertItem();
            AdvertItem.PicItem picItem = advertItem.new PicItem();
            picItem.picUrl = item.multiple_file.get(i);
            items.add(picItem);
        }
        // A fresh BaskView per bind, so a recycled row never shows the previous item's pictures.
        baskAdapter = new BaskView(activity, items);
        holder.recyclerView.setAdapter(baskAdapter);
        // Three columns: five pictures fill a row of three and a second row of two.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        holder.time.setText(item.date_time);
        // A title of Spring sale shows as #Spring sale#.
        holder.title.setText("#" + item.title + "#");
        // With two or more pictures the grid shows and the single image is hidden. With exactly
        // one, the single image shows item.file with the glide720_400 placeholder and the grid is
        // hidden. With none, the single image shows item.file the same way and the grid is hidden.
        if (items.size() != 0) {
            holder.single.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            if (items.size() == 1) {
                holder.single.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(activity, item.file, holder.single,R.mipmap.glide720_400);
                holder.recyclerView.setVisibility(View.GONE);
            }
        } else {
            holder.single.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, item.file, holder.single,R.mipmap.glide720_400);
            holder.recyclerView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token passed to login is not read; the 200 is handed to
                // CheckLoginStartActivity unchanged.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        activity.startActivity(new Intent(activity, DynamicActivity.class)
                                .putExtra("store_id", store_id)
                                .putExtra("article_id", item.article_id));
                    }
                }, 200);

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this section reports the same type 2, since all use shop_dynic_item.
        return 2;
    }

    @Override
    public int getItemCount() {
        return dynimicItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_dynic_time)
        public TextView time;
        @BindView(R.id.shop_dynic_title)
        public TextView title;
        @BindView(R.id.shop_dynic_single)
        public ImageView single;
        @BindView(R.id.shop_dynic_rec)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
