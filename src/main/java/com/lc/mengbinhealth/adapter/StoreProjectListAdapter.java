/*
 * Lists service projects as rows in a vlayout block, one row per SelectProjectBean. The adapter
 * keeps the list it was given; addData appends to that same list and rebinds all rows. Binding
 * shows the image, name, price, store name, minutes and order count, and applies theme colors
 * through ChangeUtils. A row click opens ProjectDetailActivity with the bean's store_id and
 * object_id.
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
import com.lc.mengbinhealth.activity.ProjectDetailActivity;
import com.lc.mengbinhealth.entity.SelectProjectBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class StoreProjectListAdapter extends DelegateAdapter.Adapter<StoreProjectListAdapter.ViewHolder> {

    /**
     * A LinearLayoutHelper lays the rows out one below another; it is created once and returned
     * from onCreateLayoutHelper.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    Context context;
    List<SelectProjectBean> list;
    LayoutInflater inflater;

    public StoreProjectListAdapter(Context context, List<SelectProjectBean> list) {
        this.context = context;
        // The list reference is stored as given, so addData changes the caller's list too. A null
        // list fails at getItemCount.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void addData(List<SelectProjectBean> data) {
        // Appending and then notifyDataSetChanged rebinds every row; an empty batch still triggers
        // a full refresh.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed type 5, so all rows share one holder kind and one layout.
        return 5;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.activity_classify_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoader.getInstance().get(list.get(position).img, holder.project_avatar_riv);
        holder.project_name_tv.setText(list.get(position).object_title);
        // price_format is shown after "¥" without any reformatting.
        holder.project_price_tv.setText("¥" + list.get(position).price_format);
        String store_name = list.get(position).store_name;
        holder.project_store_name.setText(store_name);
        ChangeUtils.setTextColor(holder.project_price_tv);
        // service_time 60 and sales_volume 12 give "60分钟\t\t12单", with two tabs between the parts.
        holder.project_num.setText(list.get(position).service_time + "分钟\t\t" + list.get(position).sales_volume + "单");
        ChangeUtils.setViewColor(holder.project_reserve_tv);
        // A new listener is set on each bind. It reads list.get(position) at click time, using the
        // position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectDetailActivity.goProjectDetail(context, list.get(position).store_id, list.get(position).object_id);
            }
        });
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
     * The views are looked up by id once per holder and reused each time the holder is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView project_store_name, project_name_tv,
                project_price_tv, project_address_tv,
                project_reserve_tv, project_num;
        RoundedImageView project_avatar_riv;

        public ViewHolder(View itemView) {
            super(itemView);
            project_store_name = itemView.findViewById(R.id.project_store_name);
            project_avatar_riv = itemView.findViewById(R.id.project_avatar_riv);
            project_name_tv = itemView.findViewById(R.id.project_name_tv);
            project_price_tv = itemView.findViewById(R.id.project_price_tv);
            project_address_tv = itemView.findViewById(R.id.project_address_tv);
            project_reserve_tv = itemView.findViewById(R.id.project_reserve_tv);
            project_num = itemView.findViewById(R.id.project_num);
        }
    }
}
