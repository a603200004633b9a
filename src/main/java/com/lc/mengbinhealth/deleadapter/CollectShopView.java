/*
 * Shows shop rows with a logo, a name and a follower count, in one of two modes. In delete mode a
 * tap flips the row's isDelete mark. In browse mode a tap on a valid shop opens one of two detail
 * screens. The data list, context, isDeleteType flag and accounting() all come from
 * BaseCarAdapter, and this class only creates and fills rows. Each bind reads one CollectShopItem
 * and styles the row as valid or invalid from its is_valid string.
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CollectShopItem;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class CollectShopView extends BaseCarAdapter<CollectShopView.ViewHolder> {
    public CollectShopView(ArrayList<Item> data, Context context, VirtualLayoutManager virtualLayoutManager) {
        super(data, context, virtualLayoutManager);
    }

    /**
     * Every position reports the same type, 2, so all rows share the one layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_shop_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // list comes from the base class. The cast requires every item at these positions to be a
        // CollectShopItem, or binding throws ClassCastException.
        final CollectShopItem collectShopItem = (CollectShopItem) list.get(position);
        // The visibility of the checkbox area follows isDeleteType on every bind, because one
        // holder is reused for rows in either mode.
        viewHolder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        GlideLoader.getInstance().get(context, collectShopItem.logo, viewHolder.image);
        viewHolder.title.setText(collectShopItem.store_name);
        viewHolder.des.setText(collectShopItem.collect +"人关注");
        // Listeners are replaced on every bind, so a recycled row never acts on the item it showed
        // before. Each listener captures this bind's collectShopItem.
        if (isDeleteType) {
            viewHolder.checkLayout.setVisibility(View.VISIBLE);
            viewHolder.check.setCheck(collectShopItem.isDelete, false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the item's flag changes here, and this listener does not redraw the
                    // check view itself. accounting() from the base class runs right after.
                    collectShopItem.isDelete = !collectShopItem.isDelete;
                    accounting();
                }
            });
        } else {
            viewHolder.checkLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing unless is_valid is "1". is_valid and type must be
                    // non-null, or equals throws NullPointerException. Type "0" opens
                    // StoreDetailsActivity with the id under "store_id". Type "1" opens
                    // NewShopActivity with the same store_id under "integral_order_id". Any other
                    // type is ignored.
                    if(collectShopItem.is_valid.equals("1")) {
                        if (collectShopItem.type.equals("0")){
                            context.startActivity(new Intent(context, StoreDetailsActivity.class)
                                    .putExtra("store_id", collectShopItem.store_id));
                        }else if (collectShopItem.type.equals("1")){
                            context.startActivity(new Intent(context, NewShopActivity.class)
                                    .putExtra("integral_order_id", collectShopItem.store_id));
                        }
                    }
                }
            });
        }
        // Only "1" and "0" restyle the row. "1" gives white backgrounds and hides the invalid
        // overlay, while "0" gives the f6 backgrounds and shows it. Any other value leaves the
        // views as the recycled holder last had them.
        if(collectShopItem.is_valid.equals("1")){
            viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.rl_shop_invalid.setVisibility(View.GONE);
            viewHolder.rl_bg.setBackgroundResource(R.drawable.layer_white_solid_e8_bottom);
        }else if(collectShopItem.is_valid.equals("0")){
            viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.f6));
            viewHolder.rl_shop_invalid.setVisibility(View.VISIBLE);
            viewHolder.rl_bg.setBackgroundResource(R.drawable.layer_f6_solid_e8_bottom);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collect_shop_item_layout)
        View checkLayout;
        @BindView(R.id.collect_shop_item_check)
        CheckView check;
        @BindView(R.id.collect_shop_item_title)
        TextView title;
        @BindView(R.id.collect_shop_item_pic)
        ImageView image;
        @BindView(R.id.collect_shop_item_des)
        TextView des;

        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
