/*
 * Shows one order-info row with the order remark, order number and order time, plus a copy control
 * that puts the order number on the system clipboard and shows a short toast. The constructor
 * stores the activity and the express item. Binding reads the item's fields and attaches the click
 * listener each time the row is bound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.ClipboardManager;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderExpressView extends DelegateAdapter.Adapter<OrderExpressView.ViewHolder> {

	private LayoutHelper layoutHelper;
	private Activity activity;
	private OrderExpressItem orderExpressItem;

	public OrderExpressView(Activity activity, OrderExpressItem banners) {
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
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_order, parent, false)));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// A null message becomes an empty string, so the label still appears without a trailing
		// "null".
		holder.tv_order_des.setText("订单备注:"+(orderExpressItem.message !=null ?orderExpressItem.message :""));

		// Number and time are joined by plain string concatenation, so a null value would appear
		// as the text "null".
		holder.ddbh.setText("订单编号:" + orderExpressItem.orderNumber);
		holder.time.setText("下单时间:" + orderExpressItem.orderTime);
		// The listener reads orderNumber when clicked, not when bound, and uses the stored
		// activity to reach the clipboard service.
		holder.copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setText(orderExpressItem.orderNumber);
				ToastUtils.showShort("复制成功");
			}
		});
	}

	@Override
	public int getItemViewType(int position) {
		// Fixed type. With one item, only position 0 is asked for.
		return 7;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_order_des)
		TextView tv_order_des;
		@BindView(R.id.order_detail_order_ddbh)
		TextView ddbh;
		@BindView(R.id.order_detail_order_copy)
		TextView copy;
		@BindView(R.id.order_detail_order_time)
		TextView time;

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
