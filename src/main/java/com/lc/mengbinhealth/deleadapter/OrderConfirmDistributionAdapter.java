/*
 * Shows one row of three mutually exclusive option tabs in the order confirmation list. The
 * adapter-level field type (0, 1 or 2) records which tab is selected. Each tab's click listener
 * updates type and restyles all three tabs through setTab. onBindViewHolder also restyles them
 * from type, so a rebound row matches the stored choice.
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
import com.lc.mengbinhealth.entity.ClassfyOneItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmDistributionAdapter extends DelegateAdapter.Adapter<OrderConfirmDistributionAdapter.ViewHolder> {
    /**
     * Adapter-level copy of the change button, filled only by
     * OrderConfirmDistributionAdapter_ViewBinding; onBindViewHolder uses the holder's field of the
     * same name instead.
     */
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;
    public Context context;
    private LinearLayoutHelper layoutHelper;
    public List<ClassfyOneItem> list = new ArrayList<>();
    /**
     * Selected tab index: 0 for mDistriKdyj, 1 for mDistriTcsd and 2 for mDistriYyzt. It starts at
     * 0, so the first tab is selected on the first bind. It lives on the adapter, not the holder,
     * so it persists across rebinds.
     */
    private int type = 0;

    public OrderConfirmDistributionAdapter(Context context) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_distribution, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each listener reads and writes the shared type field and captures holder, so it restyles
        // the views of the holder it was set on.
        holder.mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing; with type 0, a click
                // here skips the restyle.
                if (type != 0) {
                    type = 0;
                    setTab(holder.mDistriKdyj, true);
                    setTab(holder.mDistriTcsd, false);
                    setTab(holder.mDistriYyzt, false);
                }
            }
        });

        holder.mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    type = 1;
                    setTab(holder.mDistriKdyj, false);
                    setTab(holder.mDistriTcsd, true);
                    setTab(holder.mDistriYyzt, false);
                }
            }
        });

        holder.mDistriYyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 2) {
                    type = 2;
                    setTab(holder.mDistriKdyj, false);
                    setTab(holder.mDistriTcsd, false);
                    setTab(holder.mDistriYyzt, true);
                }
            }
        });

        holder.mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Bind styles every tab from the stored type, so only the selected tab looks checked.
        setTab(holder.mDistriKdyj, type == 0);
        setTab(holder.mDistriTcsd, type == 1);
        setTab(holder.mDistriYyzt, type == 2);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Checked tabs get ChangeUtils' text color, the stroked background and a setstroke call with
     * 1. Unchecked tabs get color s20 and the solid background, with no stroke call.
     */
    private void setTab(TextView textView, boolean check) {
        if (check) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(textView, 1);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.distri_kdyj)
        TextView mDistriKdyj;
        @BindView(R.id.distri_tcsd)
        TextView mDistriTcsd;
        @BindView(R.id.distri_yyzt)
        TextView mDistriYyzt;
        /**
         * Bound, but onBindViewHolder never touches it.
         */
        @BindView(R.id.distri_yf)
        TextView mDistriYf;
        @BindView(R.id.confirm_distribution_change)
        TextView mConfirmDistributionChange;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
