/*
 * Shows a product's parameters as a vertical list of name and value rows in a vlayout
 * DelegateAdapter, one row per entry of the list passed to the constructor. The adapter keeps that
 * list by reference, and getItemCount and onBindViewHolder both read it directly, so the caller's
 * later edits appear once this adapter is notified.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.GoodParameterItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 商品详情
 */
public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<GoodParameterItem.Parameter> list;

    public ParaneterAdapter(Context activity, List<GoodParameterItem.Parameter> banners) {
        context = activity;
        // One LinearLayoutHelper is created here, and every onCreateLayoutHelper call returns this
        // same instance.
        layoutHelper = new LinearLayoutHelper();
        list = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_dialog_parameter_item, parent, false);
        // The holder wraps whatever view ScaleScreenHelperFactory's loadViewGroup returns for the
        // inflated row.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to list.size() - 1 because getItemCount reports the list size.
        GoodParameterItem.Parameter item = list.get(position);
        holder.mParamterName.setText(item.parameter_name);
        holder.mParamterStyle.setText(item.parameter_val);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paramter_name)
        TextView mParamterName;
        @BindView(R.id.paramter_style)
        TextView mParamterStyle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
