/*
 * Supplies one fixed item showing the empty_layout view in a DelegateAdapter list, with no data
 * and nothing to bind. The LinearLayoutHelper made in the constructor is returned by
 * onCreateLayoutHelper. onCreateViewHolder inflates the layout and scales it, and getItemCount
 * always reports one row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class EmptyNumAdapter extends DelegateAdapter.Adapter<EmptyNumAdapter.ViewHolder> {
    private int index = 0;
    private Context context;
    private LinearLayoutHelper layoutHelper;

    public EmptyNumAdapter(Context context) {
        this.context = context;
        index = index;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; the cast requires the layout root of empty_layout
        // to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.empty_layout,
                        parent, false)));
    }

    /**
     * Nothing is set per bind, so the inflated layout is shown as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // getItemViewType is not overridden, so this single row uses the default type from
        // RecyclerView.Adapter.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_layout)
        LinearLayout empty_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
