/*
 * Lists stores as a vlayout section backed by a list of StoreCommonBean.DataBeanX.DataBean, one
 * row per entry. Each bind loads the logo and fills in name, phone and address. It shows a
 * self-run label when the shop flag is "0", formats the distance in m or km, and picks course or
 * goods sales according to the type given at construction. addData appends entries and refreshes
 * the whole section. Tapping a row opens StoreDetailsActivity with that entry's store_id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.text.DecimalFormat;
import java.util.List;

public class KeepingHealthAdapter extends DelegateAdapter.Adapter<KeepingHealthAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutHelper layoutHelper;
    /**
     * The caller's list reference is kept as passed in, so addData and getItemCount work on that
     * same instance.
     */
    private List<StoreCommonBean.DataBeanX.DataBean> mList;
    private int type;

    public KeepingHealthAdapter(Context context, List<StoreCommonBean.DataBeanX.DataBean> data,
                                int type) {  //1,课程销量，其他，商品销量
        this.mContext = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.mList = data;
        this.type = type;
    }

    public void addData(List<StoreCommonBean.DataBeanX.DataBean> data) {
        // mList must be non-null here, even though getItemCount allows null. notifyDataSetChanged
        // rebinds every row, not just the added range.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the single-item sections in this package, this row is inflated without the
        // screen-scaling helper.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_keeping_health_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mList.get(position).getLogo()
                , holder.itemHealthImg);
        ChangeUtils.setTextColor(holder.itemHealthGoshopTv);
        ChangeUtils.setstroke(holder.itemHealthGoshopTv,1);
        ChangeUtils.setViewColor(holder.itemHealthLabelTv);
        // These log lines write the list size and the store name at info level on every bind.
        Log.i("i", "onBindViewHolder: " + mList.size());
        Log.i("i", "onBindViewHolder: " + mList.get(position).getStore_name());
        Log.i("i", "onBindViewHolder: " + mList.get(position).getStore_name());
        holder.itemHealthTitleTv.setText(mList.get(position).getStore_name());
        holder.itemHealthPhoneTv.setText(mList.get(position).getPhone());
        holder.itemHealthAddressTv.setText(mList.get(position).getAddress());


        // getShop is compared as a string, so only exactly "0" shows the label. The else branch
        // hides the label again so that a recycled row does not keep one from an earlier entry.
        if (mList.get(position).getShop().equals("0")) {
            holder.itemHealthLabelTv.setText("自营");
            holder.itemHealthLabelTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemHealthLabelTv.setVisibility(View.GONE);
        }

        // Above 1000 the distance is shown in km with two decimals, so "1500" gives "1.50km",
        // while 1000 itself stays "1000m". The metre branch shows the whole number of metres.
        if (Double.parseDouble(mList.get(position).getDistance()) > 1000) {
            holder.itemHealthDistanceTv.setText(new DecimalFormat("0.00").format(Double.parseDouble(mList.get(position).getDistance()) / 1000) + "km");
        } else {
            // The cast truncates toward zero, so a distance of 999.9 shows as "999m".
            holder.itemHealthDistanceTv.setText((int) Double.parseDouble(mList.get(position).getDistance()) + "m");
        }

        if (type == 1) {
            // Both branches use the same "销量:" prefix and differ only in which volume getter they
            // read.
            holder.itemHealthSaleTv.setText("销量:" + mList.get(position).getCourse_sales_volume());
        } else {
            holder.itemHealthSaleTv.setText("销量:" + mList.get(position).getObject_sales_volume());
        }
        // The click reads store_id from the entry at the position captured when this row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                intent.putExtra("store_id", mList.get(position).getStore_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_health_img)
        RoundedImageView itemHealthImg;
        @BindView(R.id.item_health_title_tv)
        TextView itemHealthTitleTv;
        @BindView(R.id.item_health_goshop_tv)
        TextView itemHealthGoshopTv;
        @BindView(R.id.item_health_phone_tv)
        TextView itemHealthPhoneTv;
        @BindView(R.id.item_health_address_tv)
        TextView itemHealthAddressTv;
        @BindView(R.id.item_health_distance_tv)
        TextView itemHealthDistanceTv;
        @BindView(R.id.item_health_label_tv)
        TextView itemHealthLabelTv;
        @BindView(R.id.item_health_sale_tv)
        TextView itemHealthSaleTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
