/*
 * Shows a list of plain strings, one TextView row per entry, as a linear vlayout section. The
 * constructor stores the given list reference, and getItemCount follows its size. onBindViewHolder
 * copies the string at the given position into the row, and rows have no click handling.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, so changes the caller makes appear once the adapter is notified.
     */
    private List<String> wntjItem;
    public CashZysxView(Activity activity, List<String> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cash_zysx_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list, getItemCount is 0 and this method is never reached.
        holder.name.setText(wntjItem.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same fixed type 7 for every position; viewType is not read in
        // onCreateViewHolder.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cash_tv)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
