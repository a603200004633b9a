/*
 * Supplies one fixed row to a vlayout DelegateAdapter, inflated from integral_yes, scaled by the
 * screen-scaling helper and laid out linearly. Binding only restyles two text children of the
 * row's RelativeLayout; the info field is public and set from outside, and the shown bind does not
 * read it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InteNoSignAdapter extends DelegateAdapter.Adapter<InteNoSignAdapter.ViewHolder> {
    public IntegralHomeInfo info;
    private Context context;
    private LayoutHelper layoutHelper;

    public InteNoSignAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.integral_yes, parent, false);
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Children are picked by position, so integral_yes must keep TextViews at indexes 1 and 3
        // of inte_yes_rl; reordering its children would break these casts.
        ChangeUtils.setTextColor((TextView) holder.mInteYesRl.getChildAt(1));

        ChangeUtils.setTextColor((TextView) holder.mInteYesRl.getChildAt(3));
        ChangeUtils.setstroke((TextView) holder.mInteYesRl.getChildAt(3),1);

    }

    @Override
    public int getItemCount() {
        // The row always occupies exactly one position.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_yes_rl)
        RelativeLayout mInteYesRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
