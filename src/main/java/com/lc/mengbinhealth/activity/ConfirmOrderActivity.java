/*
 * Runs the order-confirmation screen. It takes the OrderInfo passed in the launching intent, shows
 * its rows through ConfirmOrderAdapter, and keeps the bottom total in step as EventBus events
 * report address, coupon, red-packet and freight changes. An address change re-runs the cart
 * request, and its reply replaces currentInfo, the shop coupons, the list rows and the pay-type
 * dialog. Submitting reads the address, the platform discounts and one JSON entry per shop from
 * the adapter's rows into confirmOrderPost, and the reply sends the user to the cashier or the
 * success screen. EventBus registration starts in onAsyLayoutInit and ends in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ConfirmOrderAdapter;
import com.lc.mengbinhealth.conn.ConfirmOrderCarPost;
import com.lc.mengbinhealth.conn.ConfirmOrderPost;
import com.lc.mengbinhealth.dialog.ShopPayTypeDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.eventbus.CarCarRefresh;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    /**
     * Holds every row of the page, of mixed kinds; the code below reads rows of one kind through
     * getItem with a typed callback.
     */
    public ConfirmOrderAdapter adapter;
    /**
     * Starts as the intent extra and is replaced by each successful cart reply. The event handlers
     * then change its coupon, redpocket and fright values in place before the total is recomputed.
     */
    public OrderInfo currentInfo;

    /**
     * Shop-level coupons, each tagged with a store_id; at submit they are grouped by shop into
     * member_shop_coupon_id.
     */
    public List<GoodCouponItem.Coupon> shopCouponList = new ArrayList<>();
    /**
     * Overwritten during submit with each store's distribution type in turn, so after the loop it
     * holds the last store's value.
     */
    public String payType;

    /**
     * The reply's message is toasted whatever its code; the cart refresh, the CarCarRefresh(1)
     * post and the navigation happen only when code is 0.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(3);
                EventBus.getDefault().post(new CarCarRefresh(1));
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                    @Override
                    public void onItemList(List<OrderShopItem> t) {
                        // If any item is paid by type "1" or "3" the cashier opens once;
                        // otherwise the success screen opens once and this activity finishes.
                        boolean toCashier = false;
                        for (int i = 0; i < t.size(); i++) {
                            if (t.get(i).payType.equals("1") || t.get(i).payType.equals("3")) {
                                toCashier = true;
                                break;
                            }
                        }
                        if (toCashier) {
                            // The order number, id and total come from the reply; the other
                            // arguments are fixed strings. This activity stays open on this path.
                            ShouYinActivity.StartActivity(context, "0", info.order_number,
                                    info.order_id, info.total_price, "6", "0", "1", "");
                        } else {
                            context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                    .putExtra("goods_type", "0")
                                    .putExtra("money", info.total_price)
                                    .putExtra("out_trade_no", info.order_number)
                                    .putExtra("pay_order_type", "2"));
                            // Only the success-screen path closes the confirmation page.
                            finish();
                        }
                    }
                });
            }
        }
    });



    private ShopPayTypeDialog shopPayTypeDialog;
    /**
     * Used when the address changes. A reply with code 0 replaces the shown state and builds a new
     * dialog around the new shopPayTypeItem; that dialog's onComplete only refreshes the list and
     * does not recompute the total.
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                setBottomMoney(info);
                shopPayTypeDialog = new ShopPayTypeDialog(ConfirmOrderActivity.this,info.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem data) {
                        adapter.notifyDataSetChanged();
                    }
                };
                adapter.setList(info.list);
                // Cleared before adding so coupons from an earlier reply are not kept twice.
                shopCouponList.clear();
                shopCouponList.addAll(info.couponList);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and setup happen in onAsyLayoutInit
        // rather than here.
        setContentViewAsy(R.layout.activity_confirm_order);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered after binding, so the event handlers can touch the bound views.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // The launching intent must carry a serialized OrderInfo under "shop_goods"; without it,
        // the couponList read below fails.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        // Kept on the cart request, so each later address change re-queries the same cart.
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        // Every submit from this screen sends invoice_attr "1".
        confirmOrderPost.invoice_attr = "1";
        shopCouponList.addAll(currentInfo.couponList);
        setBottomMoney(currentInfo);

        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);


        // Initial pay-type dialog. On a non-null choice it recomputes the total and redraws the
        // list.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem data) {
                if (data != null){
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();

                    String payType = data.payType;
                    Log.e("body支付方式",payType);
                }
            }
        };
        adapter.setList(currentInfo.list);
    }

    /*设置底部价格*/
    private void setBottomMoney(OrderInfo currentInfo) {
        // Subtracts coupon, red packet and discount from the goods total, raises any result at or
        // below zero to 0.1, and only then adds freight, so freight is never discounted. Example:
        // 100 − 20 − 5 − 0 = 75, plus freight 8 gives 83. With 10 − 15 = −5 the value becomes 0.1,
        // and freight 6 gives 6.1.
        float money = currentInfo.orderItem.total - currentInfo.orderItem.coupon - currentInfo.orderItem.redpocket
                -currentInfo.orderItem.discount_price;
        if (money <= 0) {
            money = 0.1f;
        }
        money += currentInfo.orderItem.fright;
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥"+UtilFormat.getInstance().formatPrice(money), this));
        // Lets the adapter recompute its own sums after the total changes.
        adapter.accounting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange confirmOrderChange) {
        if (confirmOrderChange.address != null) {
            confirmOrderCarPost.member_address_id = confirmOrderChange.address.member_address_id;
            // The reply arrives asynchronously and replaces currentInfo, so the total shown here
            // is updated only then.
            confirmOrderCarPost.execute();
        }
        if (confirmOrderChange.orderPublicItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {
                    // Only the first public row is read; Float.valueOf throws if the value is not
                    // numeric.
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);
                    currentInfo.orderItem.redpocket = Float.valueOf(orderPublicItem.get(0).redpocket);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
        if (confirmOrderChange.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    // Freight is summed over all bottom rows (one per shop) and replaces the
                    // stored freight. Example: rows of 6 and 4 give 10.
                    float ff = 0;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        ff += orderBottomItems.get(i).fright;
                    }
                    currentInfo.orderItem.fright = ff;
                    setBottomMoney(currentInfo);


                    // If any bottom row has paytype "2", the first list row, cast to Address, gets
                    // payType "2" and the loop stops. Each row that does not match blanks it, so
                    // it ends as "" when none match; with no rows it is left unchanged.
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        if (orderBottomItems.get(i).paytype.equals("2")) {
                            ((Address) currentInfo.list.get(0)).payType = "2";
                            break;
                        }else {
                            ((Address) currentInfo.list.get(0)).payType = "";
                        }
                    }
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
    }
    /*选择支付方式*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem){
        // Refreshes the dialog's list before showing it, so it reflects the latest selections.
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }


    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_order_submit_order) {
            // Drops repeated taps that come too quickly.
            if (!Utils.notFastClick())
                return;
            // A fresh array on every submit, so entries from an earlier attempt are not sent
            // again.
            confirmOrderPost.store_set = new JSONArray();
            // The address comes from the first Address row; pay_channel and order_type are fixed
            // for this screen.
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>() {
                @Override
                public void onItemList(List<Address> addresses) {
                    confirmOrderPost.member_address_id = addresses.get(0).member_address_id;
                    confirmOrderPost.pay_channel = "2";
                    confirmOrderPost.order_type = "1";
                }
            });

            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {
                    // Red packet, platform coupon and id_set come from the first public row; a
                    // null coupon id is sent as "".
                    confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                    confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(orderPublicItem.get(0).couponId) ? "" : orderPublicItem.get(0).couponId;
                    confirmOrderPost.id_set = orderPublicItem.get(0).id_set;

                }
            });

            // Builds one store_set entry per shop row, then sends the order only if an address id
            // was filled by the first callback.
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {

                @Override
                public void onItemList(List<OrderShopItem> t) {
                    try {
                        for (int i = 0; i < t.size(); i++) {
                            OrderShopItem orderShopItem = t.get(i);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                //商家id
                                jsonObject.put("store_id", orderShopItem.shop_id);
                                jsonObject.put("pay_type", orderShopItem.payType);
                                //商品id集合（多件以逗号分割）
                                jsonObject.put("products_id", "");
                                //商品属性集合（多件以逗号分割）
                                jsonObject.put("goods_attr", "");
                                jsonObject.put("quantity", "");
                                // Joins this shop's coupon ids with commas, then drops the
                                // trailing comma. Example: c1 and c2 give "c1,c2," and then
                                // "c1,c2"; with no match the field is "".
                                String strCouponId = "";
                                for (int i1 = 0; i1 < shopCouponList.size(); i1++) {
                                    if (shopCouponList.get(i1).store_id.equals(orderShopItem.shop_id)) {
                                        strCouponId = strCouponId + shopCouponList.get(i1).coupon_id + ",";
                                    }
                                }
                                if (TextUtils.isEmpty(strCouponId))
                                    jsonObject.put("member_shop_coupon_id", "");
                                else
                                    //优惠券ids
                                    jsonObject.put("member_shop_coupon_id", strCouponId.substring(0, strCouponId.length() - 1));

                                // The last entry of each shop's goods list is taken as its
                                // OrderBottomItem, which holds the message, the delivery type and
                                // the invoice.
                                OrderBottomItem orderGoodItem = (OrderBottomItem) orderShopItem.goods.get(orderShopItem.goods.size() - 1);
                                //留言
                                jsonObject.put("message", orderGoodItem.message);
                                jsonObject.put("distribution_type", payType = orderGoodItem.paytype);
                                // 自提点id
                                jsonObject.put("take_id", orderGoodItem.paytype.equals("2") ? orderGoodItem.take_id : "");
                                // For delivery type "0" with a non-empty city freight message, the
                                // message is shown and the whole callback returns, so nothing is
                                // sent. store_set keeps its partial entries until the next click
                                // rebuilds it.
                                if (orderGoodItem.paytype.equals("0") && !orderGoodItem.city_freight_msg.equals("")) {
                                    ToastUtils.showShort(orderGoodItem.city_freight_msg);
                                    return;
                                }

                                // The invoice object is attached only when an invoice was chosen;
                                // otherwise the field is an empty string.
                                if (orderGoodItem.invoice.isChoose) {
                                    JSONObject obj = new JSONObject();
                                    obj.put("invoice_type", orderGoodItem.invoice.choose_invoice_type);
                                    obj.put("rise", orderGoodItem.invoice.rise_type);
                                    obj.put("rise_name", orderGoodItem.invoice.rise_name);
                                    obj.put("taxer_number", orderGoodItem.invoice.identification);
                                    obj.put("address", orderGoodItem.invoice.invoice_address);
                                    obj.put("phone", orderGoodItem.invoice.invoice_phone);
                                    obj.put("bank", orderGoodItem.invoice.bank);
                                    obj.put("account", orderGoodItem.invoice.account);
                                    obj.put("detail_type", "0");
                                    obj.put("consignee_name", orderGoodItem.invoice.consignee_name);
                                    obj.put("consignee_phone", orderGoodItem.invoice.person_mobile);
                                    obj.put("address_province", orderGoodItem.invoice.address_province);
                                    obj.put("address_city", orderGoodItem.invoice.address_city);
                                    obj.put("address_area", orderGoodItem.invoice.address_area);
                                    obj.put("address_street", orderGoodItem.invoice.address_street);
                                    obj.put("address_details", orderGoodItem.invoice.address_details);
                                    jsonObject.put("invoice_set", obj);
                                } else {
                                    jsonObject.put("invoice_set", "");
                                }

                                confirmOrderPost.store_set.put(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // member_address_id comes from the Address callback above; if it is null
                        // or empty, only a toast is shown.
                        if (TextUtil.isNull(confirmOrderPost.member_address_id)){
                            ToastUtils.showShort("会员地址不可为空");
                        }else {
                            confirmOrderPost.execute();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the superclass teardown, so no event reaches a destroyed activity's
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
