/*
 * A one-row vlayout section that shows the status of one group-buy order, held as the
 * CollageLineItem given to the constructor. The bound text is setState's mapping of the item's
 * state code. Tapping anywhere on the row opens CollageDetailsActivity with the item's id under
 * the "integral_order_id" extra.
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
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CollageLineItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageLineView extends DelegateAdapter.Adapter<CollageLineView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CollageLineItem collageLineItem;

    public CollageLineView(Activity activity, CollageLineItem banners) {

        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.collageLineItem = banners;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_collage, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setState switches on the string, so a null state throws NullPointerException during
        // binding.
        holder.state.setText(setState(collageLineItem.state));
        // The listener reads collageLineItem when clicked, and the field is private with no
        // setter, so it always uses the constructor's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", collageLineItem.id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 3 for this section's only row.
        return 3;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_collage_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps "1" to group-buy in progress, "2" to success and "3" to failure. Any other code falls
     * through to the empty string, so the TextView shows nothing. Example: "2" gives 拼团成功.
     */
    private String setState(String state) {
        String s = "";
        switch (state) {
            case "1":
                s = "拼团进行中";
                break;
            case "2":
                s = "拼团成功";
                break;
            case "3":
                s = "拼团失败";
                break;
        }
        return s;
    }


}
