/*
 * Shows one fixed title row, "为你推荐", in a vlayout linear section and recolours the text through
 * ChangeUtils on each bind. It has no data of its own; the activity is only used to inflate the
 * layout.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The "recommended for you" title above the goods of the single-shop home page.
 */
public class HomeTitleAdapter extends DelegateAdapter.Adapter<HomeTitleAdapter.ViewHolder> {
    private Activity activity;

    public HomeTitleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Text and colour are both set on every bind, so a reused holder always ends up in the
        // same state.
        holder.title.setText("为你推荐");
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 12 for its only row; onCreateViewHolder ignores the type.
        return 12;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_tv)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
