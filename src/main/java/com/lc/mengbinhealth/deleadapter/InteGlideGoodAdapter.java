/*
 * Shows integral-mall goods two per row in a vlayout DelegateAdapter section. Each list position
 * holds a GoodsItem whose inner list gives the left card from index 0 and the right card from
 * index 1; a card is hidden when its element can't be shown. A list made of a single GoodItem with
 * id "-1" acts as an empty marker and produces one row showing only the no_good text. Type "0"
 * goods show points alone; other types show points plus a price and a computed savings amount.
 * Tapping a card opens IntegralGoodDetailsActivity with that good's id.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.IntegralGoodDetailsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.BaseArrayList;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder read it directly,
     * so its size is the row count.
     */
    public BaseArrayList list = new BaseArrayList();
    public Context context;
    private LinearLayoutHelper layoutHelper;


    public InteGlideGoodAdapter(Context context, BaseArrayList list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.good_list_inte_inte, parent, false);
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty marker check: exactly one element, of class GoodItem exactly (not a subclass),
        // with id "-1". In that case position 0 is never cast to GoodsItem.
        if (list.size() == 1 && list.get(0).getClass().equals(GoodItem.class) && ((GoodItem) list.get(0)).id.equals("-1")) {
            holder.emptyTv.setVisibility(View.VISIBLE);
            holder.emptyTv.setText(R.string.no_good);
            holder.bg1.setVisibility(View.GONE);
            holder.bg2.setVisibility(View.GONE);
        } else {
            holder.emptyTv.setVisibility(View.GONE);
            // Outside the empty case every element is cast to GoodsItem, so the list must not mix
            // in plain GoodItem entries.
            GoodsItem item = (GoodsItem) list.get(position);
            // Each card's filling is wrapped in its own try, so any exception, such as a missing
            // index 0 or an integral that Float.valueOf can't parse, hides only that card; views
            // set before the failure keep their new values.
            try {
                final GoodItem goodItem = item.list.get(0);
                GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.pic1);
                holder.tilte1.setText(goodItem.title);
                holder.int1.setText(goodItem.integral);
                // Type "0" gets the dh string and every other type gets hg; the same split drives
                // the price and savings block below.
                holder.dh1.setText(goodItem.type.equals("0")?context.getString(R.string.dh):context.getString(R.string.hg));
                ChangeUtils.setTextColor(holder.int1);
                ChangeUtils.setTextColor(holder.price1);
                if (goodItem.type.equals("0")) {

                    holder.jf1.setText("积分");
                    holder.price1.setVisibility(View.GONE);
                    holder.sq1.setVisibility(View.GONE);
                } else {
                    holder.jf1.setText("积分+");
                    holder.price1.setVisibility(View.VISIBLE);
                    holder.price1.setText(MoneyUtils.setSymbol("¥" + goodItem.price, 0.8f));
                    holder.sq1.setVisibility(View.VISIBLE);

                    // Savings equal the points times integral_ratio, formatted to two decimals;
                    // for example integral "120" with ratio 0.5 gives 60 and the text 省60.00元.
                    DecimalFormat df=new DecimalFormat("0.00");
                    holder.sq1.setText("省"+df.format(Float.valueOf(goodItem.integral)*goodItem.integral_ratio)+"元");
                }
                // Visibility is set back to VISIBLE on success because a reused holder may have
                // had this card hidden by an earlier empty or failed bind.
                holder.bg1.setVisibility(View.VISIBLE);
                holder.bg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goodItem is final so this listener keeps the element read at bind time;
                        // its id is passed under the key integral_order_id.
                        context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class).putExtra("integral_order_id", goodItem.id));
                    }
                });
            } catch (Exception e) {
                holder.bg1.setVisibility(View.GONE);
            }
            try {
                // A GoodsItem with only one element throws here, which hides the right card and
                // leaves a single card in the row.
                final GoodItem goodItem = item.list.get(1);
                GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.pic2);
                holder.tilte2.setText(goodItem.title);
                holder.int2.setText(goodItem.integral);
                holder.dh2.setText(goodItem.type.equals("0")?context.getString(R.string.dh):context.getString(R.string.hg));
                ChangeUtils.setTextColor(holder.price2);
                ChangeUtils.setTextColor(holder.int2);
                if (goodItem.type.equals("0")) {
                    holder.jf2.setText("积分");
                    holder.price2.setVisibility(View.GONE);
                    holder.sq2.setVisibility(View.GONE);
                } else {
                    holder.jf2.setText("积分+");
                    holder.price2.setVisibility(View.VISIBLE);
                    holder.price2.setText(MoneyUtils.setSymbol("¥" + goodItem.price, 0.8f));
                    holder.sq2.setVisibility(View.VISIBLE);
                    DecimalFormat df=new DecimalFormat("0.00");
                    holder.sq2.setText("省"+df.format(Float.valueOf(goodItem.integral)*goodItem.integral_ratio)+"元");
                }

                holder.bg2.setVisibility(View.VISIBLE);
                holder.bg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class).putExtra("integral_order_id", goodItem.id));
                    }
                });
            } catch (Exception e) {
                holder.bg2.setVisibility(View.GONE);
            }
        }
        // Both icons are recolored in every case, including the empty row.
        ChangeUtils.setImageColor(holder.sjiv1);
        ChangeUtils.setImageColor(holder.sjiv2);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 5.
        return 5;
    }

    @Override
    public int getItemCount() {
        // The empty marker counts as one row, so the no_good message appears once.
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_inte_goodlist_item_tilte)
        TextView tilte1;
        @BindView(R.id.inte_inte_goodlist_item_title2)
        TextView tilte2;
        @BindView(R.id.inte_inte_goodlist_item_dh1)
        TextView dh1;
        @BindView(R.id.inte_inte_goodlist_item_dh2)
        TextView dh2;
        @BindView(R.id.inte_inte_goodlist_item_price1)
        TextView price1;
        @BindView(R.id.inte_inte_goodlist_item_price2)
        TextView price2;
        @BindView(R.id.inte_inte_goodlist_item_jf1)
        TextView jf1;
        @BindView(R.id.inte_inte_goodlist_item_jf2)
        TextView jf2;
        @BindView(R.id.inte_inte_goodlist_item_int)
        TextView int1;
        @BindView(R.id.inte_inte_goodlist_item_int2)
        TextView int2;
        @BindView(R.id.inte_inte_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.inte_inte_goodlist_item_pic2)
        ImageView pic2;
        @BindView(R.id.inte_inte_goodlist_item_sjiv1)
        ImageView sjiv1;
        @BindView(R.id.inte_inte_goodlist_item_sjiv2)
        ImageView sjiv2;

        @BindView(R.id.inte_inte_goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.inte_inte_goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.rec_empty_tv_1)
        TextView emptyTv;
        @BindView(R.id.inte_inte_goodlist_item_sq)
        TextView sq1;
        @BindView(R.id.inte_inte_goodlist_item_sq2)
        TextView sq2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
