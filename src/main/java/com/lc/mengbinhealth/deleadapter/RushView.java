/*
 * Shows a list of goods as a single vertical column, one row per GoodItem, as a section of a
 * vlayout DelegateAdapter. onCreateViewHolder inflates and scales each row, and onBindViewHolder
 * fills it with image, price and title; tapping the row opens the goods detail screen. When the
 * list holds seven or more items, the last position is drawn as a "look more" tile instead, and
 * tapping it opens the search results screen. The goods list is the reference passed to the
 * constructor, so later changes the caller makes to it show up on the next bind.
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
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushView extends DelegateAdapter.Adapter<RushView.ViewHolder> {
    /**
     * Created once in the constructor and returned by onCreateLayoutHelper, so the whole section
     * is laid out as one linear column.
     */
    private LayoutHelper layoutHelper;
    private Activity context;
    private List<GoodItem> salesItem;


    /**
     * The Activity parameter named salesItem is the context used to inflate rows, read resources
     * and start activities, and goods becomes the backing list.
     */
    public RushView(Activity salesItem, List<GoodItem> goods) {
        context = salesItem;
        layoutHelper = new LinearLayoutHelper();
        this.salesItem = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RushView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, then passed through
        // loadViewGroup before the holder is built; the cast needs item_good_k to have a ViewGroup
        // as its root.
        return new RushView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_k, parent, false)));
    }

    @Override
    public void onBindViewHolder(RushView.ViewHolder holder, int position) {
        // good is final so the click listeners below can still read its id when the row is tapped.
        final GoodItem good = salesItem.get(position);
        // With seven or more goods, the last position becomes the tile. For example, with size 7,
        // position 6 is the tile and positions 0 to 5 show goods, so only six goods appear as
        // products. With size 6, all six positions show goods.
        if (salesItem.size() >= 7) {
            if (position == salesItem.size() - 1) {
                // The white color is replaced at once by the look_more image set as the background
                // on the next line.
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                // Holders are recycled, so the image, price and name are hidden here; otherwise a
                // holder last used for a product would still show them over the tile.
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);

                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens search results with status 0, the last good's id as
                        // goods_classify_id, and an empty goods_name.
                        context.startActivity(new Intent(context, SearchResultActivity.class)
                                .putExtra("status", 0)
                                .putExtra("goods_classify_id", good.id)
                                .putExtra("goods_name", "")
                        );
                    }
                });
            } else {

                // Loads the thumbnail, then builds the price text from the yen sign plus
                // shop_price through MoneyUtils.setMoneyAndSymbol2 with 0.8f.
                GlideLoader.getInstance().get(context, good.thumb_img, holder.image);
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("\u00A5" + good.shop_price, 0.8f));
                holder.name.setText(good.title);
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The views are set back to VISIBLE because this holder may have last shown the
                // tile, where they were hidden.
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);

                holder.name.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the good's id under the "integral_order_id"
                        // extra.
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class)
                                .putExtra("integral_order_id", good.id));
                    }
                });
            }
        } else {
            // Lists with fewer than seven goods bind every position like the product branch above,
            // including restoring visibility and the white background.
            GlideLoader.getInstance().get(context, good.thumb_img, holder.image);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("\u00A5" + good.shop_price, 0.8f));
            holder.name.setText(good.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);

            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodDeatilsActivity.class)
                            .putExtra("integral_order_id", good.id));
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // The count includes the tile, because the tile takes the last list position rather than
        // adding an extra one.
        return salesItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 15, so products and the tile share one holder pool;
        // this is why each bind must reset what the tile branch changed.
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;

        @BindView(R.id.goodk_item_price)
        TextView price;

        @BindView(R.id.goodk_item_name)
        TextView name;

        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
