/*
 * Lists SelfLiftingItem rows in a linear vlayout section and lets the user pick exactly one of
 * them. onBindViewHolder fills the name, phone, joined address, opening hours and optional
 * distance, and draws a checked or unchecked icon from each item's isSelect flag. A row click
 * clears isSelect on every item, sets it on the clicked one, reports it through OnZtdChoose and
 * redraws the whole list. The isSelect flags in list are therefore the only selection state,
 * shared between clicks and binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class CarSelfLiftingAdapter extends DelegateAdapter.Adapter<CarSelfLiftingAdapter.ViewHolder> {
    private Context context;
    public LayoutHelper layoutHelper;

    public List<SelfLiftingItem> list = new ArrayList<>();
    public CarSelfLiftingAdapter.OnZtdChoose onZtdChoose;

    public CarSelfLiftingAdapter(Context activity, List<SelfLiftingItem> data, OnZtdChoose ztdChoose) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        // Keeps the caller's list reference rather than a copy. The isSelect changes made on click
        // are visible to whoever passed the list in, and getItemCount follows its size.
        this.list = data;
        this.onZtdChoose = ztdChoose;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.car_self_lelting_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SelfLiftingItem item = list.get(position);
        ChangeUtils.setViewBackground(holder.mSelfLeftingDistance);
        holder.mSelfLeftingName.setText(item.anme);
        holder.mSelfLeftingPhone.setText(item.phone);
        // Address parts are joined with no separator. For example, province A, city B, area C and
        // address D show as "ABCD".
        holder.mSelfLeftingAddress.setText(item.province + item.city + item.area + item.address);
        holder.mSelfLeftingTime.setText(item.start_time + "-" + item.end_time);
        // The distance is hidden when TextUtil.isNull reports it empty; otherwise "km" is
        // appended, so 2.5 becomes "2.5km". Setting VISIBLE explicitly matters because a recycled
        // holder may still be GONE from an earlier row.
        if (TextUtil.isNull(item.distance)) {
            holder.mSelfLeftingDistance.setVisibility(View.GONE);
        } else {
            holder.mSelfLeftingDistance.setVisibility(View.VISIBLE);
            holder.mSelfLeftingDistance.setText(item.distance + "km");
        }


        if (item.isSelect) {
            holder.image.setImageResource(R.mipmap.public_check_on);
            ChangeUtils.setImageColor(holder.image);

        } else {
            holder.image.setImageResource(R.mipmap.public_check_off);
            // Clearing the color filter undoes any tint ChangeUtils applied when this holder last
            // showed a selected row.
            holder.image.setColorFilter(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a click changes nothing, including the selection.
                if (onZtdChoose != null) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    item.isSelect = true;
                    onZtdChoose.onZtd(item);
                    // A full refresh is used because the previously selected row, wherever it is,
                    // must also be rebound to show the unchecked icon.
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem address);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_self_lefting_name)
        TextView mSelfLeftingName;
        @BindView(R.id.car_self_lefting_image)
        ImageView image;
        @BindView(R.id.car_self_bg)
        LinearLayout selfbg;
        @BindView(R.id.car_self_lefting_phone)
        TextView mSelfLeftingPhone;
        @BindView(R.id.car_self_lefting_time)
        TextView mSelfLeftingTime;
        @BindView(R.id.car_self_lefting_distance)
        TextView mSelfLeftingDistance;
        @BindView(R.id.car_self_lefting_address)
        TextView mSelfLeftingAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
