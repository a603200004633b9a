/*
 * Shows a list of SelfLiftingItem entries as rows inside a vlayout DelegateAdapter, one row per
 * list element, stacked by a LinearLayoutHelper. Each row shows name, phone, address, opening
 * hours and distance. A tap on a row hands that row's item to the OnZtdChoose callback given at
 * construction. The list is kept by reference, so the row count follows whatever the list holds
 * when RecyclerView asks.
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
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SelfLiftingAdapter extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {

    /**
     * Public and returned as-is by onCreateLayoutHelper, so replacing it before it is queried
     * changes how the rows are laid out.
     */
    public LayoutHelper layoutHelper;

    public List<SelfLiftingItem> list;

    private Context context;
    public OnZtdChoose onZtdChoose;

    public SelfLiftingAdapter(Context activity, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The layout root must
        // be a ViewGroup for the cast below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.self_lelting_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelfLiftingItem item = list.get(position);
        ChangeUtils.setViewBackground(holder.mSelfLeftingDistance);
        holder.mSelfLeftingName.setText(item.anme);
        holder.mSelfLeftingPhone.setText(item.phone);
        holder.mSelfLeftingAddress.setText(item.address);
        // Hours are shown as start and end joined by a hyphen, so 09:00 and 21:00 give
        // 09:00-21:00. A null field prints as the text null.
        holder.mSelfLeftingTime.setText(item.start_time + "-" + item.end_time);
        // Visibility is set on every bind so a recycled row always shows the distance.
        holder.mSelfLeftingDistance.setVisibility(View.VISIBLE);
        holder.mSelfLeftingDistance.setText(Utils.money2points(item.distance) + "千米");
        // Each bind creates a new listener that captures this position's item, so a reused row
        // reports its current item. With no callback the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onZtdChoose != null) {
                    onZtdChoose.onZtd(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null, so callers must pass a list, even an empty one.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.self_lefting_name)
        TextView mSelfLeftingName;
        @BindView(R.id.self_lefting_phone)
        TextView mSelfLeftingPhone;
        @BindView(R.id.self_lefting_time)
        TextView mSelfLeftingTime;
        @BindView(R.id.self_lefting_distance)
        TextView mSelfLeftingDistance;
        @BindView(R.id.self_lefting_address)
        TextView mSelfLeftingAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem item);
    }
}
