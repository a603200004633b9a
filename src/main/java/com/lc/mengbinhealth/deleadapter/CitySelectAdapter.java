/*
 * Feeds a list of city names into a vlayout section, either one per row or in a three-column grid,
 * depending on the type given at construction. Each bind shows one name and sets a tap that passes
 * that name to the OnCitySelectListener; the adapter itself keeps no selection.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * City names to pick from: type 0 is the stored current city in one row, type 1 the opened cities
 * in a three-column grid. A tap hands the name to the listener.
 */
public class CitySelectAdapter extends DelegateAdapter.Adapter<CitySelectAdapter.ViewHolder> {
    private Context context;
    private int type;
    private List<String> cities;
    private OnCitySelectListener listener;

    public CitySelectAdapter(Context context, int type, List<String> cities, OnCitySelectListener listener) {
        this.context = context;
        this.type = type;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Only type 0 gives the single-column list; any other value, not just 1, gives the grid of
        // three columns.
        return type == 0 ? new LinearLayoutHelper() : new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is passed through the screen-scale helper before the holder is built.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_city_select, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String city = cities.get(position);
        holder.name.setText(city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so a null listener fails on the first tap
                // rather than at construction.
                listener.select(city);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for both section types; the type field changes only the layout helper, not the
        // view type.
        return 1;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Receives the tapped city name exactly as it stands in the list.
     */
    public interface OnCitySelectListener {
        void select(String city_name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_select_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
