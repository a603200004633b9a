/*
 * Shows one card listing an order's booked projects, one line each, followed by the pick-up code.
 * The project lines are plain TextViews built in code inside a LinearLayout, rather than separate
 * rows, so the adapter always reports exactly one row. Each bind rebuilds the list from
 * bean.data.item_set.
 */
package com.lc.mengbinhealth.deleadapter.project_order_detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ProjectOrderDetailBean;

/**
 * The booked projects of an order, one line each with its price, and the pick-up code.
 */
public class ProjectOrderDetailMiddle extends DelegateAdapter.Adapter<ProjectOrderDetailMiddle.ViewHolder> {
    private Context context;
    /**
     * The bean is read at bind time; bean.data must be non-null when the card is bound.
     */
    private ProjectOrderDetailBean bean;

    public ProjectOrderDetailMiddle(Context context, ProjectOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.project_order_middle, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so earlier lines are cleared first; without this, each rebind would
        // append the projects again.
        holder.items.removeAllViews();
        // If item_set is null, no project lines are drawn, but the pick-up code is still shown.
        if (bean.data.item_set != null) {
            for (ProjectOrderDetailBean.Data.ItemSetBean item : bean.data.item_set) {
                // Lines created here use the default TextView style, not a layout resource.
                TextView textView = new TextView(context);
                // Each line is title plus price; for example, "推拿" with "88.00" gives "推拿
                // ¥88.00".
                textView.setText(item.object_title + "  ¥" + item.price_format);
                holder.items.addView(textView);
            }
        }
        // The take_token value is shown after the label as received.
        holder.token.setText("核销码：" + bean.data.take_token);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // The whole list lives in one card, so the count is 1 however many projects there are.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_middle_items)
        LinearLayout items;
        @BindView(R.id.project_middle_token)
        TextView token;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
