/*
 * Supplies a one-row vlayout section that shows a date heading for the browsing history, using a
 * LinearLayoutHelper made once in the constructor. The row is inflated from
 * item_browsing_history_date through the screen-scaling helper, and binding writes the label from
 * the BrowsingDateItem passed to the constructor.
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
import com.lc.mengbinhealth.recycler.item.BrowsingDateItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 浏览历史 顶部日期
 */

public class BrowsingDateView extends DelegateAdapter.Adapter<BrowsingDateView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private BrowsingDateItem dateItem;

    public BrowsingDateView(Activity activity, BrowsingDateItem bannerItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.dateItem = bannerItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_browsing_history_date, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Compares by string equality: when date and today hold the same text the row shows 今天,
        // otherwise the raw date. A null date throws NullPointerException.
        holder.date.setText(dateItem.date.equals(dateItem.today)?"今天":dateItem.date);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 keeps these holders apart from other sections in the shared pool, such as type 1
        // of BrandSelectionView.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Always one row whatever the data, since dateItem holds a single heading.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.browsing_history_date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
