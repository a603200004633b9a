/*
 * Shows one placeholder row built from an AsyViewLayout.AsyList: an image and one or two lines of
 * text. A LinearLayoutHelper made in the constructor lays the row out. onBindViewHolder reads the
 * list by index: element 0 goes to the image, element 1 to tv_1, and element 2, if present, to
 * tv_2.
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private AsyViewLayout.AsyList asyList;

    public EmptyView(Activity activity, AsyViewLayout.AsyList asyList) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.empty_http_rec, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Indexes 0 and 1 are read without a size check, so the list needs at least two entries.
        // They go to the int overloads of setImageResource and setText, so they are used as
        // resource ids.
        holder.pic1.setImageResource(asyList.list.get(0));
        holder.tv_1.setText(asyList.list.get(1));
        // With only two entries tv_2 is left untouched. It keeps whatever text the layout, or an
        // earlier bind of a recycled holder, gave it.
        if (asyList.list.size() > 2) {
            holder.tv_2.setText(asyList.list.get(2));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the fixed view type 15.
        return 15;
    }

    @Override
    public int getItemCount() {
        // The adapter always has exactly one row, so position is not read during bind.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_empty_iv)
        ImageView pic1;
        @BindView(R.id.rec_empty_tv_1)
        TextView tv_1;
        @BindView(R.id.rec_empty_tv_2)
        TextView tv_2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
