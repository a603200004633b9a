/*
 * Lists the recommended goods held in a HotHotItem, one row per ThemeBean, as a plain RecyclerView
 * adapter. Each bind loads the picture, shows the title, picks one price by the sale flags and
 * formats it through MoneyUtils, then sets a tap that opens the goods detail page by adv_id. The
 * row count follows the item's list, read live on each call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * The recommended goods of the home page, one row each: picture, name and the price of its active
 * sale (time-limited, then bargain, then group, else the shop price). A tap opens the goods.
 */
public class GoodRecommendItemAdapter extends RecyclerView.Adapter<GoodRecommendItemAdapter.ViewHolder> {
    private Context context;
    private HotHotItem item;

    public GoodRecommendItemAdapter(Context context, HotHotItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_recommend, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ThemeBean bean = item.homeBanenerItems.get(position);
        GlideLoader.getInstance().get(bean.file, holder.pic);
        holder.title.setText(bean.title);
        // Flags are checked in a fixed order and the first equal to "1" wins: is_limit "0",
        // is_bargain "1" and is_group "1" give cut_price, not group_price. A null or any other
        // flag value counts as off, and with all flags off shop_price is used.
        String price = "1".equals(bean.is_limit) ? bean.time_limit_price : "1".equals(bean.is_bargain) ? bean.cut_price
                : "1".equals(bean.is_group) ? bean.group_price : bean.shop_price;
        // The yen sign is added before the string goes to MoneyUtils.setSalemoney together with
        // the 0.7f factor.
        holder.price.setText(MoneyUtils.setSalemoney("¥" + price, 0.7f));
        // Set on every bind so a reused row opens the goods it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, bean.adv_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.homeBanenerItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_recommend_pic)
        RoundedImageView pic;
        @BindView(R.id.good_recommend_title)
        TextView title;
        @BindView(R.id.good_recommend_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
