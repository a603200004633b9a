/*
 * A single-row vlayout section that shows a category heading from a ClssfyThreeTitleItem.
 * onBindViewHolder writes the title. For one fixed heading it hides the arrow and removes the
 * click handler. For any other heading it shows the arrow and opens SearchResultActivity for the
 * item's goods_classify_id. The row comes from classfy_twotitle_item and passes through the
 * screen-scaling helper before the holder binds its views.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeTitleItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ClssfyThreeTitleView extends DelegateAdapter.Adapter<ClssfyThreeTitleView.ViewHolder> {
    private Activity activity;
    private ClssfyThreeTitleItem homeBanenerItems;
    private LayoutHelper layoutHelper;

    public ClssfyThreeTitleView(Activity activity, ClssfyThreeTitleItem banners) {
        this.activity = activity;
        // Made once, so vlayout always gets the same linear helper for this section.
        layoutHelper = new LinearLayoutHelper();
        homeBanenerItems = banners;

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ClssfyThreeTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_twotitle_item, parent, false)));
    }
    /**赋值*/
    @Override
    public void onBindViewHolder(ClssfyThreeTitleView.ViewHolder holder, int position) {
        holder.title.setText(homeBanenerItems.title);
        // The comparison runs on the literal, so a null title goes to the else branch and the row
        // stays clickable. Only an exact match of the heading makes the row non-clickable.
        if("热卖品牌".equals(homeBanenerItems.title)){
            holder.goImage.setVisibility(View.GONE);
            // The listener is cleared because a holder can be bound again. Without this step, a
            // holder that earlier showed a clickable title would keep its old handler.
            holder.itemView.setOnClickListener(null);
        }else{
            holder.goImage.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the category id, status 0 and an empty goods_name. The id
                    // is read from homeBanenerItems when the click happens, not when the row is
                    // bound.
                    activity.startActivity(new Intent(activity, SearchResultActivity.class)
                            .putExtra("goods_classify_id", homeBanenerItems.goods_classify_id).putExtra("status", 0).putExtra("goods_name", ""));
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for every position; with getItemCount returning 1, the section is a
        // single row.
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clasfy_tt_line)
        View line;
        @BindView(R.id.clasfy_tt_title)
        TextView title;
        @BindView(R.id.classfy_tt_right)
        RelativeLayout go;
        @BindView(R.id.clasfy_tt_go)
        ImageView goImage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
