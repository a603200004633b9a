/*
 * Supplies a single fixed title row for the shop recommend section, laid out by a vlayout linear
 * helper. On bind it applies colours from ChangeUtils to three views and makes the row's layout
 * open the cart screen.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CarActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * @describe 商城--推荐title
 */
public class HomeRecommendTitleShopAdapter extends DelegateAdapter.Adapter<HomeRecommendTitleShopAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;

    /**
     * The context is used both to inflate the row and to start CarActivity. The intent adds no
     * new-task flag, so the context should be an Activity.
     */
    public HomeRecommendTitleShopAdapter(Context context) {
        linearLayoutHelper = new LinearLayoutHelper();
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for the single title row; it differs from 14 and 16 used by the other
        // adapters in this section.
        return 17;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_for_shop_title_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Re-applied on every bind, so a recycled row picks up the current colours from
        // ChangeUtils.
        ChangeUtils.setViewBackground( holder.view0);
        ChangeUtils.setViewBackground(holder.view1);
        ChangeUtils.setViewBackground(holder.view2);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CarActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always shows exactly one title row, so no data list is needed.
        return 1;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout linearLayout;
        @BindView(R.id.shop_view0)
        View view0;
        @BindView(R.id.shop_view1)
        View view1;
        @BindView(R.id.shop_view2)
        View view2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
