/*
 * Shows one CouponFiveItem coupon as a single-row vlayout section, with its picture, title, price,
 * spending threshold and points cost. Tapping the exchange button runs a login check. On the first
 * tap the shared exchangeNowPost is sent, and a reply with code 0 builds an InteExchangeDialog
 * that is kept in the dialog field; later taps just show that dialog again. From the dialog the
 * user can browse the store or goods the coupon covers, or open IntegralActivity. The dialog can
 * also send an ExchangeCouponPost, which posts Refresh(1) on EventBus when it succeeds.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.IntegralActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.conn.CouponExchangeNowPost;
import com.lc.mengbinhealth.conn.ExchangeCouponPost;
import com.lc.mengbinhealth.dialog.InteExchangeDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.recycler.item.CouponFiveItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class CouponFiveView extends DelegateAdapter.Adapter<CouponFiveView.ViewHolder> {
	/**
	 * An Activity is required because both startActivity and the dialog are created from it.
	 */
	private Activity context;
	private LayoutHelper layoutHelper;
	/**
	 * Null until a reply with code 0 arrives. After that it is reused and never rebuilt, so later
	 * taps skip the request and show the details fetched the first time.
	 */
	private InteExchangeDialog dialog;
	/**
	 * A wrapper whose nested couponItem carries the fields the row and the request read.
	 */
	private CouponFiveItem couponItem;
	public CouponFiveView(Activity context,  CouponFiveItem item) {
		this.context = context;
		// Creates one LinearLayoutHelper that onCreateLayoutHelper returns every time.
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
				LayoutInflater.from(context).inflate(R.layout.classfy_change_couopn, parent, false)));
	}

	@Override
	public int getItemViewType(int position) {
		// The fixed type 5 is reported for the only position.
		return 5;
	}

	@Override
	public int getItemCount() {
		// The section always has exactly one row, whatever the item holds.
		return 1;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// coupon_icon is shown while the image loads and also if the load fails.
		Glide.with(context).load(couponItem.couponItem.file).error(R.mipmap.coupon_icon).placeholder(R.mipmap.coupon_icon).into(holder.pic);
		holder.title.setText(couponItem.couponItem.title);
		// "0.00" always gives two decimals, and a zero integer part prints as "0": 12.3
		// becomes "12.30" and 0.5 becomes "0.50". The lines below rely on the child order in money
		// (index 0 is the price, index 1 the threshold). parseDouble throws on a null or
		// non-numeric actual_price. An empty main colour falls back to R.color.e7, and any other
		// string must parse with Color.parseColor or it throws. mutate() keeps alpha 30 (of 255)
		// on this background alone, not on drawables that share its state.
		DecimalFormat df = new DecimalFormat("0.00");
		((TextView)holder.money.getChildAt(0)).setText("¥" + df.format(Double.parseDouble(couponItem.couponItem.actual_price)));
		((TextView)holder.money.getChildAt(1)).setText("满" +  couponItem.couponItem.price + "使用");
		((TextView)holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())?  holder.money.getChildAt(1).getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
		((TextView)holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
		((TextView)holder.integral.getChildAt(1)).setText(couponItem.couponItem.integral);
		ChangeUtils.setTextColor(((TextView)holder.money.getChildAt(0)));
		ChangeUtils.setTextColor((TextView)holder.money.getChildAt(1));
		ChangeUtils.setTextColor(((TextView)holder.integral.getChildAt(1)));
		ChangeUtils.setTextColor(holder.xhjf);
		holder.changenow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
					@Override
					public void login(String user_id) {
				if (dialog == null) {
						// The one exchangeNowPost instance is shared by every tap, so coupon_id is
						// set again before each execute.
						exchangeNowPost.coupon_id = couponItem.couponItem.coupon_id;
						exchangeNowPost.refreshToken(user_id);
						exchangeNowPost.execute(context,true,user_id);
				} else {
					// Once a dialog exists, the tap skips the request and shows the dialog built
					// earlier.
					dialog.show();
				}
					}
                },200);


			}
		});
		ChangeUtils.setTextColor(holder.xhjf);
		// The exchange button is styled through ChangeUtils.setViewColor, while the text views
		// above go through setTextColor.
		ChangeUtils.setViewColor(holder.changenow);
	}


	/**
	 * The post is created together with the adapter. Its callback is the only place that assigns
	 * dialog.
	 */
	public  CouponExchangeNowPost exchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
		@Override
		public void onSuccess(String toast, int type, Object user_id, final CouponExchangeNowPost.Info info) throws Exception {
			// A reply with a nonzero code creates no dialog here, so the next tap sends the
			// request again.
			if (info.code == 0) {
				// The dialog is built from info.details. The three picture callbacks below are
				// left empty.
				dialog = new InteExchangeDialog(context,info.details) {
					@Override
					public void onPic1() {

					}

					@Override
					public void onPic2() {

					}

					@Override
					public void onPic3() {

					}

					@Override
					public void onLooKAllGood() { // 查看可用的店铺或商品
						// type "0" sends classify as "integral_order_id" to NewShopActivity. Any
						// other value opens SearchResultActivity with status 0, classify as
						// "goods_classify_id" and an empty goods_name. A null type throws in
						// equals.
						if (info.details.type.equals("0")) {
							CouponFiveView.this.context.startActivity(new Intent(CouponFiveView.this.context, NewShopActivity.class).putExtra("integral_order_id",info.details.classify));
						} else {
							CouponFiveView.this.context.startActivity(new Intent(CouponFiveView.this.context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id",info.details.classify).putExtra("goods_name", ""));
						}
					}

					@Override
					public void onDuiHuan() {
						//兑换优惠券

						ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(new AsyCallBack<Info>() {
							@Override
							public void onSuccess(String toast, int type, Info info) throws Exception {
								// The server message is shown whatever the code is. Only code 0
								// broadcasts Refresh(1) for subscribers to reload.
								ToastUtils.showShort(info.message);
								if (info.code == 0) {
									EventBus.getDefault().post(new Refresh(1));
								}
							}
						});
						exchangeCouponPost.coupon_id = info.details.coupon_id;
						// classify is sent either as store_id (type "0") or as goods_classify_id
						// (other types). The unused one is set to "".
						if (info.details.type.equals("0")) {
							exchangeCouponPost.store_id = info.details.classify;
							exchangeCouponPost.goods_classify_id = "";
						} else{
							exchangeCouponPost.goods_classify_id = info.details.classify;
							exchangeCouponPost.store_id = "";
						}
						exchangeCouponPost.execute();

					}

					@Override
					public void onGetInte() { // 获取积分
						// The Intent is started from the dialog's own context rather than the
						// adapter's Activity.
						getContext().startActivity(new Intent(getContext(), IntegralActivity.class));
					}

				};
				// The new dialog is shown right away and stays in the field for later taps.
				dialog.show();
			}
		}
	});



	/**
	 * The fields are filled by CouponFiveView$ViewHolder_ViewBinding. money's children 0 and 1 and
	 * integral's child 1 must be TextViews for the casts in onBindViewHolder.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.change_coupon_item1_pic)
		ImageView pic;
		@BindView(R.id.change_coupon_item1_title)
		TextView title;
		@BindView(R.id.change_coupon_item1_bg)
		LinearLayout money;
        @BindView(R.id.change_coupon_item1_changenow)
		TextView changenow;
        @BindView(R.id.change_coupon_item1_xhjf)
		TextView xhjf;
        @BindView(R.id.change_coupon_item1_ll)
		LinearLayout integral;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
