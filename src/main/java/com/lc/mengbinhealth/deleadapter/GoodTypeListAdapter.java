/*
 * Shows one sticky row holding a GoodTypeListView inside a vlayout DelegateAdapter. On each bind
 * it feeds the view the ClassilyTabItem given to the constructor and asks it to refresh. The item
 * and classfy_id are public fields, so another class can change them before the next bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ChangeInteGoodAdapter;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.view.GoodTypeListView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodTypeListAdapter extends DelegateAdapter.Adapter<GoodTypeListAdapter.ViewHolder> {

    private Context context;

    private StickyLayoutHelper layoutHelper;
    public ClassilyTabItem classilyTab;
    public ChangeInteGoodAdapter adapter;
    /**
     * The "0" default is always replaced by the constructor argument, which may be null.
     */
    public String classfy_id = "0";

    public GoodTypeListAdapter(Context activity, ClassilyTabItem classilyTabItem, String classfy_id) {
        context = activity;
        // StickyLayoutHelper(true) pins this one row at the start edge while the rest of the page
        // scrolls.
        layoutHelper = new StickyLayoutHelper(true);
        classilyTab = classilyTabItem;
        this.classfy_id = classfy_id;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_good_type_rec, parent, false)));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // load must come before notifyList, so the refresh works on the current classilyTab. Both
        // run on every bind, including rebinds of a recycled holder.
        holder.goodTypeListView.load(classilyTab);
        Log.e("onItemClick: ", "xxxxxx"+classfy_id);
        holder.goodTypeListView.notifyList();

    }


    @Override
    public int getItemViewType(int position) {
        // A fixed type 4 for this single row, distinct from the 1 used by GoodTitleView.
        return 4;
    }

    @Override
    public int getItemCount() {
        // Always one row; the tab list itself lives inside GoodTypeListView.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goood_type_choose)
        GoodTypeListView goodTypeListView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills goodTypeListView from home_good_type_rec; a missing or mistyped id throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
