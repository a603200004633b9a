/*
 * Shows one appointment-time button as a single cell in a vlayout list. The label is a time string
 * the caller supplies at construction and can later replace through setTime, which rebinds the
 * cell. While the label equals the choose_appointment resource text it is drawn as a grey
 * placeholder; any other text gets the themed text color and a stroke of width 1. Tapping the
 * button passes the cell position and a fixed tag to the caller's OnCustomListen.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class StoreAdapter3 extends DelegateAdapter.Adapter<StoreAdapter3.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private LinearLayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    private String time;


    public StoreAdapter3(Context context, OnCustomListen onCustomListen,  String time) {
        layoutHelper = new LinearLayoutHelper();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.onCustomListen = onCustomListen;
        this.time = time;
    }

    /**
     * Returns this so calls can be chained; notifyDataSetChanged makes the new text and style
     * appear at once.
     */
    public StoreAdapter3 setTime(String time) {
        this.time = time;
        notifyDataSetChanged();
        return this;
    }



    @Override
    public int getItemViewType(int position) {
        // Constant view type 3 for this adapter's one layout.
        return 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.store_adapter_3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        holder.technician_choose_appointment_tv.setText(time);
        // Compared with the localized placeholder text, so the caller must pass exactly that
        // string to get the unselected style.
        if (time.equals(context.getString(R.string.choose_appointment))) {
            holder.technician_choose_appointment_tv.setTextColor(context.getResources().getColor(R.color.s99));
            holder.technician_choose_appointment_tv.setBackgroundResource(R.drawable.shape_f5_solid_corners7);

        } else {
            ChangeUtils.setTextColor(holder.technician_choose_appointment_tv);
            holder.technician_choose_appointment_tv.setBackgroundResource(R.drawable.shape_gray_stroke_corner7);
            ChangeUtils.setstroke(holder.technician_choose_appointment_tv, 1);
        }

        holder.technician_choose_appointment_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag (choose appointment time) lets the listener tell this click apart from
                // others; the third argument is always empty.
                onCustomListen.setListen(position, "选择预约时间", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always a single cell.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView technician_choose_appointment_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            technician_choose_appointment_tv = itemView.findViewById(R.id.technician_choose_appointment_tv);

        }
    }
}
