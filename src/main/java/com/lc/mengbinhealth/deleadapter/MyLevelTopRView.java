/*
 * Shows one blank vlayout row inflated from a layout id, by default the top rounded cap; a
 * subclass passes another layout, as MyLevelBottomRView does for the bottom cap. Each bind gives
 * the row a white background and a minimum height computed from 20 by the screen-scale helper.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;

/**
 * The rounded top cap of the white card that holds the level rewards.
 */
public class MyLevelTopRView extends DelegateAdapter.Adapter<MyLevelTopRView.ViewHolder> {
    private Context context;
    private int layout;

    public MyLevelTopRView(Context context) {
        this(context, R.layout.my_level_top_r);
    }

    /**
     * The cap drawn from another layout.
     */
    protected MyLevelTopRView(Context context, int layout) {
        // Keeps the layout id so that onCreateViewHolder inflates whichever cap this instance was
        // built for.
        this.context = context;
        this.layout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 20 goes through getWidthHeight rather than being used as raw pixels, so the minimum
        // height follows the screen-scale helper.
        holder.itemView.setMinimumHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(20));
        holder.itemView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
            // The holder declares no bound views, so ButterKnife.bind has nothing to fill.
            ButterKnife.bind(this, itemView);
        }
    }
}
