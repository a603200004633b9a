/*
 * Fills a two-column grid section with one cell per coupon in the list it is given, which it keeps
 * by reference and never changes. Each cell shows the coupon amount after "¥" and a spend
 * condition. Cells have no click handling.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.NewPeopleCouponPost;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

/**
 * The coupons of the new-member gift pack, two to a row: the amount and the spend it needs.
 */
public class PackageAdapter extends DelegateAdapter.Adapter<PackageAdapter.ViewHolder> {
    private Activity activity;
    private List<NewPeopleCouponPost.Info.Result> list;

    public PackageAdapter(Activity activity, List<NewPeopleCouponPost.Info.Result> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two spans per row, so five coupons give two full rows and a last row with one cell.
        return new GridLayoutHelper(2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_bag_coupon, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewPeopleCouponPost.Info.Result result = list.get(position);
        holder.money.setText("¥" + result.actual_price);
        ChangeUtils.setTextColor(holder.money);
        // A positive threshold yields "满N元可用" (usable when spending N), e.g. 100 gives "满100元可用".
        // Zero or below gives "无门槛", meaning no threshold.
        holder.condition.setText(result.full_subtraction_price > 0 ? "满" + result.full_subtraction_price + "元可用" : "无门槛");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_bag_money)
        TextView money;
        @BindView(R.id.new_bag_condition)
        TextView condition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
