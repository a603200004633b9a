/*
 * Shows a store's project categories as tabs that all sit in one grid row. The selection is held
 * in each item's isSelect flag, which is changed in place. A tap on an unmarked tab clears every
 * flag, marks that tab, redraws all tabs, then reports to the store page through OnCustomListen
 * with its position, the label "项目分类" and object_cate_id. The list must be non-null, because the
 * grid width and the count come from its size.
 */
package com.lc.mengbinhealth.deleadapter.store_detail;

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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.HealthTabListBean;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

/**
 * The project categories of a store as tabs in one row. A tap marks that tab and asks the store page\nfor its projects ("项目分类" with the category id).
 */
public class StoreProjectTabAdapter extends DelegateAdapter.Adapter<StoreProjectTabAdapter.ViewHolder> {
    private Activity activity;
    private List<HealthTabListBean.HealthTabItemData> list;
    /**
     * The callback that receives the tapped position, the label and the category id.
     */
    private OnCustomListen listen;

    public StoreProjectTabAdapter(Activity activity, List<HealthTabListBean.HealthTabItemData> list, OnCustomListen listen) {
        this.activity = activity;
        this.list = list;
        this.listen = listen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // There is one column per tab, so every tab fits in a single row; an empty list still
        // gives 1 column, not 0.
        return new GridLayoutHelper(Math.max(1, list.size()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_store_project_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HealthTabListBean.HealthTabItemData data = list.get(position);
        holder.tab.setText(data.cate_title);
        // Both branches set a colour, so a reused holder never keeps the colour of the tab it
        // showed before.
        if (data.isSelect) {
            ChangeUtils.setTextColor(holder.tab);
        } else {
            holder.tab.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already marked does nothing and sends no callback.
                if (data.isSelect) {
                    return;
                }
                // All flags are cleared first, so after the tap only the tapped tab is marked.
                for (HealthTabListBean.HealthTabItemData item : list) {
                    item.isSelect = false;
                }
                data.isSelect = true;
                // Every tab is redrawn because the previously marked one can be anywhere in the
                // row.
                notifyDataSetChanged();
                // The callback gets the position from this bind, the fixed label "项目分类" and the
                // category's object_cate_id.
                listen.setListen(position, "项目分类", data.object_cate_id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        // One tab for each category in the list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_project_tab)
        TextView tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
