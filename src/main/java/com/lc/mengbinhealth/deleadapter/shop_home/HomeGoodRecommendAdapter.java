/*
 * Shows a two-column grid of goods cards for the shop home page, one per list entry. Each bind
 * loads the picture, sets the name, picks the price field that matches the item's active sale
 * flag, and sets a tap that opens the goods detail by goods_id. setData swaps in a new list and
 * redraws the grid, and a null list shows nothing.
 */
package com.lc.mengbinhealth.deleadapter.shop_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.PopularityBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The popular goods of the chosen shop category, two to a row: picture, name and the price of its\nactive sale (time-limited, then bargain, then group, else the shop price). A tap opens the goods.
 */
public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount treats null as empty, so no binds happen.
     */
    private List<PopularityBean> list;

    public HomeGoodRecommendAdapter(Context context, List<PopularityBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference rather than copying, then redraws every row; passing null empties the
     * grid.
     */
    public void setData(List<PopularityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two cells per row; an odd count leaves the last row half filled.
        return new GridLayoutHelper(2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_recommend, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener below can capture it.
        final PopularityBean bean = list.get(position);
        GlideLoader.getInstance().get(bean.file, holder.pic);
        holder.title.setText(bean.goods_name);
        // The flags are checked in order: limit, bargain, group. The first equal to "1" wins. For
        // example, is_limit "0" and is_bargain "1" give cut_price. A null flag just fails the
        // check, and if none match, shop_price is used.
        String price = "1".equals(bean.is_limit) ? bean.time_limit_price : "1".equals(bean.is_bargain) ? bean.cut_price
                : "1".equals(bean.is_group) ? bean.group_price : bean.shop_price;
        // The yen-prefixed price is passed to MoneyUtils.setSalemoney with 0.7f, and its result
        // becomes the text.
        holder.price.setText(MoneyUtils.setSalemoney("¥" + price, 0.7f));
        ChangeUtils.setTextColor(holder.price);
        // A new listener is set on each bind, so a reused holder opens the goods it is currently
        // showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, bean.goods_id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, and null counts as zero.
        return list == null ? 0 : list.size();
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
