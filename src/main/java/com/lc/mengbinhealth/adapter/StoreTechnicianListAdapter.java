/*
 * Lists the technicians of a store as rows in a vlayout block, from the Engineer list passed in.
 * Each bind shows a star row or a "no star" label depending on score_format, the avatar, name,
 * sales and store, a free badge tied to reserve_time, and a clock state label. A click opens
 * TechnicianDetailActivity with the constructor's store_id and the row's store_engineer_id.
 * addData appends to the same list and rebinds everything.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.TechnicianDetailActivity;
import com.lc.mengbinhealth.conn.EngineerListGet;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class StoreTechnicianListAdapter extends DelegateAdapter.Adapter<StoreTechnicianListAdapter.ViewHolder> {

    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    Context mContext;
    LayoutInflater inflater;
    /**
     * The list is kept as passed; addData mutates it directly.
     */
    private List<EngineerListGet.EngineerListBean.DataBean.Engineer> list;
    private String store_id;
    /**
     * An empty reserve_time hides the free badge on every row, and any other value shows it. A
     * null reserve_time throws at the equals call during bind.
     */
    private String reserve_time;

    public StoreTechnicianListAdapter(Context context, List<EngineerListGet.EngineerListBean.DataBean.Engineer> data, String store_id, String reserve_time) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.list = data;
        this.store_id = store_id;
        this.reserve_time = reserve_time;
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation is used, so all rows share the default view type.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.activity_classify_technician_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int score_format = list.get(position).score_format;
        // A score of 0 shows tv_no_star in place of the star list. Both branches set both
        // visibilities because holders are recycled between rows with different scores.
        if (score_format == 0) {
            holder.technician_evaluate_rlv.setVisibility(View.GONE);
            holder.tv_no_star.setVisibility(View.VISIBLE);
        } else {
            holder.tv_no_star.setVisibility(View.GONE);
            holder.technician_evaluate_rlv.setVisibility(View.VISIBLE);
            // Each bind with a nonzero score builds a new horizontal LinearLayoutManager and a new
            // EvaluateAdapter. The score is passed in, so a score of 4 hands 4 to EvaluateAdapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.technician_evaluate_rlv.setLayoutManager(layoutManager);
            EvaluateAdapter evaluateAdapter = new EvaluateAdapter(mContext, list.get(position).score_format);
            holder.technician_evaluate_rlv.setAdapter(evaluateAdapter);
        }
        GlideLoader.getInstance().get(list.get(position).logo, holder.technician_avatar_riv);
        holder.technician_name_tv.setText(list.get(position).engineer_name);
        holder.technician_collect_tv.setText(list.get(position).total_sales_volume);
        holder.technician_address_tv.setText(list.get(position).store_name);
        // For example, reserve_time "" gives View.GONE and "10:00" gives View.VISIBLE.
        holder.iv_free.setVisibility((reserve_time.equals("") == true ? View.GONE : View.VISIBLE));
        ChangeUtils.setImageColor(holder.iv_free);
        ChangeUtils.setViewColor(holder.technician_reserve_tv);
        // is_clock "0", "1" and "2" each set their own background color and label. Any other value
        // sets neither here, and a null is_clock throws on equals.
        if (list.get(position).is_clock.equals("0")) {
            holder.is_clock_txt.setBackgroundColor(Color.parseColor("#7FC765"));
            holder.is_clock_txt.setText("下钟");
        } else if (list.get(position).is_clock.equals("1")) {
            holder.is_clock_txt.setBackgroundColor(Color.parseColor("#FC8155"));
            holder.is_clock_txt.setText("上钟");
        } else if (list.get(position).is_clock.equals("2")) {
            holder.is_clock_txt.setBackgroundColor(Color.parseColor("#999999"));
            holder.is_clock_txt.setText("休息");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, and the bean is read from the list
                // when the click happens.
                TechnicianDetailActivity.goTechnicianDetail(mContext, store_id, list.get(position).store_engineer_id);
            }
        });
    }

    public void addData(List<EngineerListGet.EngineerListBean.DataBean.Engineer> data) {
        // The new engineers are appended to the end of the list, and every row is then rebound.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * The holder finds all its views once by id; technician_evaluate_rlv is given a new layout
     * manager and adapter on every bind where the score is nonzero.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView technician_avatar_riv;
        TextView technician_name_tv, technician_collect_tv, technician_address_tv, technician_reserve_tv, tv_no_star;
        RecyclerView technician_evaluate_rlv;

        ImageView iv_free;
        TextView is_clock_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            technician_avatar_riv = itemView.findViewById(R.id.technician_avatar_riv);
            technician_name_tv = itemView.findViewById(R.id.technician_name_tv);
            technician_collect_tv = itemView.findViewById(R.id.technician_collect_tv);
            technician_address_tv = itemView.findViewById(R.id.technician_address_tv);
            technician_reserve_tv = itemView.findViewById(R.id.technician_reserve_tv);
            tv_no_star = itemView.findViewById(R.id.tv_no_star);
            technician_evaluate_rlv = itemView.findViewById(R.id.technician_evaluate_rlv);
            iv_free = itemView.findViewById(R.id.iv_free);
            is_clock_txt = itemView.findViewById(R.id.is_clock_txt);
        }
    }
}
