/*
 * Supplies one vlayout section that lists ranked shops, one row per ShopListItem.
 * onCreateViewHolder inflates the rank_shop layout, scales it and binds its views.
 * onBindViewHolder writes the rank label, logo, name, follower count, shop type icon and up to
 * three goods with prices, then attaches click handlers that open a goods detail page or the shop
 * page. The constructor keeps the caller's list by reference, so the caller must use the adapter's
 * notify methods after changing it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RankingShopView extends DelegateAdapter.Adapter<RankingShopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and shared with the caller. getItemCount and onBindViewHolder read it directly, so
     * its size and order define the rows.
     */
    public List<ShopListItem> wntjItem;
    public RankingShopView(Activity activity, List<ShopListItem> data){
        this.activity=activity;
        // One LinearLayoutHelper per adapter, returned by onCreateLayoutHelper, so the section
        // lays its rows out in a single linear run.
        layoutHelper = new LinearLayoutHelper();
        wntjItem=data;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row passes through the scale helper before the holder binds its views. With
        // attachToRoot false, adding the view is left to the RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).
                inflate(R.layout.rank_shop, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopListItem shopItem = wntjItem.get(position);
        // Relies on the rank container having a TextView as its second child. Any other child
        // order makes this cast fail.
        TextView textView=(TextView) holder.rank.getChildAt(1);
        // The rank is the 1-based position, so position 0 shows "TOP 1" and position 9 shows "TOP
        // 10".
        textView.setText("TOP "+(position+1));
        // When TextUtil.isNull reports the logo, an empty string is passed to the loader instead.
        GlideLoader.getInstance().get(activity,TextUtil.isNull(shopItem.logo)?"":shopItem.logo,holder.shoplogo);
        holder.title.setText(shopItem.store_name);
        ChangeUtils.setTextColor(holder.goshop);
        ChangeUtils.setstroke(holder.goshop,1);
        // Shows the collect count with a fixed suffix appended.
        holder.tv_attention.setText(shopItem.collect+"人关注");
        switch (shopItem.type) {
            case "0"://普通店
                holder.ivShopType.setImageResource(R.mipmap.putongdian);
                break;
            case "1"://旗舰店
                holder.ivShopType.setImageResource(R.mipmap.qijiandian);
                break;
            case "2"://专卖店
                holder.ivShopType.setImageResource(R.mipmap.zhuanmaidian);
                break;
            case "3"://直营店
                holder.ivShopType.setImageResource(R.mipmap.zhiyingdian);
                break;
        }
        // With no goods, the whole goods block is hidden. Otherwise the block is shown, and each
        // of the three slots below decides its own visibility.
        if (shopItem.shop_goods.size()==0){
            holder.rankBg.setVisibility(View.GONE);
        }else{
            holder.rankBg.setVisibility(View.VISIBLE);
            // Each slot is filled inside its own try. If get(0) runs on a shorter list, or any
            // other step throws, the catch hides only that slot. For example, a shop with two
            // goods shows slots 1 and 2 and hides slot 3.
            try {
                // Declared final so the click listener below can capture this goods item.
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(0);
                GlideLoader.getInstance().get(activity,shopGoodsBean.file,holder.iv1);
                // Price precedence is bargain, then group, then time-limited, else the regular
                // shop price. For example, is_bargain "0" with is_group "1" shows "¥" plus
                // group_price. equals is called on each flag itself, so a null flag throws and the
                // slot is hidden.
                if(shopGoodsBean.is_bargain.equals("1")){
                    holder.price1.setText("¥"+shopGoodsBean.cut_price);
                }else if(shopGoodsBean.is_group.equals("1")){
                    holder.price1.setText("¥"+shopGoodsBean.group_price);
                }else if(shopGoodsBean.is_limit.equals("1")){
                    holder.price1.setText("¥"+shopGoodsBean.time_limit_price);
                }else{
                    holder.price1.setText("¥"+shopGoodsBean.shop_price);
                }
                holder.iv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
                // Reached only when every step above succeeded, since a throw skips this line.
                holder.rankBg1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.rankBg1.setVisibility(View.GONE);
            }
            try {
                // The second slot repeats the first slot's steps with index 1 and the iv2, price2
                // and rankBg2 views.
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(1);
                GlideLoader.getInstance().get(activity,shopGoodsBean.file,holder.iv2);
                if(shopGoodsBean.is_bargain.equals("1")){
                    holder.price2.setText("¥"+shopGoodsBean.cut_price);
                }else if(shopGoodsBean.is_group.equals("1")){
                    holder.price2.setText("¥"+shopGoodsBean.group_price);
                }else if(shopGoodsBean.is_limit.equals("1")){
                    holder.price2.setText("¥"+shopGoodsBean.time_limit_price);
                }else{
                    holder.price2.setText("¥"+shopGoodsBean.shop_price);
                }
                holder.iv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
                holder.rankBg2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.rankBg2.setVisibility(View.GONE);
            }
            try {
                // The third slot uses the same steps with index 2. A list of more than three goods
                // shows only its first three.
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(2);
                GlideLoader.getInstance().get(activity,shopGoodsBean.file,holder.iv3);
                if(shopGoodsBean.is_bargain.equals("1")){
                    holder.price3.setText("¥"+shopGoodsBean.cut_price);
                }else if(shopGoodsBean.is_group.equals("1")){
                    holder.price3.setText("¥"+shopGoodsBean.group_price);
                }else if(shopGoodsBean.is_limit.equals("1")){
                    holder.price3.setText("¥"+shopGoodsBean.time_limit_price);
                }else{
                    holder.price3.setText("¥"+shopGoodsBean.shop_price);
                }

                holder.iv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
                holder.rankBg3.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.rankBg3.setVisibility(View.GONE);
            }
        }
        // Tapping the whole row opens NewShopActivity and passes store_id under the extra key
        // "integral_order_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id",shopItem.store_id));
            }
        });

    }

    /**
     * Every row reports the same fixed view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


   /**
    * The fields are package-visible so the binding class can assign them. ButterKnife.bind in the
    * constructor fills them from the row view.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.rankling_shop_shoplogo)
       ImageView shoplogo;
       @BindView(R.id.rankling_shop_title)
       TextView title;
       @BindView(R.id.rankling_shop_goshop)
       TextView goshop;
       @BindView(R.id.rankling_shop_iv1)
       ImageView iv1;
       @BindView(R.id.rankling_tv_price1)
       TextView price1;
       @BindView(R.id.rankling_shop_iv2)
       ImageView iv2;
       @BindView(R.id.rankling_tv_price2)
       TextView price2;
       @BindView(R.id.rankling_shop_iv3)
       ImageView iv3;
       @BindView(R.id.rankling_tv_price3)
       TextView price3;
       @BindView(R.id.rankling_shop_bg)
       RelativeLayout rankBg;
       @BindView(R.id.rankling_shop_bg1)
       RelativeLayout rankBg1;
       @BindView(R.id.rankling_shop_bg2)
       RelativeLayout rankBg2;
       @BindView(R.id.rankling_shop_bg3)
       RelativeLayout rankBg3;
       @BindView(R.id.rankling_shop_rank)
       RelativeLayout rank;
       @BindView(R.id.iv_shop_type)
       ImageView ivShopType;
       @BindView(R.id.tv_attention)
       TextView tv_attention;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
