/*
 * Shows one row per HotTypeItem: a banner image, a title label and up to three product cards taken
 * from the item's list. onBindViewHolder fills the cards in order and picks each price from the
 * first flag set among group, limit and bargain, falling back to the shop price. Cards without a
 * product stay invisible. Taps open a product detail page from a card. A tap on the banner opens a
 * web page, a product or a category search, depending on the item's type.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.recycler.item.HotTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleClothingClassAdapter extends DelegateAdapter.Adapter<HomeSingleClothingClassAdapter.ViewHolder> {

    private Context mContext;
    private List<HotTypeItem> mList;
    private final LinearLayoutHelper helper;

    /**
     * The list is stored as passed, and getItemCount reads its size on each call.
     */
    public HomeSingleClothingClassAdapter(Context mContext, List<HotTypeItem> mList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter uses view type 13.
        return 13;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleClothingClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it to parent and passes it through the scale
        // helper before wrapping it in a holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_class_adapter_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotTypeItem data = mList.get(position);
        // Loads the banner image, with the glide684_304 mipmap as the placeholder argument.
        GlideLoader.getInstance().get(data.file, holder.riv, R.mipmap.glide684_304);
        holder.tv_label.setText(data.title);
        // Cards are filled in order. If data.list has fewer than three products, the first missing
        // index throws. A null flag string counts as not "1". The exception is swallowed, so the
        // remaining cards are skipped, and the visibility checks below hide absent cards.
        try {
            GlideLoader.getInstance().get(data.list.get(0).thumb_img, holder.ivOne);
            holder.tvTitleOne.setText(data.list.get(0).title);
            // Price priority is group, then limit, then bargain, then shop. For example, with
            // is_group "0" and is_limit "1", the text is "¥" plus limit_price, formatted by
            // setSalemoney with 0.8f.
            if("1".equals(data.list.get(0).is_group)){
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + data.list.get(0).group_price, 0.8f));
            }else if("1".equals(data.list.get(0).is_limit)){
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + data.list.get(0).limit_price, 0.8f));
            }else if("1".equals(data.list.get(0).is_bargain)){
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + data.list.get(0).cut_price, 0.8f));
            }else {
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥" + data.list.get(0).shop_price, 0.8f));
            }


            GlideLoader.getInstance().get(data.list.get(1).thumb_img, holder.ivTwo);
            holder.tvTitleTwo.setText(data.list.get(1).title);
            if("1".equals(data.list.get(1).is_group)){
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + data.list.get(1).group_price, 0.8f));
            }else if("1".equals(data.list.get(1).is_limit)){
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + data.list.get(1).limit_price, 0.8f));
            }else if("1".equals(data.list.get(1).is_bargain)){
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + data.list.get(1).cut_price, 0.8f));
            }else {
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥" + data.list.get(1).shop_price, 0.8f));
            }


            GlideLoader.getInstance().get(data.list.get(2).thumb_img, holder.ivThree);
            holder.tvTitleThree.setText(data.list.get(2).title);
            if("1".equals(data.list.get(2).is_group)){
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + data.list.get(2).group_price, 0.8f));
            }else if("1".equals(data.list.get(2).is_limit)){
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + data.list.get(2).limit_price, 0.8f));
            }else if("1".equals(data.list.get(2).is_bargain)){
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + data.list.get(2).cut_price, 0.8f));
            }else {
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥" + data.list.get(2).shop_price, 0.8f));
            }


        }catch (Exception e){

        }

        // INVISIBLE keeps each card's space, so the visible cards keep their places. With two
        // products, cards one and two show and card three is hidden but still takes up its slot.
        holder.rlOne.setVisibility(data.list.size() >= 1 ?  View.VISIBLE : View.INVISIBLE);
        holder.rlTwo.setVisibility(data.list.size() >= 2 ?  View.VISIBLE : View.INVISIBLE);
        holder.rlThree.setVisibility(data.list.size() >= 3 ?  View.VISIBLE : View.INVISIBLE);

        // Each listener reads its product from data.list at click time, not at bind time.
        holder.rlOne.setOnClickListener(view -> {
            GoodDeatilsActivity.StartActivity(mContext, data.list.get(0).id);
        });
        holder.rlTwo.setOnClickListener(view -> {
            GoodDeatilsActivity.StartActivity(mContext, data.list.get(1).id);
        });
        holder.rlThree.setOnClickListener(view -> {
            GoodDeatilsActivity.StartActivity(mContext, data.list.get(2).id);
        });

        // notFastClick gates the whole banner action. Type "0" opens a web page from title and
        // content, and type "1" treats content as a product id. Any other type opens the search
        // results filtered by goods_classify_id, with an empty name and status 0.
        holder.riv.setOnClickListener(view -> {
            if(Utils.notFastClick()){
                switch (data.type){
                    case "0":
                        // 链接到新页面
                        WebActivity.startActivitys(mContext, data.title, data.content);
                        break;
                    case "1":
                        // 商品详情
                        GoodDeatilsActivity.StartActivity(mContext, data.content);
                        break;
                    default:
                        // 跳转指定分类
                        mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0)
                                .putExtra("goods_name", "").putExtra("goods_classify_id", data.goods_classify_id));
                        break;
                }
            }
        });

        // Text colour is applied to all three price views after their text is set, including cards
        // that are hidden.
        ChangeUtils.setTextColor(holder.tvPriceOne);
        ChangeUtils.setTextColor(holder.tvPriceTwo);
        ChangeUtils.setTextColor(holder.tvPriceThree);
    }

    @Override
    public int getItemCount() {
        // One row per HotTypeItem.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;
        @BindView(R.id.iv_three)
        ImageView ivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;
        @BindView(R.id.rl_three)
        RelativeLayout rlThree;
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
