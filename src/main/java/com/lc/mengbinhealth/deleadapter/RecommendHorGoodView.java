/*
 * Shows recommended goods as a vlayout section with one row per GoodItem, each with an image,
 * title and price. Tapping a row opens that goods' detail page. getItemCount and onBindViewHolder
 * read the constructor's list directly, so changes to it need a notify call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RecommendHorGoodView extends DelegateAdapter.Adapter<RecommendHorGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<GoodItem> wntjItem;
    public RecommendHorGoodView(Activity activity, List<GoodItem> data){
        this.activity=activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem=data;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_recommend_horgood and are scaled before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).
                inflate(R.layout.item_recommend_horgood, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem goodItem=wntjItem.get(position);
        holder.title.setText(goodItem.title);
        // thumb_img is passed to the loader unchanged.
        GlideLoader.getInstance().get(activity,goodItem.thumb_img,holder.iv);
        // The price is shop_price after a "¥" sign, so a shop_price of 12.5 shows "¥12.5".
        holder.price.setText("¥"+goodItem.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // The listener opens GoodDeatilsActivity with this item's id. goodItem is final so the
        // listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity,goodItem.id);
            }
        });
    }

    /**
     * The same fixed view type for every row.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    /**
     * ButterKnife.bind fills these package-visible fields from the row view in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hor_good_iv)
        ImageView iv;
        @BindView(R.id.hor_good_title)
        TextView title;
        @BindView(R.id.hor_good_price)
        TextView price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }
}
