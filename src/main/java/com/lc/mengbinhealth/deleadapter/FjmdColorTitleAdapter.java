/*
 * Supplies one title image row for the nearby-store page through a plain linear layout helper. The
 * adapter always reports a single item of view type 2. Each bind only tints the image again
 * through ChangeUtils.setImageColor, so the adapter holds no data of its own beyond the context
 * and the helper.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 附近门店的标题图片
 */

public class FjmdColorTitleAdapter extends DelegateAdapter.Adapter<FjmdColorTitleAdapter.ViewHolder>{

    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdColorTitleAdapter(Context activity){
        this.context = activity;

        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the only item, different from the tab bar's 6.
        return 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_oneimage_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Tinting happens at bind time rather than at creation, so it is applied again whenever
        // the row is rebound.
        ChangeUtils.setImageColor(holder.mFjmdIvTitle);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fjmd_iv_title)
        ImageView mFjmdIvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
