/*
 * Lists category entries, each with a title and a thumbnail loaded through GlideLoader, as one
 * vertical vlayout section. Tapping an entry's RelativeLayout opens SearchResultActivity filtered
 * by that entry's goods_classify_id. The list is kept by reference in a public field, so changes
 * made through it show after the next notify.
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
import com.lc.mengbinhealth.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ClasifyHotAdapter extends DelegateAdapter.Adapter<ClasifyHotAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so a null
     * list fails on first use.
     */
    public List<ClassfyFragmentInfo.ClassFyOneItem> classFyOneItems;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        classFyOneItems = list;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ClasifyHotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClasifyHotAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_oneitem, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClasifyHotAdapter.ViewHolder holder, int position) {

        // final lets the click listener capture this position's item; each bind replaces the
        // listener, so a recycled row opens the entry it now shows.
        final ClassfyFragmentInfo.ClassFyOneItem classifyItem = classFyOneItems.get(position);
        holder.name.setText(classifyItem.title);
        GlideLoader.getInstance().get(activity, classifyItem.thumb, holder.pic);
        // The listener sits on the RelativeLayout rather than itemView, so only taps inside that
        // view start the search.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries status 0, the entry's goods_classify_id and an empty
                // goods_name string as extras for SearchResultActivity.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", classifyItem.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same view type for every position.
        return 7;
    }

    @Override
    public int getItemCount() {
        return classFyOneItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_one_item_name)
        protected TextView name;

        @BindView(R.id.classfy_one_item_pic)
        protected ImageView pic;

        @BindView(R.id.classfy_one_item_view)
        protected RelativeLayout view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
