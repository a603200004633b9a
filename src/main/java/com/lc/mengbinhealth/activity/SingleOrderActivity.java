/*
 * Shows the confirm-order screen for buying one product and sends the order. It reads a serialized
 * OrderInfo and buy-now parameters from the launching Intent, shows the OrderInfo list in a
 * ConfirmOrderAdapter and writes the payable total into the price label. EventBus events (address
 * result, ConfirmOrderChange, pay type item) trigger confirmOrderBuyNowPost. Its callback carries
 * the goods row and bottom values from currentInfo into the fresh response before replacing
 * currentInfo. The submit button reads the adapter items into confirmOrderPost and its store_set
 * JSON, then executes it; that callback finishes the screen, opens the cashier screen or opens the
 * success screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.ConfirmOrderAdapter;
import com.lc.mengbinhealth.conn.ConfirmOrderBuyNowPost;
import com.lc.mengbinhealth.conn.ConfirmOrderPost;
import com.lc.mengbinhealth.dialog.ShopPayTypeDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.eventbus.AddressResult;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单(单商品)
 **/

public class SingleOrderActivity extends BaseActivity {
    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    public ConfirmOrderAdapter adapter;
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;

    /**
     * Order data behind the list. Code here reads it by fixed position: Address at 0,
     * OrderShopItem at 2, OrderGoodItem at 3, OrderBottomItem at 4, OrderPublicItem at 5. It is
     * replaced on every buy-now response.
     */
    public OrderInfo currentInfo;
    /**
     * Set at submit from the bottom item's paytype (sent as distribution_type) and read by the
     * order callback to choose the next screen.
     */
    public String payType;
    /**
     * Rebuilt on each buy-now response so it works on the latest shopPayTypeItem.
     */
    private ShopPayTypeDialog shopPayTypeDialog;
    /**
     * Single store entry shared by all submits; store_set gets a new array per submit, but this
     * same object is refilled and appended.
     */
    private JSONObject jsonObject = new JSONObject();
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object payFlag, ConfirmOrderPost.Info info) throws Exception {
            // A code of 0 is handled as a placed order; any other code only shows the message.
            if (info.code == 0) {
				ToastUtils.showShort(info.message);
                // Takes the text after the "¥" sign in the price label as the total; a zero total
                // finishes the screen and calls setBroad(3) without any payment step.
                if (Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1])==0) {
                    SingleOrderActivity.this.finish();
                    setBroad(3);
                } else {
                    // payFlag is compared as a String with "1"; submit passes the shop item's
                    // payType to execute. "1" opens ShouYinActivity with the order number, id,
                    // total, order type and the launching goods_type extra.
                    if (((String) payFlag).equals("1")) {
                        ShouYinActivity.StartActivity(context,"0",info.order_number,info.order_id,info.total_price,confirmOrderPost.order_type,getIntent().getStringExtra("goods_type"),
                                "1","");
                    } else {
                        // payType holds the distribution type stored at submit. Values 1, 2 or 3
                        // open OrderSuccessActivity with the chosen pay_order_type; any other
                        // value posts MainItem(3) and asks BaseApplication to retain MainActivity.
                        if (payType.equals("1") || payType.equals("2") || payType.equals("3")) {
                            context.startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", info.total_price).putExtra("out_trade_no", info.order_number).putExtra("pay_order_type", pay_order_type));
                            finish();
                        } else {
                            EventBus.getDefault().post(new MainItem(3));
                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                        }
                    }
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // 刷新 请求重置的item list  显示默认配置
            if (currentInfo.list.get(3).getClass().equals(OrderGoodItem.class)) {
                // When the old list has its goods row at index 3 and the response has a shop item
                // at index 2, the old goods row (with its edited quantity) is added to that shop
                // item and inserted at index 3. The checks below at indexes 4 and 5 therefore see
                // the list after this insert.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderGoodItem orderGoodItem = (OrderGoodItem) SingleOrderActivity.this.currentInfo.list.get(3);
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    orderShopItem.goods.add(orderGoodItem);
                    info.list.add(3, SingleOrderActivity.this.currentInfo.list.get(3));
                }
            }

            // Keeps the invoice choice from the old bottom row and recomputes total and count from
            // the old goods row, e.g. number 3 at price 19.9 gives total 59.7 and count 3.
            if (SingleOrderActivity.this.currentInfo.list.get(4).getClass().equals(OrderBottomItem.class)) {
                if (info.list.get(4).getClass().equals(OrderBottomItem.class)) {
                    OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(4);
                    orderBottomItem.invoice = ((OrderBottomItem) SingleOrderActivity.this.currentInfo.list.get(4)).invoice;
                    orderBottomItem.total = ((OrderGoodItem) (currentInfo.list.get(3))).number * ((OrderGoodItem) (currentInfo.list.get(3))).price;
                    orderBottomItem.count = ((OrderGoodItem) (currentInfo.list.get(3))).number;
                }
            }
            // The public row gets the same total, the goods id and the old shop row's order type,
            // so coupon and submit logic see the current goods.
            if (info.list.get(5).getClass().equals(OrderPublicItem.class)) {
                OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(5);
                orderPublicItem.total = ((OrderGoodItem) (currentInfo.list.get(3))).number * ((OrderGoodItem) (currentInfo.list.get(3))).price;
                orderPublicItem.id_set = ((OrderGoodItem) (currentInfo.list.get(3))).goods_id;
                orderPublicItem.order_type = ((OrderShopItem) (currentInfo.list.get(2))).order_type;
            }
            // Replaced only after the merge, because every step above reads the old currentInfo.
            SingleOrderActivity.this.currentInfo = info;
            adapter.setList(info.list);
            // Like the dialog built at layout init, this one sets pay_order_type on a pick.
            shopPayTypeDialog = new ShopPayTypeDialog(context, currentInfo.shopPayTypeItem) {
                @Override
                public void onComplete(OrderShopItem data) {
                    if (data != null) {
                        shopPayTypeDialog.notifyList();
                        adapter.notifyDataSetChanged();
                        adapter.accounting();
                        pay_order_type = data.payType;
                    }
                }
            };
            // Recomputes the label from the new info's orderItem values.
            setBottomMoney(currentInfo);

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout work runs later in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first; every step below touches bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // Both startActivity helpers put "shop_goods". Only the long helper puts the other extras,
        // so after the short one the buy-now fields stay null.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        confirmOrderBuyNowPost.store_id = getIntent().getStringExtra("store_id");
        confirmOrderBuyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        confirmOrderBuyNowPost.number = getIntent().getStringExtra("quantity");
        confirmOrderBuyNowPost.price = getIntent().getStringExtra("price");
        confirmOrderBuyNowPost.order_type = getIntent().getStringExtra("order_type");
        confirmOrderBuyNowPost.products_id = currentInfo.products_id;
        products_id = currentInfo.products_id;
        Log.e("products_id", currentInfo.products_id);

        Log.d("order_type", confirmOrderBuyNowPost.order_type);
        // The order request always uses invoice_attr "1" from this screen.
        confirmOrderPost.invoice_attr = "1";
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
        // On a non-null pick, refreshes the dialog list and the adapter, then lets the adapter
        // re-run accounting.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem data) {
                if (data != null) {
                    shopPayTypeDialog.notifyList();
                    adapter.notifyDataSetChanged();
                    adapter.accounting();
                    pay_order_type = data.payType;
                }
            }
        };
        // Set last, after the dialog and the label are ready.
        adapter.setList(currentInfo.list);
    }

    /**
     * Payable total = total - coupon - red packet - discount, raised to 0.1 when the result is 0
     * or below, then plus freight. E.g. 50 - 10 - 5 - 0 = 35, plus freight 8 gives 43. Or 10 - 15
     * = -5, floored to 0.1, plus 8 gives 8.1.
     */
    private void setBottomMoney(OrderInfo currentInfo) {
        Log.e("setBottomMoney: ", "currentInfo.orderItem.coupon" + currentInfo.orderItem.coupon);
        Log.e("setBottomMoney: ", "currentInfo.orderItem.redpocket" + currentInfo.orderItem.redpocket);
        float money = currentInfo.orderItem.total
                - currentInfo.orderItem.coupon
                - currentInfo.orderItem.redpocket
                - currentInfo.orderItem.discount_price;
        if (money <= 0) {
            money = 0.1F;
        }
        money += currentInfo.orderItem.fright;

        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(money), this));
    }

    /**
     * Has no threadMode, so EventBus delivers it on the posting thread. Type 0 re-requests buy-now
     * data with the current parameters.
     */
    @Subscribe
    public void onEvent(AddressResult addressResult) {
        if (addressResult.type == 0) {
            confirmOrderBuyNowPost.execute();
        }
    }

    /**
     * One event can carry several parts. Each non-null part is handled in turn (address, public,
     * bottom, goods), and the address and goods parts each send their own buy-now request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange confirmOrderChange) {
        if (confirmOrderChange.address != null) {
            // The new address id goes into the buy-now request, which rebuilds the list through
            // its callback.
            confirmOrderBuyNowPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderBuyNowPost.execute();
        }
        if (confirmOrderChange.orderPublicItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {
                    // Only the first OrderPublicItem's coupon string is parsed into the order
                    // coupon before the total is redrawn.
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        if (confirmOrderChange.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    // Freight is summed over every OrderBottomItem in the adapter, e.g. 5 + 3 = 8,
                    // and replaces the order freight.
                    float ff = 0;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        ff += orderBottomItems.get(i).fright;
                        Log.e("onItemList: ","orderBottomItems.get(i).fright"+orderBottomItems.get(i).fright);
                    }
                    currentInfo.orderItem.fright = ff;
                    ((Address) currentInfo.list.get(0)).payType = confirmOrderChange.orderBottomItem.paytype;
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }

        if (confirmOrderChange.orderGoodItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    // Only the first bottom row is updated. Total = new quantity × launch price,
                    // e.g. 2 × "19.9" = 39.8. The quantity is stored as text for the buy-now
                    // request, whose callback rebuilds the list.
                    OrderBottomItem orderBottomItem = orderBottomItems.get(0);
                    orderBottomItem.count = confirmOrderChange.orderGoodItem.number;
                    currentInfo.orderItem.total = orderBottomItem.total = confirmOrderChange.orderGoodItem.number * Float.valueOf(confirmOrderBuyNowPost.price);
                    confirmOrderBuyNowPost.number = confirmOrderChange.orderGoodItem.number + "";
                    confirmOrderBuyNowPost.execute();
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        // The list is refreshed before showing so the dialog reflects the current pay type state.
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }

    @OnClick(R.id.confirm_order_submit_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order:
                // A click that Utils.notFastClick rejects does nothing.
                if (!Utils.notFastClick()) {
                    break;
                }
                // Fresh array per submit, so entries from an earlier submit are not resent.
                confirmOrderPost.store_set = new JSONArray();
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                    @Override
                    public void onItem(final Address addresses) {
                        // A member address is required unless the Address row's payType is "2",
                        // the same value that selects take_id below.
                        if (!addresses.payType.equals("2")) {
                            if (TextUtil.isNull(addresses.member_address_id)) {
                                ToastUtils.showShort("会员地址不可为空");
                                return;
                            }
                        }
                        confirmOrderPost.member_address_id = addresses.member_address_id;
                        // Pay channel is always "1" from this screen.
                        confirmOrderPost.pay_channel = "1";
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                            @Override
                            public void onItemList(List<OrderPublicItem> orderPublicItem) {
                                // Red packet and coupon ids come from the first public row; a
                                // coupon id that TextUtil treats as null is sent as an empty
                                // string.
                                confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                                confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(orderPublicItem.get(0).couponId) ? "" : orderPublicItem.get(0).couponId;
                                try {
                                    jsonObject.put("member_shop_coupon_id", TextUtil.isNull(orderPublicItem.get(0).shopCouponId) ? "" : orderPublicItem.get(0).shopCouponId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
                                Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
                                Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + orderPublicItem.get(0).shopCouponId);
                                Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
                            }
                        });

                        // Each shop row keeps its bottom row at goods index 0 and its goods row at
                        // index 1; the order fields come from these.
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> orderShopItems) {
                                try {
                                    for (int i = 0; i < orderShopItems.size(); i++) {
                                        final OrderShopItem orderShopItem = orderShopItems.get(i);
                                        // The inner try is per shop row: a failure prints its
                                        // trace and the loop moves on to the next row.
                                        try {
                                            OrderGoodItem orderGoodItem = (OrderGoodItem) orderShopItem.goods.get(1);
                                            confirmOrderPost.order_type = orderShopItem.order_type;
                                            confirmOrderPost.cut_activity_id = orderShopItem.cut_activity_id;
                                            confirmOrderPost.group_activity_id = orderShopItem.group_activity_id;
                                            confirmOrderPost.id_set = orderGoodItem.goods_id;
                                            jsonObject.put("store_id", orderShopItem.shop_id);
                                            jsonObject.put("pay_type", orderShopItem.payType);
                                            jsonObject.put("products_id", orderShopItem.products_id);
                                            // The buy-now request is also given the shop row's
                                            // products_id, so later refreshes use it.
                                            confirmOrderBuyNowPost.products_id = orderShopItem.products_id;
                                            jsonObject.put("goods_attr", orderGoodItem.goods_attr);
                                            jsonObject.put("quantity", orderGoodItem.number + "");
                                            final OrderBottomItem orderBottomItem = (OrderBottomItem) orderShopItem.goods.get(0);
                                            jsonObject.put("message", orderBottomItem.message);
                                            // Stores the distribution type in payType for the
                                            // order callback while also sending it.
                                            jsonObject.put("distribution_type", payType = orderBottomItem.paytype);
                                            // take_id is only sent when paytype is "2"; otherwise
                                            // an empty string is sent.
                                            jsonObject.put("take_id", orderBottomItem.paytype.equals("2") ? orderBottomItem.take_id : "");
                                            // A chosen invoice is sent as a nested object of
                                            // invoice and consignee fields; without one,
                                            // invoice_set is an empty string.
                                            if (orderBottomItem.invoice.isChoose) {
                                                JSONObject obj = new JSONObject();
                                                obj.put("invoice_type", orderBottomItem.invoice.choose_invoice_type);
                                                obj.put("rise", orderBottomItem.invoice.rise_type);
                                                obj.put("rise_name", orderBottomItem.invoice.rise_name);
                                                obj.put("taxer_number", orderBottomItem.invoice.identification);
                                                obj.put("address", orderBottomItem.invoice.invoice_address);
                                                obj.put("phone", orderBottomItem.invoice.invoice_phone);
                                                obj.put("bank", orderBottomItem.invoice.bank);
                                                obj.put("account", orderBottomItem.invoice.account);
                                                obj.put("detail_type", "0");
                                                obj.put("consignee_name", orderBottomItem.invoice.consignee_name);
                                                obj.put("consignee_phone", orderBottomItem.invoice.person_mobile);
                                                obj.put("address_province", orderBottomItem.invoice.address_province);
                                                obj.put("address_city", orderBottomItem.invoice.address_city);
                                                obj.put("address_area", orderBottomItem.invoice.address_area);
                                                obj.put("address_street", orderBottomItem.invoice.address_street);
                                                obj.put("address_details", orderBottomItem.invoice.address_details);
                                                jsonObject.put("invoice_set", obj);
                                            } else {
                                                jsonObject.put("invoice_set", "");
                                            }
                                            // Paytype "0" with a non-empty city_freight_msg shows
                                            // the message and returns from this callback, so no
                                            // order is sent for this or any later shop row.
                                            if (orderBottomItem.paytype.equals("0") && !orderBottomItem.city_freight_msg.equals("")) {
                                                ToastUtils.showShort(orderBottomItem.city_freight_msg);
                                                return;
                                            }
                                            // Appends the shared entry and sends the order with
                                            // the shop row's payType, which the callback checks
                                            // against "1".
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
                                            confirmOrderPost.execute(orderShopItem.payType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no event reaches the screen after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @param context
     * @param orderInfo 单商品购买
     */
    public static void startActivity(Context context, OrderInfo orderInfo) {
        // Puts only the order data, so goods_id, price, quantity, store_id, order_type and
        // goods_type are absent.
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderInfo));

    }

    /**
     * The number argument is stored under the "quantity" extra, which onAsyLayoutInit reads into
     * the buy-now request.
     */
    public static void startActivity(Context context, OrderInfo orderInfo, String goods_id, String price, String number, String store_id, String order_type, String goods_type) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderInfo)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("quantity", number)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type));
    }
    private String products_id;
    /**
     * Defaults to "1" until a pay type is picked in the pay type dialog.
     */
    private String pay_order_type = "1";
}
