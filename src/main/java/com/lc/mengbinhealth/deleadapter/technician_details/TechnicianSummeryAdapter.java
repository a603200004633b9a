/*
 * Shows a technician's description text as a single row in a vlayout list. The adapter keeps the
 * data object passed to its constructor and reads that object's describe field on each bind. As a
 * result, changes to the object appear on the next rebind.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.conn.EngineerDetailGet;

public class TechnicianSummeryAdapter extends DelegateAdapter.Adapter<TechnicianSummeryAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Holds a final reference to the detail data, not a copy, so each bind reads whatever the
     * object holds at that time.
     */
    private final EngineerDetailGet.EngineerDetailBean.DataBean mData;

    public TechnicianSummeryAdapter(Context context, EngineerDetailGet.EngineerDetailBean.DataBean data) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mData=data;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public TechnicianSummeryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TechnicianSummeryAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.technician_summery_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TechnicianSummeryAdapter.ViewHolder holder, int position) {
        // Position is ignored because there is only one row, and the text comes straight from the
        // data object's describe field.
        holder.tv_summery.setText(mData.describe);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the description is empty.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_summery)
        TextView tv_summery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
