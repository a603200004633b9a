/*
 * Adapter for a single vlayout row that shows the time the shop last added new goods, taken from a
 * ShopDateItem held since construction. The holder inflates shop_new and binds one TextView, which
 * onBindViewHolder sets on every bind.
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ShopDateItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/*
本店上新的时间
 */

public class ShopDateView extends DelegateAdapter.Adapter<ShopDateView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopDateItem wntjItem;

    public ShopDateView(Activity activity, ShopDateItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopDateView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_new, parent, false)));
    }

    @Override
    public void onBindViewHolder(ShopDateView.ViewHolder holder, int position) {
        // String concatenation turns a null time into the text "null" before the suffix, so an
        // item with no time still binds without throwing; a null wntjItem throws instead.
        holder.time.setText(wntjItem.time + "本店上新");
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type; every row of this adapter uses the same layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, regardless of the item's content.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_time_data)
        public TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
