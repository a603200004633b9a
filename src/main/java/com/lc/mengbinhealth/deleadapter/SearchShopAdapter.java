/*
 * Shows shop search results in a vlayout DelegateAdapter, one row per ShopListItem in the public
 * list field. onBindViewHolder fills the logo, name, follower count, distance and a shop-type
 * label, and shows up to three of the shop's goods with one price each. It also sets click
 * handlers that open the shop page, a goods detail page or the map screen. The views come from the
 * ViewHolder bound by ButterKnife, except the contents of the goods slots, which are reached by
 * child index.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AMapStoreActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.entity.StoreData;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter extends DelegateAdapter.Adapter<SearchShopAdapter.ViewHolder> {

    public Context context;
    /**
     * The constructor takes no data, so this list stays empty until code outside assigns or fills
     * it; getItemCount and onBindViewHolder read it as it is.
     */
    public List<ShopListItem> list = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;

    public SearchShopAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 7, so all rows from this adapter share one
        // kind of holder.
        return 7;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item view is inflated without being attached to the parent, because RecyclerView
        // attaches item views itself; the scaling helper's result becomes the item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_shop_search, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopListItem shopListItem = list.get(position);

        GlideLoader.getInstance().get(context, shopListItem.logo, holder.pic);

        holder.name.setText(shopListItem.store_name);
        // The follower count is followed by a fixed text suffix, e.g. collect "25" shows 25 and
        // then that suffix.
        holder.attention.setText(shopListItem.collect + "人关注");
        ChangeUtils.setTextColor(holder.tv_daohang);
        ChangeUtils.setImageColor(holder.iv_daohang);

        // The label text is reset before the switch. Shop code "0" shows the label, while "1" and
        // "2" clear its text and hide it.
        holder.shop_title_shop.setText("自营");
        switch (shopListItem.shop) {
            case "0":
                holder.shop_title_shop.setText("自营");
                holder.shop_title_shop.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.shop_title_shop.setText("");
                holder.shop_title_shop.setVisibility(View.GONE);
                break;
            case "2":
                holder.shop_title_shop.setText("");
                holder.shop_title_shop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        holder.ivShopType.setVisibility(View.GONE);

        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewShopActivity with the shop's store_id, passed under the extra key
                // "integral_order_id", which is the key this call uses for it.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",shopListItem.store_id));
            }
        });
        ChangeUtils.setTextColor(holder.goshop1);
        // The stroke width is 1dp converted to pixels, e.g. 3 px on a screen with density 3.
        ChangeUtils.setstroke(holder.goshop1, ConvertUtils.dp2px(1));

        // With no goods, the whole goods area is hidden and the three slots are not touched.
        if (shopListItem.shop_goods.size() == 0) {
            holder.goods.setVisibility(View.GONE);
        } else {
            holder.goods.setVisibility(View.VISIBLE);
            // Each slot has its own try block. A missing entry makes get throw
            // IndexOutOfBoundsException, and the catch hides only that slot, so a shop with two
            // goods shows slots one and two and hides the third. Any other exception while filling
            // a slot hides it the same way.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);

                // Child 0 of each slot is taken as the image, and child 0 of the LinearLayout at
                // child 1 as the price text. A different layout order would throw a
                // ClassCastException and hide the slot.
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.shop1.getChildAt(0));
                // One price is chosen in priority order: cut_price when is_bargain is "1", else
                // group_price when is_group is "1", else time_limit_price when is_limit is "1",
                // else shop_price. For example, is_bargain "0" with is_group "1" shows "¥" plus
                // group_price.
                if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                }
                // The slot is set back to VISIBLE because a recycled row may have had it hidden by
                // an earlier item.
                holder.shop1.setVisibility(View.VISIBLE);

                // The listener captures this slot's goods entry, so a tap opens the detail page
                // for that goods_id.
                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context,shopGoodsBean.goods_id);
                    }
                });

            } catch (Exception e) {
                holder.shop1.setVisibility(View.GONE);
            }
            try {
                // The second slot repeats the steps of the first, using index 1.
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(1);
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.shop2.getChildAt(0));
                if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                }
                holder.shop2.setVisibility(View.VISIBLE);

                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context,shopGoodsBean.goods_id);
                    }
                });

            } catch (Exception e) {
                holder.shop2.setVisibility(View.GONE);
            }

            try {
                // The third slot uses index 2, so it throws and is hidden whenever the shop has
                // fewer than three goods.
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(2);
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.shop3.getChildAt(0));
                if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                }
                holder.shop3.setVisibility(View.VISIBLE);

                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context,shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop3.setVisibility(View.GONE);
            }
        }

        // On tap, a StoreData is built from the shop's lat, lng, address and name, and passed to
        // AMapStoreActivity as the "store_data" extra. Putting it in an Intent requires StoreData
        // to be Serializable or Parcelable.
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreData storeData=new StoreData();
                storeData.lat=shopListItem.lat;
                storeData.lng=shopListItem.lng;
                storeData.address=shopListItem.address;
                storeData.store_name=shopListItem.store_name;
                context.startActivity(new Intent(context,AMapStoreActivity.class).putExtra("store_data",storeData));
            }
        });
        // The distance is shown as given plus "km", e.g. "1.2" becomes "1.2km"; nothing is rounded
        // or converted here.
        holder.distance.setText(shopListItem.distance + "km");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop;
        @BindView(R.id.shop_search_goshop1)
        TextView goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;

        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;
        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;
        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;
        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;
        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.shop_title_shop)
        TextView shop_title_shop;
        @BindView(R.id.iv_shop_type)
        ImageView ivShopType;
        @BindView(R.id.iv_daohang)
        ImageView iv_daohang;
        @BindView(R.id.tv_daohang)
        TextView tv_daohang;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
