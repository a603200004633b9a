/*
 * Shows up to three promotion labels for a product as one linear row in a vlayout DelegateAdapter.
 * The constructor stores the Activity and the GoodPromotionItem and makes the LinearLayoutHelper
 * once. onCreateViewHolder inflates good_detail_promotion_item through the scale-screen helper,
 * and onBindViewHolder fills the three slots from list entries 0, 1 and 2. A slot whose entry
 * can't be read is hidden, so the row adapts to lists shorter than three.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.GoodPromotionItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodPromotionView extends DelegateAdapter.Adapter<GoodPromotionView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodPromotionItem promotionItem;

    public GoodPromotionView(Activity activity, GoodPromotionItem dataObjects) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        promotionItem = dataObjects;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.good_detail_promotion_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each slot is guarded on its own: any exception inside the block, such as an index past
        // the end of list or a null list, hides only that slot. With a two-entry list, tv1 and tv2
        // show and tv3 is set GONE.
        try {
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(0);
            // The text puts full before sub, so full 100 and sub 20 gives 满100元减20元.
            holder.tv1.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            // Set to VISIBLE explicitly because a recycled holder may still carry GONE from an
            // earlier bind.
            holder.tv1.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv1);
            ChangeUtils.setstroke(holder.tv1, 1);
        } catch (Exception e) {
            holder.tv1.setVisibility(View.GONE);
        }
        try {
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(1);
            holder.tv2.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            holder.tv2.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv2);
            ChangeUtils.setstroke(holder.tv2, 1);
        } catch (Exception e) {
            holder.tv2.setVisibility(View.GONE);
        }
        try {
            GoodPromotionItem.Promotion promotion = promotionItem.list.get(2);
            holder.tv3.setText("满" + promotion.full + "元减" + promotion.sub + "元");
            holder.tv3.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.tv3);
            ChangeUtils.setstroke(holder.tv3, 1);
        } catch (Exception e) {
            holder.tv3.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 3.
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_promotion_tv1)
        TextView tv1;
        @BindView(R.id.good_promotion_tv2)
        TextView tv2;
        @BindView(R.id.good_promotion_tv3)
        TextView tv3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
