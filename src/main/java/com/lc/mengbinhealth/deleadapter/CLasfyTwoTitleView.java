/*
 * Shows a single clickable row that invites the user into a category channel, as one section of a
 * vlayout DelegateAdapter list. The constructor keeps the activity and one ClassFyOneItem.
 * onBindViewHolder writes that item's title into the label and wires a click that opens
 * SearchResultActivity with the item's goods_classify_id. getItemCount is fixed at 1, so the item
 * is rendered exactly once whatever the position.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.entity.ClassfyFragmentInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CLasfyTwoTitleView extends DelegateAdapter.Adapter<CLasfyTwoTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ClassfyFragmentInfo.ClassFyOneItem homeBanenerItems;
    public CLasfyTwoTitleView(Activity activity, ClassfyFragmentInfo.ClassFyOneItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates classfy_onebutton_item without attaching it, because the RecyclerView attaches
        // it later. The row is then passed through ScaleScreenHelperFactory's loadViewGroup, and
        // the ViewHolder constructor binds its TextView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_onebutton_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The label reads "进入" + title + "频道 >" (enter ... channel). For example, the title 蔬菜
        // gives "进入蔬菜频道 >".
        holder.banner.setText("进入" + homeBanenerItems.title + "频道" + " >");
        ChangeUtils.setViewColor(holder.banner);
        holder.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are goods_classify_id from the bound item, status 0 and an empty
                // goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("goods_classify_id", homeBanenerItems.goods_classify_id).putExtra("status", 0).putExtra("goods_name", ""));

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clasfy_onebutton_tv)
        TextView banner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
