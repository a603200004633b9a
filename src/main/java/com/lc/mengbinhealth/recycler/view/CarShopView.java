/*
 * Binds a shop header row in the cart: its selection check, name and coupon entry. Tapping the
 * check selects or deselects the shop through the cart adapter and then asks it to recompute
 * totals. The coupon entry shows only when the app-wide coupon switch is "1" and the shop's
 * coupon_status is not "0". Tapping it requires login, then loads the shop's coupons into a
 * dialog, or shows a short toast when there are none. Tapping the name opens the shop screen.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.conn.CarCouponNoLoginPost;
import com.lc.mengbinhealth.conn.GoodCouponPost;
import com.lc.mengbinhealth.dialog.CarCouponDialog;
import com.lc.mengbinhealth.entity.CarCouponNoLoginBean;
import com.lc.mengbinhealth.recycler.item.CarShopItem;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ShopViewHolder;
import com.fenrilio.helper.http.AsyCallBack;

public class CarShopView extends ShopViewHolder<CarShopItem> {

    /**
     * Holds the last coupon dialog; each successful response with coupons replaces it.
     */
    public CarCouponDialog dialog;
    /**
     * A no-login coupon response is handled like goodCouponPost's: code 0 with results opens the
     * dialog, code 0 with none shows a toast, and any other code does nothing.
     */
    public CarCouponNoLoginPost carCouponNoLoginPost = new CarCouponNoLoginPost(new AsyCallBack<CarCouponNoLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, CarCouponNoLoginBean info) throws Exception {
            if (info.code == 0) {
                if (info.result.size() > 0) {
                    dialog = new CarCouponDialog(context, info.result, (String) obj);
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无优惠券");
                }
            }
        }
    });
    @BindView(R.id.car_shop_check_layout)
    View layout;
    @BindView(R.id.car_shop_check)
    CheckView check;
    @BindView(R.id.car_shop_name)
    TextView name;
    @BindView(R.id.car_shop_llbg)
    RelativeLayout llbg;
    @BindView(R.id.car_shop_coupon)
    TextView coupon;
    /**
     * The value passed to execute comes back here as o; from the coupon click it is the shop
     * title, cast back to String for the dialog.
     */
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, GoodCouponPost.Info info) throws Exception {
            if (info.code==0){
                if (info.list.size()>0){
                    dialog = new CarCouponDialog(context, info.list, (String) o);
                    dialog.show();
                }else {
                    ToastUtils.showShort("暂无优惠券");
                }
            }
        }
    });

    public CarShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_shop;
    }

    @Override
    public void load(Context context, AppCarAdapter couponAdapter, CarShopItem object, boolean isDelete) {
        CarShopItem shopItem = object;
        name.setText(shopItem.title);
        // The order is toggle, then shopSelect, then accounting, so totals are recomputed after
        // the new selection has been recorded.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.setCheck(!check.isCheck());
                couponAdapter.shopSelect(shopItem, check.isCheck());
                couponAdapter.accounting();
            }
        });
        // The check is restored from the item on every bind, since recycled rows keep the old
        // state.
        check.setCheck(isDelete ? shopItem.isDelete : shopItem.isSelect, false);

        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id travels under the extra key "integral_order_id", so NewShopActivity
                // must read it under that name.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", shopItem.shop_id));
            }
        });
        // equals is called on is_coupon and coupon_status themselves, so a null in either throws
        // NullPointerException.
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            if (shopItem.coupon_status.equals("0")) {
                coupon.setVisibility(View.GONE);
            } else {
                coupon.setVisibility(View.VISIBLE);
                coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request fields are filled inside the login callback, once a token
                        // exists, and the shop title goes to execute so the response can pass it
                        // to the dialog.
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                goodCouponPost.refreshToken(token);
                                goodCouponPost.store_id = shopItem.shop_id;
                                goodCouponPost.goods_classify_id = shopItem.goods_classify_id;
                                goodCouponPost.execute(shopItem.title);
                            }
                        },200);
                    }
                });
            }
        } else {
            coupon.setVisibility(View.GONE);
        }
    }
}
