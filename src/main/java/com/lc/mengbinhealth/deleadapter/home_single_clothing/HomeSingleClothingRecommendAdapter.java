/*
 * Shows one block of six product slots, each with an image, a title, a price and a tap area that
 * opens a product page. The adapter reports exactly one item laid out by a linear helper, and its
 * holder gets its view fields bound when it is created. On each bind every slot is first blanked,
 * then filled from the first six entries of the shared HotHotItem list, with one price field
 * picked per entry by its flags. The click listeners read the list again when tapped rather than
 * at bind time, so they see whatever the list holds at that moment.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//主页广告
public class HomeSingleClothingRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleClothingRecommendAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list source for all slots. It is read on every bind and every tap, so changes to it show
     * on the next bind or click.
     */
    private HotHotItem hotItem;
    /**
     * Made once in the constructor and returned by onCreateLayoutHelper, so each call hands back
     * the same helper.
     */
    private final LinearLayoutHelper helper;


    public HomeSingleClothingRecommendAdapter(Context mContext, HotHotItem hotItem) {
        this.mContext = mContext;
        this.helper = new LinearLayoutHelper();
        this.hotItem = hotItem;
    }

    /**
     * Returns the one constant type 11 for every position, which is only ever position 0 here.
     */
    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }
    /**
     * Always one item: all six products sit inside one inflated view, not one view per product.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Inflates without attaching to parent, passes the root through the scale helper, then builds
     * the holder, which binds its fields from that root.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleClothingRecommendAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_recommend_layout, parent, false)));
    }

    /**
     * Blanking all six slots first matters because a recycled holder may still show products from
     * an earlier bind. Without it, slots after a failure in the fill below would keep stale data.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        clearSlot(holder.rivOne, holder.tvTitleOne, holder.tvPriceOne);
        clearSlot(holder.rivTwo, holder.tvTitleTwo, holder.tvPriceTwo);
        clearSlot(holder.rivThree, holder.tvTitleThree, holder.tvPriceThree);
        clearSlot(holder.rivFour, holder.tvTitleFour, holder.tvPriceFour);
        clearSlot(holder.rivFive, holder.tvTitleFive, holder.tvPriceFive);
        clearSlot(holder.rivSix, holder.tvTitleSix, holder.tvPriceSix);
        // Slots fill in order, zero to five. Any exception, such as a short list, stops filling at
        // that point. Earlier slots keep their new values and later ones stay blank. The click
        // listeners below are still set.
        try{
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(0).file, holder.rivOne);
            holder.tvTitleOne.setText(hotItem.homeBanenerItems.get(0).title);
            // Flags are checked in the order limit, bargain, group, and the first one equal to "1"
            // picks the price. For example, is_limit "0", is_bargain "1" and is_group "1" shows
            // cut_price. A null flag counts as unset, because the literal sits on the left of
            // equals.
            if ("1".equals(hotItem.homeBanenerItems.get(0).is_limit)) {
                // The text is "¥" followed by the chosen price string, passed with 0.7f to
                // MoneyUtils.setSalemoney, whose result is set on the view.
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(0).time_limit_price, 0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(0).is_bargain)) {
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(0).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(0).is_group)) {
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" +hotItem. homeBanenerItems.get(0).group_price,0.7f));
            } else {
                // When none of the three flags is "1", the plain shop_price is shown.
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(0).shop_price,0.7f));
            }
            // Slots two to six repeat the same image, title and price steps with list indices 1 to
            // 5.
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(1).file, holder.rivTwo);
            holder.tvTitleTwo.setText(hotItem.homeBanenerItems.get(1).title);
            if ("1".equals(hotItem.homeBanenerItems.get(1).is_limit)) {
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(1).time_limit_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(1).is_bargain)) {
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(1).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(1).is_group)) {
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(1).group_price,0.7f));
            } else {
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(1).shop_price,0.7f));
            }
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(2).file, holder.rivThree);
            holder.tvTitleThree.setText(hotItem.homeBanenerItems.get(2).title);
            if ("1".equals(hotItem.homeBanenerItems.get(2).is_limit)) {
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(2).time_limit_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(2).is_bargain)) {
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(2).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(2).is_group)) {
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(2).group_price,0.7f));
            } else {
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(2).shop_price,0.7f));
            }
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(3).file, holder.rivFour);
            holder.tvTitleFour.setText(hotItem.homeBanenerItems.get(3).title);
            if ("1".equals(hotItem.homeBanenerItems.get(3).is_limit)) {
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(3).time_limit_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(3).is_bargain)) {
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(3).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(3).is_group)) {
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(3).group_price,0.7f));
            } else {
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(3).shop_price,0.7f));
            }
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(4).file, holder.rivFive);
            holder.tvTitleFive.setText(hotItem.homeBanenerItems.get(4).title);
            if ("1".equals(hotItem.homeBanenerItems.get(4).is_limit)) {
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(4).time_limit_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(4).is_bargain)) {
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(4).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(4).is_group)) {
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(4).group_price,0.7f));
            } else {
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(4).shop_price,0.7f));
            }
            GlideLoader.getInstance().get(hotItem.homeBanenerItems.get(5).file, holder.rivSix);
            holder.tvTitleSix.setText(hotItem.homeBanenerItems.get(5).title);
            if ("1".equals(hotItem.homeBanenerItems.get(5).is_limit)) {
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(5).time_limit_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(5).is_bargain)) {
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(5).cut_price,0.7f));
            } else if ("1".equals(hotItem.homeBanenerItems.get(5).is_group)) {
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(5).group_price,0.7f));
            } else {
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥" + hotItem.homeBanenerItems.get(5).shop_price,0.7f));
            }
        }catch (Exception e){}
        // Each lambda looks up its entry only when tapped, so the index is resolved against the
        // list as it stands then, and that entry's adv_id goes to
        // GoodDeatilsActivity.StartActivity.
        holder.llOne.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(0).adv_id));
        holder.llTwo.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(1).adv_id));
        holder.llThree.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(2).adv_id));
        holder.llFour.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(3).adv_id));
        holder.llFive.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(4).adv_id));
        holder.llSix.setOnClickListener(view -> GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(5).adv_id));
        // Price views two to six get ChangeUtils.setTextColor after filling. The first price view
        // is not passed to this call.
        ChangeUtils.setTextColor(holder.tvPriceTwo);
        ChangeUtils.setTextColor(holder.tvPriceThree);
        ChangeUtils.setTextColor(holder.tvPriceFour);
        ChangeUtils.setTextColor(holder.tvPriceFive);
        ChangeUtils.setTextColor(holder.tvPriceSix);
    }

    /**
     * Nulls the image drawable and empties both texts, so the slot shows nothing until it is
     * filled again.
     */
    private void clearSlot(RoundedImageView image, TextView title, TextView price) {
        image.setImageDrawable(null);
        title.setText("");
        price.setText("");
    }

    /**
     * Holds the 24 views of one inflated block. The fields are filled in the constructor, so they
     * are set before onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_one)
        RoundedImageView rivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.riv_two)
        RoundedImageView rivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.riv_three)
        RoundedImageView rivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;
        @BindView(R.id.riv_four)
        RoundedImageView rivFour;
        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;
        @BindView(R.id.tv_price_four)
        TextView tvPriceFour;
        @BindView(R.id.riv_five)
        RoundedImageView rivFive;
        @BindView(R.id.tv_title_five)
        TextView tvTitleFive;
        @BindView(R.id.tv_price_five)
        TextView tvPriceFive;
        @BindView(R.id.riv_six)
        RoundedImageView rivSix;
        @BindView(R.id.tv_title_six)
        TextView tvTitleSix;
        @BindView(R.id.tv_price_six)
        TextView tvPriceSix;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.ll_five)
        LinearLayout llFive;
        @BindView(R.id.ll_six)
        LinearLayout llSix;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so a missing id in the layout fails when
            // the holder is created, not later during a bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
