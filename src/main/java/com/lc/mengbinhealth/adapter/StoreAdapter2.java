/*
 * Tab row section of the vlayout store page. It is a single item: one LinearLayout built in
 * onCreateViewHolder and refilled on each bind with equal-width tab TextViews. The constructor
 * picks the tab set once from type. The selected index lives in the adapter; a tap stores it,
 * rebinds the row and reports the index and label to OnCustomListen.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The store page's tab row. Gyms (type 1) offer courses, cards and coupons; other stores
 * technicians, projects, member cards and coupons. A tap highlights the tab and reports its label.
 */
public class StoreAdapter2 extends DelegateAdapter.Adapter<StoreAdapter2.ViewHolder> {
    private Context context;
    private LinearLayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    private String[] tabs;
    /**
     * Starts at 0, so the first tab is highlighted until a tap changes it.
     */
    private int selected;

    public StoreAdapter2(Context context, int type, OnCustomListen onCustomListen) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.onCustomListen = onCustomListen;
        // Example: type 1 gives three tabs (courses, cards, coupons); any other value gives the
        // four-tab set.
        this.tabs = type == 1 ? new String[]{"健身课程", "健身卡", "优惠券"} : new String[]{"技师", "项目", "会员卡", "优惠券"};
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The row view is reused, so old tabs are removed first; otherwise each rebind after a tap
        // would append another full set.
        holder.row.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // The selected tab takes the colour ChangeUtils applies; every other tab is dark grey.
            if (i == selected) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(0xFF333333);
            }
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = index;
                    // Rebinding redraws the row so the highlight moves to the tapped tab before
                    // the listener is told.
                    notifyDataSetChanged();
                    // Passes the tab index and label, with null as the third argument.
                    onCustomListen.setListen(index, tabs[index], null);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            holder.row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public int getItemCount() {
        // The whole tab bar is one item in this section.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout row;

        public ViewHolder(View itemView) {
            super(itemView);
            row = (LinearLayout) itemView;
        }
    }
}
