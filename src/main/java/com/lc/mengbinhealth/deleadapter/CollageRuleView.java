/*
 * A single-row vlayout section with no data. It inflates collage_good_play_rule_item and makes its
 * rule LinearLayout open WebActivity, with a group-buy rules title and a fixed article web
 * address.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.WebActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageRuleView extends DelegateAdapter.Adapter<CollageRuleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public CollageRuleView(Activity activity){

        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.collage_good_play_rule_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The listener captures only activity, so it is the same on every bind.
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the title and the article address are hard-coded, so pointing at another
                // rules page means editing this call.
                WebActivity.startActivitys(activity,"拼团规则", "https://shop.example/v2.0/html/article_view?article_id=20");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 11 for the single row.
        return 11;
    }

    @Override
    public int getItemCount() {
        // Always one row, since the section has no backing data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_rule_ll)
        LinearLayout rule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
