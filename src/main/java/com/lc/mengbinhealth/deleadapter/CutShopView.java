/*
 * Shows a list of bargain goods as linear rows in a vlayout DelegateAdapter. The constructor's
 * list is stored as-is in wntjItem and read on every count and bind, so edits to it appear only
 * after the adapter is notified. Binding fills the image, title, sale period and both prices and
 * styles them. It also makes the whole row open the goods detail screen for that item's id.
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
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CutShopView extends DelegateAdapter.Adapter<CutShopView.ViewHolder> {

        private Activity activity;
        private LayoutHelper layoutHelper;
        /**
         * Public and used directly; a null list makes getItemCount throw.
         */
        public List<GoodItem> wntjItem;

        public CutShopView(Activity activity, List<GoodItem> result) {
            this.activity = activity;
            layoutHelper = new LinearLayoutHelper();


        wntjItem=result;

    }


        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public CutShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CutShopView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_list, parent, false)));
        }

        @Override
        public void onBindViewHolder(CutShopView.ViewHolder holder, final int position) {
            // Declared final so the click listener captures this row's item. The listener is
            // replaced on each rebind, so a recycled row opens the goods it currently shows.
            final GoodItem cutGood = wntjItem.get(position);
            GlideLoader.getInstance().get(activity,cutGood.thumb_img,holder.mCutGoodlistGoodiv);
            holder.mCutGooddes.setText(cutGood.title);
            // A fixed label, then up_shelf_time, a separator and down_shelf_time, joined exactly
            // as stored; a null field shows as the text "null".
            holder.mCutGoodTime.setText("砍价时间:"+cutGood.up_shelf_time+"至"+cutGood.down_shelf_time);
            // The floor price text is a prefix ending in the currency sign, followed by cut_price.
            // The 3 and 0.6f are passed straight to MoneyUtils.setMoneyAndSymbol3.
            holder.mCutGoodlistDjprice.setText(MoneyUtils.setMoneyAndSymbol3("底价¥"+cutGood.cut_price,3,0.6f));
            holder.mCutGoodlistYjprice.setText("原价¥"+cutGood.shop_price);
            ChangeUtils.setTextColor(holder.mCutGoodlistDjprice);
            // setLine is applied only to the original price view, after its text has been set.
            MoneyUtils.setLine(holder.mCutGoodlistYjprice);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity,cutGood.id);
                }
            });
            // This view only gets a color here; no text or listener is set on it.
            ChangeUtils.setViewColor(holder.mCutGoodlistLjkj);
        }

        @Override
        public int getItemViewType(int position) {
            return 7;
        }

        @Override
        public int getItemCount() {
            // Tracks the list size, so an empty list shows no rows.
            return wntjItem.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.cut_goodlist_goodiv)
            ImageView mCutGoodlistGoodiv;

            @BindView(R.id.cut_goodlist_djprice)
            TextView mCutGoodlistDjprice;
            @BindView(R.id.cut_goodlist_yjprice)
            TextView mCutGoodlistYjprice;
            @BindView(R.id.cut_goodlist_ljkj)
            TextView mCutGoodlistLjkj;
            @BindView(R.id.cut_goodlist_gooddes)
            TextView mCutGooddes;
            @BindView(R.id.cut_goodlist_time)
            TextView mCutGoodTime;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
