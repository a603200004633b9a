/*
 * Supplies one fixed row with two images, laid out by a vlayout linear helper. Tapping an image
 * posts a MainItem event carrying 1 for health or 2 for fitness on the default EventBus, and then
 * calls retainActivity on the application with MainActivity. No data list is kept; the row content
 * comes only from the inflated layout.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MainActivity;
import com.lc.mengbinhealth.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 两张图片
 */
public class HomeTwoImgviewAdapter extends DelegateAdapter.Adapter<HomeTwoImgviewAdapter.ViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;

    public HomeTwoImgviewAdapter(Context context) {
        linearLayoutHelper = new LinearLayoutHelper();
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for this single row; it differs from 14 and 17 used by the other adapters
        // here.
        return 16;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_two_img_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners are set again on every bind; they read no position or data, so a recycled
        // holder behaves the same.
        holder.healthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击健康
                // A subscriber to MainItem receives 1 here, and the event is posted before
                // retainActivity runs.
                EventBus.getDefault().post(new MainItem(1));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        holder.fitnessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击运动
                // Same order as the health image, with 2 as the item index.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, since the two images come from the layout rather than from data.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_health_iv)
        ImageView healthImg;
        @BindView(R.id.item_home_fitness_iv)
        ImageView fitnessImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
