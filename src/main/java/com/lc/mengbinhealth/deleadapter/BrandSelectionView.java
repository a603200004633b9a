/*
 * Supplies one vlayout section that shows a brand row for each ShopListItem, stacked by a
 * LinearLayoutHelper. onCreateViewHolder inflates brand_selection_item, passes it through the
 * screen-scaling helper and binds its views with ButterKnife. onBindViewHolder then loads the
 * brand image, sizes two containers to their labels and fills up to three product cells from
 * shop_goods. The public shopListItem list is read directly by getItemCount and onBindViewHolder,
 * so after changing it the adapter must be notified for the rows to match.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 *     品牌精选视图
 */

public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {

    /**
     * Used to inflate rows, to load images and to start activities from the click listeners.
     */
    private Activity context;
    /**
     * Built once in the constructor and returned by onCreateLayoutHelper, so vlayout always
     * receives the same helper instance for this section.
     */
    private LayoutHelper layoutHelper;
    /**
     * Held by reference from the constructor; it is read on every bind and count.
     */
    public List<ShopListItem> shopListItem;

    public BrandSelectionView(Activity context, List<ShopListItem> shopListItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.shopListItem = shopListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout's root to be a ViewGroup, since loadViewGroup takes one;
        // attachToRoot false leaves adding the row to the RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.brand_selection_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must lie in 0..getItemCount()-1; shopItem is captured by the click listeners
        // below.
        ShopListItem shopItem = shopListItem.get(position);
        // The logo wins; when logo is null or empty, brand_image is loaded instead, and the mipmap
        // glide684_304 is passed along with it.
        GlideLoader.getInstance().get(context, TextUtils.isEmpty(shopItem.logo) ? shopItem.brand_image : shopItem.logo, holder.pic,R.mipmap.glide684_304);
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The store id travels under the extra key integral_order_id, so NewShopActivity
               // must read that key.
               context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",shopItem.store_id));
            }
        });

        // Widths come from mj and sanjiao at bind time. Each is measured unconstrained, giving its
        // already-scaled natural width whether or not it has been laid out yet.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.mj.measure(unspecified, unspecified);
        holder.sanjiao.measure(unspecified, unspecified);
        // The layout params must already exist, which holds once the row has been inflated with
        // its parent; the new widths are picked up on the row's next layout pass.
        holder.money.getLayoutParams().width = holder.mj.getMeasuredWidth();
        holder.gonow.getLayoutParams().width = holder.sanjiao.getMeasuredWidth();
        // shop_goods must not be null. An empty list hides only the container; good1 to good3 keep
        // whatever state a previous bind gave them.
        if (shopItem.shop_goods.size() == 0) {
            holder.good.setVisibility(View.GONE);
        } else {
            holder.good.setVisibility(View.VISIBLE);
            // Each cell has its own try block: get throws IndexOutOfBoundsException when the list
            // is shorter, and that or any other exception in the block hides only that cell. With
            // two goods, good1 and good2 show and good3 becomes GONE.
            try {

                ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(0);
                // Children are reached by index: 0 must be the ImageView, 1 the name TextView and
                // 2 the price TextView, or a cast throws and the cell is hidden.
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.good1.getChildAt(0));
                ((TextView) holder.good1.getChildAt(1)).setText(shopGoodsBean.goods_name);
                // The price is taken from the first flag equal to "1", in the order limit, group,
                // bargain, else shop_price; with is_limit "0" and is_group "1" the text is ¥
                // followed by group_price. A null flag throws and hides the cell.
                if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.time_limit_price, 0.75f));
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.group_price, 0.75f));
                } else if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good1.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.shop_price, 0.75f));
                }
                ChangeUtils.setTextColor(((TextView) holder.good1.getChildAt(2)));
                // The listener captures this bind's shopGoodsBean; each rebind of a recycled
                // holder replaces it with one for the new product.
                holder.good1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
                // Set back to VISIBLE because an earlier bind of this recycled holder may have
                // left the cell GONE.
                holder.good1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.good1.setVisibility(View.GONE);
            }

            try {
                // Same steps as the first cell, for index 1; fewer than two goods hides good2.
                ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(1);
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.good2.getChildAt(0));
                ((TextView) holder.good2.getChildAt(1)).setText(shopGoodsBean.goods_name);
                if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.time_limit_price, 0.75f));
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.group_price, 0.75f));
                } else if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good2.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.shop_price, 0.75f));
                }
                ChangeUtils.setTextColor(((TextView) holder.good2.getChildAt(2)));
                holder.good2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
                holder.good2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.good2.setVisibility(View.GONE);
            }

            try {
                // Same steps for index 2; fewer than three goods hides good3.
                ShopListItem.ShopGoodsBean shopGoodsBean = shopItem.shop_goods.get(2);
                GlideLoader.getInstance().get(context, shopGoodsBean.file, (ImageView) holder.good3.getChildAt(0));
                ((TextView) holder.good3.getChildAt(1)).setText(shopGoodsBean.goods_name);
                if (shopGoodsBean.is_limit.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.time_limit_price, 0.75f));
                } else if (shopGoodsBean.is_group.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.group_price, 0.75f));
                } else if (shopGoodsBean.is_bargain.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good3.getChildAt(2)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + shopGoodsBean.shop_price, 0.75f));
                }
                ChangeUtils.setTextColor(((TextView) holder.good3.getChildAt(2)));
                holder.good3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
                holder.good3.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.good3.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row here reports type 1; sections inside the same DelegateAdapter share one
        // RecyclerView, so another section using 1 could be handed holders of this layout.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; a null list throws here.
        return shopListItem.size();
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to the adapter; the fields are
     * package-private so the binding class in this package can set them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_selection_iv)
        ImageView pic;
        @BindView(R.id.brand_selection_money)
        RelativeLayout money;
        @BindView(R.id.brand_selection_mj)
        TextView mj;
        @BindView(R.id.brand_selection_gonow)
        RelativeLayout gonow;
        @BindView(R.id.brand_selection_gonow_tv)
        TextView sanjiao;
        @BindView(R.id.brand_selection_good)
        RelativeLayout good;
        @BindView(R.id.brand_selection_good1)
        LinearLayout good1;
        @BindView(R.id.brand_selection_good2)
        LinearLayout good2;
        @BindView(R.id.brand_selection_good3)
        LinearLayout good3;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every annotated field is set before
            // onBindViewHolder first runs.
            ButterKnife.bind(this, itemView);
        }
    }


}
