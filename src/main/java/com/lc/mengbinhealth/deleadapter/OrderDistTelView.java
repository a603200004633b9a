/*
 * Shows a single row with a phone number taken from an OrderDistTel item in a vlayout delegate
 * list. The stored item is read on every bind, so the row shows whatever the item holds at that
 * moment.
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
import com.lc.mengbinhealth.recycler.item.OrderDistTel;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderDistTelView extends DelegateAdapter.Adapter<OrderDistTelView.ViewHolder> {

	private LayoutHelper layoutHelper;
	private Activity activity;
	private OrderDistTel orderExpressItem;

	public OrderDistTelView(Activity activity, OrderDistTel banners) {
		this.activity = activity;
		this.layoutHelper = new LinearLayoutHelper();
		this.orderExpressItem = banners;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return this.layoutHelper;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The cast requires the layout root to be a ViewGroup. The result goes through the
		// screen-scaling helper before the holder wraps it.
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_dis_phone, parent, false)));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// TextView.setText with a null phone shows an empty field rather than failing.
		holder.phone.setText(orderExpressItem.phone);

	}

	@Override
	public int getItemViewType(int position) {
		// Fixed type for the single item. Only position 0 occurs, since getItemCount returns 1.
		return 7;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.order_detail_dist_phone)
		TextView phone;
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	
}
