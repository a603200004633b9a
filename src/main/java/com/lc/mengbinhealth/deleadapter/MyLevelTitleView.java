/*
 * Renders one row with two text lines, filled from the title and title2 fields of a single
 * MyLevelTitleItem given at construction. The vlayout DelegateAdapter asks this adapter for its
 * LinearLayoutHelper, then creates and binds the one holder. ButterKnife fills in the holder's
 * views from the row layout when the holder is built.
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
import com.lc.mengbinhealth.recycler.item.MyLevelTitleItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyLevelTitleView extends DelegateAdapter.Adapter<MyLevelTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private MyLevelTitleItem cashConItem;

    public MyLevelTitleView(Activity activity, MyLevelTitleItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cashConItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // adds the row itself.
        return new MyLevelTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelTitleView.ViewHolder holder, int position) {
        // The item's fields are read on every bind, so changes to the held item show once the row
        // is rebound.
        holder.title.setText(cashConItem.title);
        holder.title2.setText(cashConItem.title2);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // One row, regardless of the item's content.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mylevel_title_title)
        TextView title;
        @BindView(R.id.mylevel_title_title2)
        TextView title2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
