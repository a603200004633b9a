/*
 * Shows one Letter's name as a one-row vlayout section laid out by a StickyLayoutHelper, so the
 * row can stay pinned while the list scrolls. The item view comes from the logistics_company
 * layout, which must contain the logistics_letter TextView that the ViewHolder binds. Unlike the
 * company rows, this row has no click handling and only displays text.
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
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.Letter;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

// 物流字母列表
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {
    public Context context;
    private StickyLayoutHelper layoutHelper;
    public Letter letter;

    public LogisticsLetterAdapter(Context context, Letter letter) {
        this.context = context;
        this.letter = letter;
        // Each adapter gets its own StickyLayoutHelper, which vlayout requests through
        // onCreateLayoutHelper and uses to place this single row.
        layoutHelper = new StickyLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_company, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mLogisticsLetter.setText(letter.name);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_letter)
        TextView mLogisticsLetter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
