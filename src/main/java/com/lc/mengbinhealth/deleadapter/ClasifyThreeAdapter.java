/*
 * Renders third-level category entries as one vertical vlayout section, each row showing a
 * GlideLoader image from thump and the entry's name. Tapping anywhere on a row opens
 * SearchResultActivity filtered by that entry's id, with status 0 and an empty goods_name.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyThreeItemItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ClasifyThreeAdapter extends DelegateAdapter.Adapter<ClasifyThreeAdapter.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference from the constructor's banners argument with no copy, so later edits by
     * the caller show after a notify.
     */
    private List<ClssfyThreeItemItem.ClassfyThree> list;

    public ClasifyThreeAdapter(Activity activity, List<ClssfyThreeItemItem.ClassfyThree> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        list = banners;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ClasifyThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row root must be a ViewGroup for this cast; the view returned by loadViewGroup
        // becomes the holder's itemView.
        return new ClasifyThreeAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_threeitem, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClasifyThreeAdapter.ViewHolder holder, int position) {

        final ClssfyThreeItemItem.ClassfyThree type = list.get(position);
        GlideLoader.getInstance().get(activity, type.thump, holder.pic);
        holder.name.setText(type.name);
        // Bound on itemView rather than a child, so the whole row is clickable; the listener is
        // replaced on each bind so recycled rows use their current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", type.id).putExtra("goods_name", ""));
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Shares view type 7 with ClasifyHotAdapter and ClassilyLeftAdapter.
        return 7;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_three_item_pic)
        ImageView pic;

        @BindView(R.id.classfy_three_item_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
