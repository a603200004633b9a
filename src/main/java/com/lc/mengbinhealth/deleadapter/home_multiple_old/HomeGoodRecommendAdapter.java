/*
 * Provides one vlayout row for the good-recommend section: a title bar with icons and text above a
 * nested vertical RecyclerView. onCreateViewHolder inflates and scales the layout.
 * onBindViewHolder styles the title widgets through ChangeUtils and attaches a
 * GoodRecommendItemAdapter built from the HotHotItem given at construction. The nested list gets a
 * new layout manager and adapter on every bind, so each rebind rebuilds its contents from the same
 * item.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.GoodRecommendItemAdapter;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private HotHotItem item;

    public HomeGoodRecommendAdapter(Context context, HotHotItem banners) {
        this.mContext =  context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.item = banners;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 22 for the single row, differing from the 1, 3 and 4 used by the other
        // adapters here.
        return 22;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.home_good_recommend_adapter_layout, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both icons and the title text go through ChangeUtils on every bind, not once when the
        // holder is created.
        ChangeUtils.setImageColor(holder.ivMore);
        ChangeUtils.setImageColor(holder.iv);
        ChangeUtils.setTextColor(holder.tvHwtj);
        // The default LinearLayoutManager lays the recommended goods out vertically.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        GoodRecommendItemAdapter goodRecommendItemAdapter = new GoodRecommendItemAdapter(mContext, item);
        holder.recyclerview.setAdapter(goodRecommendItemAdapter);
        holder.rlRecommendTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row only; the individual goods are rows of the nested list, not of this adapter.
        return 1;
    }


    /**
     * The field names here must match those the binding class assigns.
     */
    class  ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_hwtj)
        TextView tvHwtj;
        @BindView(R.id.home_rush_iv)
        ImageView iv;
        @BindView(R.id.rl_recommend_title)
        RelativeLayout rlRecommendTitle;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
