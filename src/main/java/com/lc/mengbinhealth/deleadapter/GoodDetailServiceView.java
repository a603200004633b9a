/*
 * Lists tag names, one TextView per entry, as a plain RecyclerView adapter rather than a vlayout
 * DelegateAdapter, so its host RecyclerView needs its own layout manager. Rows are inflated
 * directly, without the screen-scale helper that most adapters here pass their rows through.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.TagEntity;

import java.util.List;

/**
 * The service tags of a goods item, one name per grid cell.
 */
public class GoodDetailServiceView extends RecyclerView.Adapter<GoodDetailServiceView.ViewHolder> {
    private List<TagEntity> list;
    private Activity activity;

    public GoodDetailServiceView(List<TagEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_good_service_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the tag's name is shown; the list is read live, so entries the caller changes show
        // on the next bind.
        holder.name.setText(list.get(position).name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_service_tag_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
