/*
 * Shows the price breakdown of one order as a single row in a vlayout delegate list: goods total,
 * freight, pocket, final amount, and either the coupon and discount rows or one activity row. The
 * constructor stores the activity, the money item and the order details. onCreateViewHolder
 * inflates the row, the ViewHolder binds its views through ButterKnife, and onBindViewHolder fills
 * them from both stored objects. Which rows show depends on the order type string and, for type
 * "1", on the switch flags in BaseApplication.swichInfo.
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.recycler.item.OrderDetailsMoneyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderDetailsMoneyView extends DelegateAdapter.Adapter<OrderDetailsMoneyView.ViewHolder> {

	/**
	 * Linear helper created once in the constructor and handed back on every onCreateLayoutHelper
	 * call.
	 */
	private LayoutHelper layoutHelper;
	private Activity activity;
	private OrderDetailsMoneyItem moneyItem;
	/**
	 * Order details that supply discount_price and active_price, which the money item does not
	 * carry.
	 */
	private OrderDetailsInfo mInfo;
	public OrderDetailsMoneyView(Activity activity, OrderDetailsMoneyItem banners, OrderDetailsInfo info) {
		this.activity = activity;
		this.layoutHelper = new LinearLayoutHelper();
		this.moneyItem = banners;
		mInfo=info;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return this.layoutHelper;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The cast means the layout's root element must be a ViewGroup. The result passes through
		// the screen-scaling helper before the holder wraps it.
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_money, parent, false)));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Amounts are the item's strings prefixed with ¥ and no formatting, so whatever text the
		// item holds is shown as is.
		holder.allmoney.setText("¥" + moneyItem.goodMoney);
		holder.fright.setText("¥" + moneyItem.fright);
		((TextView)holder.pocket.getChildAt(1)).setText("¥" + moneyItem.pocket);
		holder.money.setText("¥" + moneyItem.money);
		ChangeUtils.setTextColor(holder.money);

		// order_type must be non-null. Any value other than "1" to "4" matches no branch and
		// leaves row visibility as the layout or an earlier bind set it.
		if (moneyItem.order_type.equals("1")) {//普通订单
			holder.special.setVisibility(View.GONE);

			// The coupon and pocket strings are parsed and summed into one deduction, so both must
			// be numeric: null or other text makes parseFloat throw. For example, coupon "5" and
			// pocket "3.5" give v = 8.5, and the string "8.5" goes to money2points.
			float v = Float.parseFloat(moneyItem.coupon) + Float.parseFloat(moneyItem.pocket);
            ((TextView)holder.coupon.getChildAt(1)).setText("-¥" + Utils.money2points("" + v));

			// The deduction row is hidden only when both the coupon and the red-packet switches
			// are "0". Either switch at another value keeps it visible.
			if (BaseApplication.swichInfo.is_coupon.equals("0") && BaseApplication.swichInfo.is_red_packet.equals("0")) {
				holder.coupon.setVisibility(View.GONE);
			} else {
				holder.coupon.setVisibility(View.VISIBLE);
			}
			((TextView)holder.discount.getChildAt(1)).setText("-¥" + mInfo.discount_price);
			holder.order_detail_active.setVisibility(View.GONE);

		}else if (moneyItem.order_type.equals("2")){  //拼团
			// The activity order types hide all four deduction rows and reuse one activity row,
			// whose first child holds the label and second the amount. The three branches below
			// differ only in the label text.
			holder.pocket.setVisibility(View.GONE);
			holder.coupon.setVisibility(View.GONE);
			holder.special.setVisibility(View.GONE);
			holder.discount.setVisibility(View.GONE);
			holder.order_detail_active.setVisibility(View.VISIBLE);

            ((TextView)holder.order_detail_active.getChildAt(0)).setText("拼团");
            ((TextView)holder.order_detail_active.getChildAt(1)).setText("-¥" + mInfo.active_price);

		}else if (moneyItem.order_type.equals("3")){ //砍价
			holder.pocket.setVisibility(View.GONE);
			holder.coupon.setVisibility(View.GONE);
			holder.special.setVisibility(View.GONE);
			holder.discount.setVisibility(View.GONE);
			holder.order_detail_active.setVisibility(View.VISIBLE);

            ((TextView)holder.order_detail_active.getChildAt(0)).setText("砍价");
            ((TextView)holder.order_detail_active.getChildAt(1)).setText("-¥" + mInfo.active_price);

		}else if (moneyItem.order_type.equals("4")){ //限时抢购
			holder.pocket.setVisibility(View.GONE);
			holder.coupon.setVisibility(View.GONE);
			holder.special.setVisibility(View.GONE);
			holder.discount.setVisibility(View.GONE);
			holder.order_detail_active.setVisibility(View.VISIBLE);

            ((TextView)holder.order_detail_active.getChildAt(0)).setText("限时抢购");
            ((TextView)holder.order_detail_active.getChildAt(1)).setText("-¥" + mInfo.active_price);
		}

	}

	@Override
	public int getItemViewType(int position) {
		// Single fixed view type for this adapter's only item.
		return 8;
	}

	/**
	 * ButterKnife fills these fields through the matching generated binding class when the
	 * constructor calls bind.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.order_detail_allmoney)
		TextView allmoney;
		@BindView(R.id.order_detail_fright)
		TextView fright;
		@BindView(R.id.order_detail_coupon)
		RelativeLayout coupon;
		@BindView(R.id.order_detail_pocket)
		RelativeLayout pocket;
		@BindView(R.id.order_detail_discount)
		RelativeLayout discount;
		@BindView(R.id.order_detail_special)
		RelativeLayout special;
		@BindView(R.id.order_detail_money)
		TextView money;
		@BindView(R.id.rl_freight)
        RelativeLayout rl_freight;

		@BindView(R.id.order_detail_active)
        RelativeLayout order_detail_active;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public int getItemCount() {
		// Always one row, so onBindViewHolder only ever sees position 0.
		return 1;
	}
	
}
