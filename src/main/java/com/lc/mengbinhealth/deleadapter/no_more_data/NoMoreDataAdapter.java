/*
 * Shows a single fixed end-of-list line as one linear row, with no data of its own. The text is
 * set on bind rather than read from any model.
 */
package com.lc.mengbinhealth.deleadapter.no_more_data;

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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;

/**
 * The "no more" line under the end of a list.
 */
public class NoMoreDataAdapter extends DelegateAdapter.Adapter<NoMoreDataAdapter.ViewHolder> {
    private Context context;

    public NoMoreDataAdapter(Context context) {
        // Only used to get a LayoutInflater in onCreateViewHolder.
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.adapter_no_more_data, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind, so a recycled holder always shows the same fixed text.
        holder.tv.setText("没有更多了");
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 99 for its one row.
        return 99;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so adding this adapter adds one line to the list.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_more_data_tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
