/*
 * Shows one row per MyLevelRuleItem in the list given to the constructor, each with a picture
 * loaded through GlideLoader, a title, and the item's uprule and downrule texts. The row count
 * comes from the list's size, and each bind reads the entry at its position. The list and the
 * adapter must therefore stay in step: items added to or removed from the list need a matching
 * RecyclerView notify call before the next layout.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.MyLevelRuleItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyLevelRuleView extends DelegateAdapter.Adapter<MyLevelRuleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<MyLevelRuleItem> cashConItem;

    public MyLevelRuleView(Activity activity, List<MyLevelRuleItem> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cashConItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelRuleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // adds the row itself.
        return new MyLevelRuleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_rule, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelRuleView.ViewHolder holder, int position) {
        // Position indexes straight into the list, so position 2 shows the third rule item. A
        // position at or past size() would throw IndexOutOfBoundsException.
        MyLevelRuleItem item = cashConItem.get(position);
        GlideLoader.getInstance().get(activity, item.pic, holder.mMyLevelRuleIv);
        holder.mMyLevelRuleName.setText(item.title);
        holder.mMyLevelRuleUprule.setText(item.uprule);
        holder.mMyLevelRuleDowmrule.setText(item.downrule);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same type, as all rows use one layout.
        return 5;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and a null list throws here.
        return cashConItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_level_rule_iv)
        ImageView mMyLevelRuleIv;
        @BindView(R.id.my_level_rule_name)
        TextView mMyLevelRuleName;
        @BindView(R.id.my_level_rule_uprule)
        TextView mMyLevelRuleUprule;
        @BindView(R.id.my_level_rule_dowmrule)
        TextView mMyLevelRuleDowmrule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
