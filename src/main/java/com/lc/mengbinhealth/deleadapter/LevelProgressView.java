/*
 * Shows one row in a vlayout DelegateAdapter list, and the row's colors depend on how a
 * LevelProgressItem's currentLevel compares with its myLevel. The constructor keeps the activity,
 * a LinearLayoutHelper and the item. onCreateViewHolder inflates item_level_progress, and
 * ButterKnife binds its two layouts. onBindViewHolder then recolors those layouts from the item's
 * fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.LevelProgressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LevelProgressView extends DelegateAdapter.Adapter<LevelProgressView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private LevelProgressItem progressItem;

    public LevelProgressView(Activity context, LevelProgressItem banners) {
        this.activity = context;
        // Built once and returned by onCreateLayoutHelper on every call, so vlayout always lays
        // out this adapter's row with the same linear helper.
        layoutHelper = new LinearLayoutHelper();
        this.progressItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The
        // layout's root must be a ViewGroup for the cast to succeed.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_level_progress, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each branch sets both views fully because holders are reused. Example: currentLevel 2
        // with myLevel 3 gives a white background and hides mLevelProBg2. Values of 3 and 3 give
        // the b96 color plus a visible mLevelProBg2 with the right-corners shape. Values of 4 and
        // 3 give b96 with mLevelProBg2 hidden.
        if (progressItem.currentLevel < progressItem.myLevel) {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.mLevelProBg2.setVisibility(View.GONE);

        } else if (progressItem.currentLevel == progressItem.myLevel) {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.VISIBLE);
            holder.mLevelProBg2.setBackgroundResource(R.drawable.shape_b96_solid_rightcorners10);
        } else {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. onCreateViewHolder ignores viewType, so the value
        // only matters to the hosting adapter.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so position in onBindViewHolder can only be 0, and it is not
        // read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.level_pro_bg2)
        RelativeLayout mLevelProBg2;
        @BindView(R.id.level_pro_bg)
        RelativeLayout mLevelProBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
