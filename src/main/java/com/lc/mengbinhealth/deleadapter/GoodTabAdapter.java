/*
 * Lists goods as numbered rows in one linear section of a vlayout DelegateAdapter, with one row
 * per entry of the public list. onCreateViewHolder inflates good_detail_tab_conmment through the
 * scale-screen helper. onBindViewHolder fills the price, picture, title and rank from the GoodItem
 * at that position, and tapping a row opens GoodDeatilsActivity for the item's id. Because
 * getItemCount reads list.size() directly, callers that change the list must notify the adapter
 * themselves.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GoodTabAdapter extends DelegateAdapter.Adapter<GoodTabAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference and public, so changes callers make through it show up on the next bind or
     * count.
     */
    public List<GoodItem> list;


    public GoodTabAdapter(Activity activity, List<GoodItem> dataObjects) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        list = dataObjects;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_tab_conmment,
                        parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // goodItem is final so the click listener below keeps the item bound here.
        final GoodItem goodItem = list.get(position);
        // The price is prefixed with ¥, so a shop_price of 39.9 shows ¥39.9.
        holder.mPrice.setText("¥" + goodItem.shop_price);
        ChangeUtils.setTextColor(holder.mPrice);
        GlideLoader.getInstance().get(activity,goodItem.thumb_img,holder.mPic);
        holder.mTitle.setText(goodItem.title);
        // The rank is 1-based: position 0 shows 1, and position 4 shows 5.
        holder.line.setText(""+(position+1));
        // When tabShop is true, both the top image and its text layout are hidden; otherwise both
        // are shown, which also resets a recycled holder.
        holder.mGoodTabGoodlistTop.setVisibility(goodItem.tabShop ? View.GONE:View.VISIBLE);
        holder.mGoodTabGoodlistTv.setVisibility(goodItem.tabShop ? View.GONE:View.VISIBLE);
        holder.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity,goodItem.id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
            return 7;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_tab_goodlist_pic)
        ImageView mPic;
        @BindView(R.id.good_tab_goodlist_title)
        TextView mTitle;
        @BindView(R.id.good_tab_goodlist_line)
        TextView line;
        @BindView(R.id.good_tab_goodlist_price)
        TextView mPrice;
        @BindView(R.id.good_tab_goodlist_top)
        ImageView mGoodTabGoodlistTop;
        @BindView(R.id.good_tab_goodlist_tv)
        RelativeLayout mGoodTabGoodlistTv;
        @BindView(R.id.good_tab_goodlist)
        LinearLayout good;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
