/*
 * Supplies a vlayout section with exactly one row, and that row hosts a nested RecyclerView. The
 * outer DelegateAdapter takes the LinearLayoutHelper from onCreateLayoutHelper and inflates
 * shop_dynic_two_item through ScaleScreenHelperFactory. Binding then gives the nested list its own
 * VirtualLayoutManager and a DelegateAdapter holding one ShopDyGlideAdapter.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopDynimicTwoAdapter extends DelegateAdapter.Adapter<ShopDynimicTwoAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Overwritten on every bind before use, so it holds the manager of the most recently bound
     * row.
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Like virtualLayoutManager, replaced on each bind and built on that bind's manager.
     */
    private DelegateAdapter adapter;

    public ShopDynimicTwoAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        // 创建VirtualLayoutManager对象
        virtualLayoutManager = new VirtualLayoutManager(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_dynic_two_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind builds a new layout manager and a new DelegateAdapter on it.
        virtualLayoutManager = new VirtualLayoutManager(context);
        adapter = new DelegateAdapter(virtualLayoutManager);
        // The manager is set on the nested list, and the DelegateAdapter built on the same manager
        // is set as its adapter, so the two stay paired.
        holder.recyclerView.setLayoutManager(virtualLayoutManager);
        adapter.addAdapter(new ShopDyGlideAdapter(context));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Always one row, so position in onBindViewHolder is always 0 and is not read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynic_two_rec)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills recyclerView from itemView; a layout without dynic_two_rec makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }

}
