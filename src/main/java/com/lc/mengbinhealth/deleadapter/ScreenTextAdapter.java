/*
 * Shows one title row with the text of a ScreenTitleItem, as its own section of a vlayout
 * DelegateAdapter using a linear helper. The title is read from the item on each bind, so a change
 * to screenTitleItem.title shows the next time the row is bound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.entity.ScreenTitleItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ScreenTextAdapter extends DelegateAdapter.Adapter<ScreenTextAdapter.ViewHolder> {
    public Context context;
    public ScreenTitleItem screenTitleItem;
    private LinearLayoutHelper layoutHelper;


    /**
     * The parameter named list is a single ScreenTitleItem, kept by reference.
     */
    public ScreenTextAdapter(Context context, ScreenTitleItem list) {
        this.context = context;
        this.screenTitleItem = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ScreenTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenTextAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.good_screen_textview, parent, false)));
    }

    @Override
    public void onBindViewHolder(ScreenTextAdapter.ViewHolder holder, int position) {
        // The position is ignored, since the section has only its one row.
        holder.title.setText(screenTitleItem.title);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_tv_title)
        protected TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
