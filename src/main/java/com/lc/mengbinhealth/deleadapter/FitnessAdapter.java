/*
 * Shows a list of fitness stores as one linear section of a vlayout DelegateAdapter. Each row
 * loads the store image and applies the theme colors and stroke to the shop button and label.
 * Tapping any row opens StoreDetailsActivity. The list reference can be replaced through setData,
 * which triggers a full redraw.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.entity.HealthItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class FitnessAdapter extends DelegateAdapter.Adapter<FitnessAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutHelper layoutHelper;
    private List<HealthItem> mList;

    public FitnessAdapter(Context context, List<HealthItem> recommend_list) {
        mContext = context;
        layoutHelper = new LinearLayoutHelper();
        this.mList = recommend_list;
    }

    /**
     * Replaces the list reference instead of copying it. A null list is allowed, because
     * getItemCount then reports zero rows.
     */
    public void setData(List<HealthItem> recommend_list) {
        this.mList = recommend_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 1.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the other adapters here, the row is not passed through the screen-scaling helper
        // before it is wrapped.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fitness_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the image and the styling are set on bind. The title, phone, address, distance,
        // label and sale views keep whatever the layout gives them.
        GlideLoader.getInstance().get(mList.get(position).getFile(), holder.itemFitnessImg);
        ChangeUtils.setTextColor(holder.itemFitnessGoshopTv);
        // Draws a stroke of width 1 around the shop button, on top of the theme text color set
        // just above.
        ChangeUtils.setstroke(holder.itemFitnessGoshopTv, 1);
        ChangeUtils.setViewColor(holder.itemFitnessLabelTv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入店铺
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe: a null list gives an empty section instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_fitness_img)
        RoundedImageView itemFitnessImg;
        @BindView(R.id.item_fitness_title_tv)
        TextView itemFitnessTitleTv;
        @BindView(R.id.item_fitness_goshop_tv)
        TextView itemFitnessGoshopTv;
        @BindView(R.id.item_fitness_phone_tv)
        TextView itemFitnessPhoneTv;
        @BindView(R.id.item_fitness_address_tv)
        TextView itemFitnessAddressTv;
        @BindView(R.id.item_fitness_distance_tv)
        TextView itemFitnessDistanceTv;
        @BindView(R.id.item_fitness_label_tv)
        TextView itemFitnessLabelTv;
        @BindView(R.id.item_fitness_sale_tv)
        TextView itemFitnessSaleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
