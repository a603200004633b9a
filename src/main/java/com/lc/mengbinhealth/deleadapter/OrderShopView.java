/*
 * Shows one shop row with its logo and name in a vlayout delegate list, and opens NewShopActivity
 * for that shop when the row is tapped. The constructor stores the activity and the shop item.
 * onBindViewHolder loads the logo through GlideLoader into the container's first child, sets the
 * name into the second, and attaches the click listener.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderShopView extends DelegateAdapter.Adapter<OrderShopView.ViewHolder> {

	private LayoutHelper layoutHelper;
	private Activity activity;
	private OrderShopItem shopItem;

	public OrderShopView(Activity activity, OrderShopItem banners) {
		this.activity = activity;
		this.layoutHelper = new LinearLayoutHelper();
		this.shopItem = banners;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return this.layoutHelper;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_shop_view, parent, false)));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// The shop layout must keep an ImageView as child 0 and a TextView as child 1 of the
		// container, or these casts throw.
		GlideLoader.getInstance().get(activity, shopItem.logo,(ImageView) holder.shop.getChildAt(0));
		((TextView)holder.shop.getChildAt(1)).setText(shopItem.shopname);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shop id goes in the extra keyed integral_order_id, so the receiving screen
				// must read that key.
				activity.startActivity(new Intent(activity,NewShopActivity.class)
						.putExtra("integral_order_id",shopItem.shop_id));
			}
		});
	}

	@Override
	public int getItemViewType(int position) {
		// Fixed type for the single item, so only position 0 exists.
		return 1;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.shop_order_detail_shop)
		LinearLayout shop;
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
