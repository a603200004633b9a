/*
 * Supplies one fixed row to a vlayout DelegateAdapter, backed by no data. The constructor creates
 * a linear layout helper. onCreateViewHolder inflates good_detail_attr_item and passes it through
 * the screen-scale helper. onBindViewHolder makes a tap on the row post a ScrollProgress(4) event
 * on the default EventBus. getItemCount fixes the row count at one.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品基本信息view
 */
public class GoodAttrView extends DelegateAdapter.Adapter<GoodAttrView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public GoodAttrView(Activity activity){
        this.activity = activity;
        // onCreateLayoutHelper returns this same helper instance, so the delegate adapter lays out
        // this single row linearly.
        layoutHelper=new LinearLayoutHelper();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_attr_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mGoodAttrChooseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When notFastClick returns false, the tap is ignored and no event is posted.
                if (!Utils.notFastClick()) {
                    return;
                }
                EventBus.getDefault().post(new ScrollProgress(4));
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_attr_choose_item)
        RelativeLayout mGoodAttrChooseItem;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 5, distinct from the 0, 1 and 2 that the banner,
        // comment-tab and coupon sections return.
        return 5;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
