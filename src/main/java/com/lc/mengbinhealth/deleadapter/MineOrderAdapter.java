/*
 * Supplies a one-row block for a vlayout DelegateAdapter that inflates my_order_layout and binds
 * its mine_order_cg grid and order_click_all area through ButterKnife. The constructor keeps the
 * context, state, MineModle and OnCustomListen. onBindViewHolder leaves the inflated row as it is.
 * MineOrderTypeClickListen passes each setListen call unchanged to the listener given to the
 * constructor.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    private Context activity;
    public int state;
    public MineModle info;
    private OnCustomListen onCustomListen;
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    private LayoutHelper layoutHelper;

    public MineOrderAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        // Each adapter owns one LinearLayoutHelper, which is returned on every
        // onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent and is scaled before ViewHolder binds
        // order_click_all and mine_order_cg.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, parent, false))));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    private class MineOrderTypeClickListen implements OnCustomListen {
        @Override
        public void setListen(int pos, String type, Object object) {
            // Position, type tag and item reach the outer listener exactly as received, so the
            // code that built this adapter handles the click.
            onCustomListen.setListen(pos, type, object);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type, the same value 2 that MineDistribuAdapter returns.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Exactly one row per block.
        return 1;
    }
}
