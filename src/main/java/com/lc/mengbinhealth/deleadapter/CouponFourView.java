/*
 * Shows one CouponFourItem coupon as a single-row vlayout section, with its picture, title, price
 * and spending threshold. The money layout's first two children must be TextViews, holding the
 * price and the threshold text. The "look" button picks where to go from couponType. "0" and "1"
 * both open StoreDetailsActivity with classify_id as "store_id", "2" opens NewShopActivity with it
 * as "integral_order_id", and any other value does nothing.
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
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CouponFourItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

public class CouponFourView extends DelegateAdapter.Adapter<CouponFourView.ViewHolder> {
	private Activity context;
	private LayoutHelper layoutHelper;
	private CouponFourItem couponItem;
	public CouponFourView(Activity context,  CouponFourItem item) {
		this.context = context;
		// One LinearLayoutHelper is created here and returned by every onCreateLayoutHelper call.
		layoutHelper = new LinearLayoutHelper();
		couponItem = item;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
				LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn4, parent, false)));
	}

	@Override
	public int getItemViewType(int position) {
		// The only position reports the fixed view type 4.
		return 4;
	}

	@Override
	public int getItemCount() {
		// Exactly one row, whatever the item contains.
		return 1;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		GlideLoader.getInstance().get(context,couponItem.couponItem.file,holder.pic,R.mipmap.coupon_icon);
		// The title comes from the nested couponItem.
		holder.title.setText(couponItem.couponItem.title);
		// Two-decimal format with a leading zero: 0.5 shows as "0.50". A null or non-numeric
		// actual_price throws in parseDouble.
		DecimalFormat df = new DecimalFormat("0.00");
		((TextView)holder.money.getChildAt(0)).setText("¥" + df.format(Double.parseDouble(couponItem.couponItem.actual_price)));
		((TextView)holder.money.getChildAt(1)).setText("满" +  couponItem.couponItem.price + "使用");
		// The listener reads couponItem when tapped, so it uses the adapter's single item as it is
		// at that moment.
		holder.look.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The string switch throws NullPointerException if couponType is null.
				switch (couponItem.couponItem.couponType) {
                    case "0":
                        Intent intent = new Intent(context, StoreDetailsActivity.class);
                        intent.putExtra("store_id", couponItem.couponItem.classify_id);
                        context.startActivity(intent);
                        break;
                    // This case repeats the "0" branch, so both types reach the same store screen.
                    case "1":
                        Intent it = new Intent(context, StoreDetailsActivity.class);
                        it.putExtra("store_id", couponItem.couponItem.classify_id);
                        context.startActivity(it);
                        break;
                    case "2":
                        // For "2", classify_id is passed under "integral_order_id" rather than
                        // "store_id".
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",couponItem.couponItem.classify_id));
                        break;
                }
			}
		});
	}


	/**
	 * The fields are filled by CouponFourView$ViewHolder_ViewBinding when the constructor binds.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.get_coupon_item4_pic)
		ImageView pic;
		@BindView(R.id.get_coupon_item4_title)
		TextView title;
		@BindView(R.id.get_coupon_item4_money)
		LinearLayout money;
        @BindView(R.id.get_coupon_item4_look)
		TextView look;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding throws if any of the four annotated ids is missing from classfy_get_couopn4.
			ButterKnife.bind(this, itemView);
		}
	}

}
