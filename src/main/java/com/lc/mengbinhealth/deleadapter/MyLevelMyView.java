/*
 * Supplies one row for a vlayout DelegateAdapter page: a header with an image and a name taken
 * from a MyLevelMyItem, a clickable text view, and a nested horizontal RecyclerView. Each bind
 * builds a fresh VirtualLayoutManager and DelegateAdapter for that inner list. It adds one child
 * adapter per entry of the item's list, choosing LevelView or LevelProgressView by the entry's
 * runtime class. Clicking the text view opens LiftingRecordActivity with the item's
 * distribution_id as the "id" extra.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LiftingRecordActivity;
import com.lc.mengbinhealth.recycler.item.LevelItem;
import com.lc.mengbinhealth.recycler.item.LevelProgressItem;
import com.lc.mengbinhealth.recycler.item.MyLevelMyItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyLevelMyView extends DelegateAdapter.Adapter<MyLevelMyView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private MyLevelMyItem cashConItem;

    public MyLevelMyView(Activity activity, MyLevelMyItem banners) {
        this.activity = activity;
        // A single LinearLayoutHelper is created here and returned by every onCreateLayoutHelper
        // call, so the row is placed as a plain linear entry.
        this.layoutHelper = new LinearLayoutHelper();
        this.cashConItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelMyView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent only for layout parameters (attachToRoot false), since
        // RecyclerView attaches the row itself.
        return new MyLevelMyView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelMyView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, cashConItem.pic, holder.mMeLevelHeadIv);
        holder.mMeLevelHeadName.setText(cashConItem.name);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DelegateAdapter adapters = new DelegateAdapter(layoutManager);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapters);
        // Entries are added in list order, so the inner list shows them left to right in that
        // order. An empty list leaves it blank, and entries of any other class are skipped with no
        // placeholder. The list must be non-null or size() throws.
        for (int i = 0; i < cashConItem.list.size(); i++)
        {
            if(cashConItem.list.get(i) instanceof LevelItem)
            {
                adapters.addAdapter(new LevelView(activity, (LevelItem) cashConItem.list.get(i)));
            }
            else if(cashConItem.list.get(i) instanceof LevelProgressItem)
            {
                adapters.addAdapter(new LevelProgressView(activity, (LevelProgressItem) cashConItem.list.get(i)));
            }
        }
        holder.mMeLevelHeadRjjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads cashConItem when clicked, so it sends whatever
                // distribution_id the held item has at that moment.
                activity.startActivity(new Intent(activity, LiftingRecordActivity.class).putExtra("id", cashConItem.distribution_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the item contains.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_level_head_iv)
        ImageView mMeLevelHeadIv;
        @BindView(R.id.me_level_head_name)
        TextView mMeLevelHeadName;
        @BindView(R.id.me_level_head_rjjl)
        TextView mMeLevelHeadRjjl;
        @BindView(R.id.me_level_head_rec)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
