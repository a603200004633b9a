/*
 * Adds one row to a vlayout DelegateAdapter. The row holds a nested four-column grid of the cities
 * in the given HotCityItem. Each bind builds a fresh HotCityViewHolder adapter over
 * currentcity.cityItems and attaches it to the row's MyRecyclerview.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.HotCityItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HotCityView extends DelegateAdapter.Adapter<HotCityView.ViewHolder>{

    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Read only at bind time, so it must be non-null when the row binds. Its cityItems are read
     * then too, so later changes show up on the next bind.
     */
    private HotCityItem currentcity;


    public HotCityView(Activity activity,HotCityItem currentcity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.currentcity = currentcity;

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate
                (R.layout.item_currnet_hot_city, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A fresh inner adapter and layout manager are created on each bind, so a recycled row
        // never keeps a stale grid.
        HotCityViewHolder adapter = new HotCityViewHolder(activity,currentcity.cityItems);

        // Four cells per grid row. Example: 10 cities fill three grid rows of 4, 4 and 2.
        holder.grid.setLayoutManager(new GridLayoutManager(activity,4));
        holder.grid.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        // This adapter's single row uses view type 3.
        return 3;
    }

    @Override
    public int getItemCount() {
        // Always exactly one outer row, however many cities there are. The nested grid shows all
        // of them.
        return 1;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.hot_city_grid)
        MyRecyclerview grid;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
