/*
 * Shows a single header row with the text given at construction, using a linear layout helper.
 * There is no setter, so a different header needs a new adapter.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * One header row above a section of the city list.
 */
public class CitySelectTitleAdapter extends DelegateAdapter.Adapter<CitySelectTitleAdapter.ViewHolder> {
    private Context context;
    private String title;

    public CitySelectTitleAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_city_select_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With only one row, position is always 0 and is not needed.
        holder.title.setText(title);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for its only row, which differs from the 1 that CitySelectAdapter reports for
        // city rows.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the title is null or empty.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_select_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
