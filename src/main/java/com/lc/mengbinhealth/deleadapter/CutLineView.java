/*
 * A vlayout delegate adapter that renders one row showing the bargaining state of a single
 * CutLineItem as text. onCreateViewHolder inflates shop_order_cut through the screen-scaling
 * helper. onBindViewHolder turns the item's state code into a label with setState and makes the
 * whole row open CutDetailsActivity for the item's id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.CutDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CutLineItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//线条
public class CutLineView extends DelegateAdapter.Adapter<CutLineView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CutLineItem cutLineItem;

    public CutLineView(Activity activity, CutLineItem cutLineItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cutLineItem = cutLineItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_cut_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(
                                R.layout.shop_order_cut,
                                parent,
                                false)
                )
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label is recomputed on each bind, so a changed cutLineItem.state shows after the
        // next bind.
        holder.state.setText(setState(cutLineItem.state));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item id goes under order_id with status false, the same extras
                // CutMyOrderAdapter sends to CutDetailsActivity.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class)
                        .putExtra("order_id", cutLineItem.id)
                        .putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports view type 2, the same value CutMyOrderAdapter returns.
        return 2;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row for the one CutLineItem held.
        return 1;
    }

    /**
     * Code "1" maps to the in-progress label, "2" to success and "3" to failure. Any other code
     * returns an empty string, which blanks the TextView, and a null state throws
     * NullPointerException at the switch.
     */
    private String setState(String state) {
        switch (state) {
            case "1": {
                return "砍价进行中";
            }
            case "2": {
                return "砍价成功";
            }
            case "3": {
                return "砍价失败";
            }
            default: {
                return "";
            }
        }
    }
}
