/*
 * Shows one vlayout row listing all parameter names of a goods item on a single line, joined by
 * spaces. Tapping the row opens a ParameterDialog built from the same parameter list, whose
 * onComplete is overridden only to close it. The parameter item is fixed at construction, and the
 * row exists even when its list is empty.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.ParameterDialog;
import com.lc.mengbinhealth.recycler.item.GoodParameterItem;

/**
 * The goods parameter row: the parameter names in one line; a tap opens the full list in a dialog.
 */
public class GoodParameterView extends DelegateAdapter.Adapter<GoodParameterView.ViewHolder> {
    private Activity activity;
    private GoodParameterItem parameterItem;

    public GoodParameterView(Activity activity, GoodParameterItem parameterItem) {
        this.activity = activity;
        this.parameterItem = parameterItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_parameter_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Joins names with single spaces and no leading one: "Size", "Color", "Weight" give "Size
        // Color Weight"; an empty list gives an empty line.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < parameterItem.list.size(); i++) {
            names.append(i == 0 ? "" : " ").append(parameterItem.list.get(i).parameter_name);
        }
        holder.names.setText(names.toString());
        // The click goes on the bound RelativeLayout, not on itemView, and a new dialog is created
        // on every tap.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ParameterDialog(activity, parameterItem.list) {
                    @Override
                    public void onComplete() {
                        // Completing the dialog only dismisses it; nothing is passed back to this
                        // adapter.
                        dismiss();
                    }
                }.show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public int getItemCount() {
        // One row regardless of how many parameters the list holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_parameter_item)
        RelativeLayout item;
        @BindView(R.id.good_parameter_names)
        TextView names;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
