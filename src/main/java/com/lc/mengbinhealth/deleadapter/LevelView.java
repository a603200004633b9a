/*
 * Renders a single level header row for a vlayout DelegateAdapter from one LevelItem. The row has
 * a "V" plus level label, a name, a rounded background, and left and right side bars. The
 * constructor holds the activity, a LinearLayoutHelper and the item, and onCreateViewHolder
 * inflates item_level_head so ButterKnife can bind its five views. onBindViewHolder then picks the
 * bar visibility and one of two color schemes from position, isLast, myLevel and currentLevel.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.LevelItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LevelView extends DelegateAdapter.Adapter<LevelView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    private LevelItem levelItem;

    public LevelView(Activity context, LevelItem banners) {
        this.context = context;
        // Created once per adapter and handed back by onCreateLayoutHelper on each call.
        layoutHelper = new LinearLayoutHelper();
        this.levelItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup and passed through ScaleScreenHelperFactory's
        // loadViewGroup before being wrapped in a holder. attachToRoot is false because
        // RecyclerView attaches item views itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_level_head, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // String concatenation turns a currentLevel of 3 into the label V3.
        holder.leveliv.setText("V" + levelItem.currentLevel);
        holder.mItemLhLevelname.setText(levelItem.name);

        // A position of 1 uses the white scheme and hides the left bar, whatever the level values
        // are. mItemLhLeft's background is left untouched here because the bar is hidden.
        if (levelItem.position == 1) {
            holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_solid_corners10);
            holder.mItemLhLeft.setVisibility(View.GONE);
            holder.mItemLhRight.setVisibility(View.VISIBLE);
            holder.leveliv.setTextColor(context.getResources().getColor(R.color.b96));
            holder.mItemLhLevelname.setTextColor(context.getResources().getColor(R.color.white));
            holder.mItemLhRight.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            // For the last item the right bar is hidden, and only exact equality selects the white
            // scheme. myLevel 3 with currentLevel 3 is white, but myLevel 5 with currentLevel 3
            // falls to the b96 scheme.
            if (levelItem.isLast) {
                holder.mItemLhLeft.setVisibility(View.VISIBLE);
                holder.mItemLhRight.setVisibility(View.GONE);
                if (levelItem.myLevel == levelItem.currentLevel) {
                    holder.mItemLhLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_solid_corners10);
                    holder.leveliv.setTextColor(context.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelname.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.mItemLhLeft.setBackgroundColor(context.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_b96_solid_corners10);
                    holder.mItemLhLevelname.setTextColor(context.getResources().getColor(R.color.b96));
                    holder.leveliv.setTextColor(context.getResources().getColor(R.color.white));

                }
            } else {
                holder.mItemLhLeft.setVisibility(View.VISIBLE);
                holder.mItemLhRight.setVisibility(View.VISIBLE);
                // Middle items show both bars and compare with >=. So myLevel 5 with currentLevel
                // 3 is white, while myLevel 2 with currentLevel 3 is b96. In the white scheme the
                // name is white and the V label is b96; the b96 scheme swaps these two text
                // colors.
                if (levelItem.myLevel >= levelItem.currentLevel) {
                    holder.mItemLhRight.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.mItemLhLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_solid_corners10);
                    holder.mItemLhLevelname.setTextColor(context.getResources().getColor(R.color.white));
                    holder.leveliv.setTextColor(context.getResources().getColor(R.color.b96));

                } else {
                    holder.mItemLhRight.setBackgroundColor(context.getResources().getColor(R.color.b96));
                    holder.mItemLhLeft.setBackgroundColor(context.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_b96_solid_corners10);
                    holder.mItemLhLevelname.setTextColor(context.getResources().getColor(R.color.b96));
                    holder.leveliv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the only row; viewType is not read when creating holders.
        return 7;
    }

    @Override
    public int getItemCount() {
        // One row per adapter instance, so showing several levels takes one LevelView per
        // LevelItem.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lh_left)
        RelativeLayout mItemLhLeft;
        @BindView(R.id.item_lh_right)
        RelativeLayout mItemLhRight;
        @BindView(R.id.item_lh_levelbg)
        RelativeLayout mItemLhLevelbg;
        @BindView(R.id.item_lh_levelname)
        TextView mItemLhLevelname;
        @BindView(R.id.item_lh_leveliv)
        TextView leveliv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
