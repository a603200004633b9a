/*
 * Renders a single row in a vlayout DelegateAdapter that holds a grid of assistant entries and a
 * clickable layout. Each bind puts a new MineXzsChildAdapter on the grid, built from
 * info.data.assistant. That adapter gets a MineXzsChildListen, which hands every grid callback to
 * the OnCustomListen given to the constructor. A click on the layout opens
 * ShopIdentificationActivity from the stored context.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.ShopIdentificationActivity;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//小助手
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * info must already hold data by the time the row binds, because onBindViewHolder reads
     * info.data.assistant with no null checks.
     */
    public MyXzsAdapter(Context activity,int state,MineModle info,OnCustomListen onCustomListen) {
        context = activity;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Public and read at bind time, so a caller can replace info and notify the adapter to rebuild
     * the grid from new data.
     */
    public int state;
    public MineModle info;


    @Override
    public MyXzsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyXzsAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false)));
    }

    /**
     * Receives every grid callback through MineXzsChildListen. There is no null check, so it must
     * be set before a grid entry fires.
     */
    private OnCustomListen onCustomListen;
    /**小助手*/
    private MineXzsChildAdapter mineXzsChildAdapter;

    @Override
    public void onBindViewHolder(MyXzsAdapter.ViewHolder holder, final int position) {
        // A new child adapter is created on every bind, and the field keeps only the most recent
        // one.
        holder.costom_gridview.setAdapter(mineXzsChildAdapter = new MineXzsChildAdapter(context, new MineXzsChildListen(),info.data.assistant));
        holder.myluckyzzxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopIdentificationActivity.class));
            }
        });

    }

    /**
     * Passes pos, type_id and type_name on unchanged to the outer listener.
     */
    private class MineXzsChildListen implements OnCustomListen {
        @Override
        public void setListen(int pos, String type_id, Object type_name) {
            onCustomListen.setListen(pos, type_id, type_name);
        }

    }
    @Override
    public int getItemViewType(int position) {
        // This row always reports type 3.
        return 3;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.costom_gridview)
        CostomGridview costom_gridview;
        @BindView(R.id.myxzs_ll_zzxx)
        LinearLayout myluckyzzxx;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
