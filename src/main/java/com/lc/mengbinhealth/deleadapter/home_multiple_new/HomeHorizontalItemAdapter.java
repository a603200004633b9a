/*
 * Feeds a vlayout section that shows one advert image row per AdvListBean. Each row loads the
 * bean's file into a rounded image with Glide. A tap opens a different screen depending on the
 * bean's type. The list is kept by reference and only read, so the row count follows its current
 * size.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页横向广告图片的展示
 */

public class HomeHorizontalItemAdapter extends DelegateAdapter.Adapter<HomeHorizontalItemAdapter.ViewHolder> {

    private final LinearLayoutHelper linearLayoutHelper;

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 5.
        return 5;
    }

    private List<HomeDataBean.DataBean.AdvListBean> mAdvList;
    private Context mContext;

    public HomeHorizontalItemAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> mAdvList) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();

        this.mAdvList = mAdvList;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_fragment_horizontal_adv_item_layout, parent, false);
        // The screen-scale helper is applied to the inflated row, and its returned view is what
        // the holder wraps.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // With exactly one advert, the row gets match-parent width and wrap-content height; with
        // more, the row keeps the layout's own params.
        if (mAdvList.size() == 1) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(lp);
        }

        Glide.with(mContext).load(mAdvList.get(position).getFile()).crossFade().into(holder.riv);

        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens a web page with the bean's title and content, 1 opens product
                // details for the content, and 2 opens the shop screen with the content as
                // "integral_order_id"; any other type does nothing.
                switch (mAdvList.get(position).getType()) {
                    case 0:
                        WebActivity.startActivitys(mContext, mAdvList.get(position).getTitle(), mAdvList.get(position).getContent());
                        break;
                    case 1:
                        GoodDeatilsActivity.StartActivity(mContext, mAdvList.get(position).getContent());
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewShopActivity.class)
                                .putExtra("integral_order_id", mAdvList.get(position).getContent()));
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty advert list gives this section no rows.
        return mAdvList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills riv; the bind code reads riv as soon as the holder is bound.
            ButterKnife.bind(this, itemView);

        }
    }
}
