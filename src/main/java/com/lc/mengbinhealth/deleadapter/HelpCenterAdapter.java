/*
 * Shows help-center sections as a vertical list of rows, each with a title and its own nested list
 * of articles. The caller supplies the section list and a RecycledViewPool. Each bind takes the
 * section at that position, sets the title, and builds a fresh HelpCenterContentView over that
 * section's articles inside the row. All nested lists share the given pool, so article rows
 * scrolled out of one section can be reused in another.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.mengbinhealth.entity.HelpCenterList;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<HelpCenterList.ResultBean> wntjItem;
    /**
     * Shared with every nested article list. The pool is keyed by view type, so it holds the
     * type-3 rows that HelpCenterContentView reports.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    public HelpCenterAdapter(Activity activity, List<HelpCenterList.ResultBean> wntjItem, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        this.recycledViewPool=recycledViewPool;
        // One LinearLayoutHelper for the adapter's lifetime; onCreateLayoutHelper returns this
        // same instance each time.
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.help_center, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HelpCenterList.ResultBean articleBean = wntjItem.get(position);
        holder.tv1.setText(articleBean.title);
        // A new manager is made on every bind, since a LayoutManager may be attached to only one
        // RecyclerView and this row may be a recycled one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        holder.recyclerview.setRecycledViewPool(recycledViewPool);
        // Replacing the adapter on each bind makes a recycled row show the current section's
        // articles rather than those it showed before.
        final HelpCenterContentView contentAdapter = new HelpCenterContentView(activity, articleBean.article);
        holder.recyclerview.setAdapter(contentAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one holder kind.
        return 1;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_center_tv1)
        TextView tv1;
        @BindView(R.id.help_center_reclist)
        MyRecyclerview recyclerview;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
