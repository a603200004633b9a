/*
 * A one-row section that scrolls HotspotItem titles in an UPMarqueeView. On each bind, setView
 * rebuilds the shared views list from mHotList, and the filled list is then handed to the marquee.
 * That is why setView must run before setViews. Each entry gets its own small inflated layout, and
 * a tap on it opens HotDetailsActivity for that item.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.recycler.item.HotspotItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Shared between setView and onBindViewHolder, and reused across binds. Its contents always
     * reflect mHotList as it was at the latest bind.
     */
    private  List<View> views = new ArrayList<>();

    private  List<HotspotItem> mHotList;

    public HomeSingleCommonHeadlineAdapter(Context mContext, List<HotspotItem> list) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        mHotList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 is distinct from the banner's 0 and the tab grid's 3, so recycled holders stay
        // within this section.
        return 4;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonHeadlineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_headline_layout, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeSingleCommonHeadlineAdapter.ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonHeadlineAdapter.ViewHolder holder, int position) {
        setView(mHotList);
        holder.upMarqueeView.setViews(views);
    }

    private void setView(List<HotspotItem> mHotList) {
        // Clearing first stops repeated binds from piling up entries. With three items and two
        // binds, skipping this would leave six views in the marquee.
        views.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            // A per-iteration copy of i, because the anonymous listener below can only capture an
            // effectively final local.
            int position = i;
            // Inflated with no parent, so the view is not attached anywhere until the marquee
            // places it.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = moreView.findViewById(R.id.tv1);
            TextView head1 = moreView.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(head1);
            ChangeUtils.setstroke(head1, 1);
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's article_id is sent under the extra key "order_id". mHotList is
                    // read when the tap happens, not when the view was built.
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", mHotList.get(position).article_id));
                }
            });
            tv1.setText(mHotList.get(i).title);
            views.add(moreView);
        }
    }

    @Override
    public int getItemCount() {
        // One row whatever the list size; with an empty list the marquee still gets setViews, with
        // an empty list.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
