/*
 * A vlayout DelegateAdapter section that lists group-buy products two to a row, one row per
 * GoodsItem, taking the first two entries of that item's list. Each row is inflated from
 * good_list_collage_details and passed through ScaleScreenHelperFactory before ButterKnife binds
 * its views into ViewHolder. onBindViewHolder fills each half separately: a half whose product is
 * missing is hidden, and tapping a shown half opens GoodDeatilsActivity for that product's id. The
 * public wntjItem list is read on every count and bind, so callers that change it must notify the
 * adapter.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CollageGoodListView extends DelegateAdapter.Adapter<CollageGoodListView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, since the constructor assigns the caller's list directly, so later edits
     * by the caller show up here.
     */
    public List<GoodsItem> wntjItem;

    public CollageGoodListView(Activity activity, List<GoodsItem> banners) {

        this.activity = activity;
        // onCreateLayoutHelper hands this one LinearLayoutHelper to vlayout, so the rows stack one
        // per line.
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to RecyclerView. The ViewGroup cast
        // needs the layout root to be a ViewGroup, or it throws ClassCastException.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list_collage_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The try makes the first slot optional: a missing index 0 (IndexOutOfBoundsException), a
        // null list or any other exception lands in the catch, which hides bg1 instead of
        // crashing. Example: a GoodsItem whose list holds one product shows slot 1 and hides slot
        // 2.
        try {
            // Final so the click listener can capture it. The listener is replaced on every bind,
            // so a recycled holder opens this row's product, not the previous one.
            final GoodItem goodItem = wntjItem.get(position).list.get(0);
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
            holder.title1.setText(goodItem.title);
            holder.ren1.setText(goodItem.group_num + "人团");
            holder.money1.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.group_price, 0.8f));
            ChangeUtils.setTextColor(holder.ren1);
            ChangeUtils.setTextColor(holder.money1);
            holder.old_money1.setText(goodItem.shop_price);
            MoneyUtils.setLine(holder.old_money1);
            holder.yy1.setText("已有" + goodItem.group_success_num + "人拼");
            // Visibility is reset because a recycled holder may carry bg1 hidden by an earlier
            // bind's catch.
            holder.bg1.setVisibility(View.VISIBLE);
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Views set before the exception keep those values, but hiding the whole slot keeps
            // them out of sight.
            holder.bg1.setVisibility(View.GONE);
        }

        // The second slot repeats the first at index 1 in its own try, so a missing second product
        // hides only bg2.
        try {
            final GoodItem goodItem = wntjItem.get(position).list.get(1);
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic2);
            holder.title2.setText(goodItem.title);
            holder.ren2.setText(goodItem.group_num + "人团");
            holder.money2.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.group_price, 0.8f));
            ChangeUtils.setTextColor(holder.ren2);
            ChangeUtils.setTextColor(holder.money2);
            holder.old_money2.setText(goodItem.shop_price);
            MoneyUtils.setLine(holder.old_money2);
            holder.yy2.setText("已有" + goodItem.group_success_num + "人拼");
            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            holder.bg2.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed view type 7 whatever its position; CollageOrderView in this
        // package returns the same value.
        return 7;
    }

    @Override
    public int getItemCount() {
        // One row per GoodsItem; a null list given to the constructor throws NullPointerException
        // here.
        return wntjItem.size();
    }

    /**
     * Its fields are package-private so the generated binding class can fill them during
     * ButterKnife.bind. Suffix 1 fields show list index 0, and suffix 2 fields show index 1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_detail_goodlist_pic1)
        ImageView pic1;
        @BindView(R.id.collage_detail_goodlist1)
        LinearLayout bg1;
        @BindView(R.id.collage_detail_goodlist_title1)
        TextView title1;
        @BindView(R.id.collage_detail_goodlist_ren1)
        TextView ren1;
        @BindView(R.id.collage_detail_goodlist_money)
        TextView money1;
        @BindView(R.id.collage_detail_goodlist_bigmoney1)
        TextView old_money1;
        @BindView(R.id.collage_detail_goodlist_yy1)
        TextView yy1;
        @BindView(R.id.collage_detail_goodlist_pic2)
        ImageView pic2;
        @BindView(R.id.collage_detail_goodlist2)
        LinearLayout bg2;
        @BindView(R.id.collage_detail_goodlist_title2)
        TextView title2;
        @BindView(R.id.collage_detail_goodlist_ren2)
        TextView ren2;
        @BindView(R.id.collage_detail_goodlist_money2)
        TextView money2;
        @BindView(R.id.collage_detail_goodlist_bigmoney2)
        TextView old_money2;
        @BindView(R.id.collage_detail_goodlist_yy2)
        TextView yy2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
