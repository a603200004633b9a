/*
 * Drives the confirm-order screen for an invoice order: it loads the order for a store, shows the
 * total, lets the user pick a pay type per shop, and submits. onAsyLayoutInit copies intent extras
 * into three request objects (confirmOrderInvoicePost, invoiceNoFrightGet, confirmOrderPost) and
 * starts the load, whose callback fills the adapter and the total. Address changes arrive over
 * EventBus and repeat the load, and a ShopPayTypeItem event opens the pay-type dialog. Submitting
 * puts one JSON entry per shop into confirmOrderPost.store_set; a zero total then runs
 * invoiceNoFrightGet, which opens the success screen, while a non-zero total goes to checkout or
 * back to the main screen.
 */
package com.lc.mengbinhealth.activity;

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
import com.lc.mengbinhealth.conn.ConfirmOrderInvoicePost;
import com.lc.mengbinhealth.conn.ConfirmOrderPost;
import com.lc.mengbinhealth.conn.InvoiceNoFrightGet;
import com.lc.mengbinhealth.dialog.ShopPayTypeDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.InvoiceOrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceOrderActivity extends BaseActivity {
    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;
    public ConfirmOrderAdapter adapter;
    /**
     * Last order data loaded; setBottomMoney needs its list to end with an InvoiceOrderBottomItem.
     */
    public OrderInfo currentInfo;

    /**
     * Replaced with a fresh object for each shop during submit, so every store_set entry is a
     * separate object rather than one shared instance.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Set only after a successful load, so a ShopPayTypeItem event must arrive after that load.
     */
    private ShopPayTypeDialog shopPayTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding, EventBus registration and the first request happen in onAsyLayoutInit, not
        // here.
        setContentViewAsy(R.layout.activity_confirm_order_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; both onEvent handlers depend on this
        // registration.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));

        // The store id drives the load request, and the attach id drives the follow-up request
        // after a zero-total order.
        confirmOrderInvoicePost.store_id = getIntent().getStringExtra("store_id");
        invoiceNoFrightGet.order_attach_id = getIntent().getStringExtra("order_attach_id");

        // Every submit from this screen uses pay channel and order type "1".
        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.order_type = "1";
        // A type of "0" maps to invoice_attr "2"; any other value maps to "3".
        confirmOrderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";
        // The result is handled in the confirmOrderInvoicePost callback below.
        confirmOrderInvoicePost.execute();
    }

    /**
     * On code 0 it stores the order, updates the total and the styles, builds the pay-type dialog
     * from the loaded pay-type item, and then gives the list to the adapter; any other code leaves
     * the screen unchanged.
     */
    public ConfirmOrderInvoicePost confirmOrderInvoicePost = new ConfirmOrderInvoicePost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                setBottomMoney(currentInfo);
                //设置合计的颜色样式
                ChangeUtils.setTextColor(mConfirmOrderPrice);
                //设置提交订单的样式
                ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);

                shopPayTypeDialog = new ShopPayTypeDialog(InvoiceOrderActivity.this, currentInfo.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem data) {
                        // A null selection means nothing was chosen, so the list is not refreshed
                        // or re-accounted.
                        if (data != null) {
                            adapter.notifyDataSetChanged();
                            adapter.accounting();
                        }
                    }
                };

                adapter.setList(currentInfo.list);
            }
        }
    });
    /**
     * confirmOrderPost starts this with execute(true, 0); on code 0 with type 0 it opens the
     * success screen, calls setBroad(2) and closes, and any other code shows the server message.
     */
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0){
                if (type == 0){
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    setBroad(2);
                    finish();
                }
            }else{
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * Precondition: the list is non-empty and its last element is an InvoiceOrderBottomItem;
     * otherwise the get or the cast throws.
     */
    private void setBottomMoney(OrderInfo currentInfo) {
        InvoiceOrderBottomItem orderBottomItem = (InvoiceOrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 1);
        // the total shown is the freight of the last (bottom) item
        float total_price = orderBottomItem.freight;

        // Negative freight is clamped, so -5 shows as 0, while 12.5 goes to formatPrice unchanged.
        if (total_price <= 0) {
            total_price = 0;
        }
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(total_price), this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange confirmOrderChange) {
        // Only a non-null address is acted on; both requests get the new id, and the reload
        // refreshes the list and the total for that address.
        if (confirmOrderChange.address != null) {
            confirmOrderPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderInvoicePost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderInvoicePost.execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        shopPayTypeDialog.show();
    }

    /**
     * Reads the Address item from the adapter, stops with a toast if its id is empty, then
     * collects every OrderShopItem and builds one store_set entry per shop.
     */
    @OnClick({R.id.invoice_confirm_order_submit_order})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.invoice_confirm_order_submit_order) {
            // A new array on each tap keeps entries from an earlier tap from piling up.
            confirmOrderPost.store_set = new JSONArray();
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                @Override
                public void onItem(Address addresses) {
                    if (TextUtil.isNull(addresses.member_address_id)){
                        ToastUtils.showShort("会员地址不可为空");
                        return;
                    }
                    confirmOrderPost.member_address_id = addresses.member_address_id;

                    adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                        @Override
                        public void onItemList(List<OrderShopItem> t) {
                            try {
                                for (int i = 0; i < t.size(); i++) {
                                    OrderShopItem orderShopItem = t.get(i);

                                    try {
                                        // Only the first goods item of each shop is read, and
                                        // id_set is overwritten on each pass, so the request
                                        // carries the last shop's first goods id.
                                        OrderGoodItem orderGoodItem = (OrderGoodItem) orderShopItem.goods.get(0);
                                        confirmOrderPost.id_set = orderGoodItem.goods_id;
                                        jsonObject = new JSONObject();
                                        jsonObject.put("member_shop_coupon_id", "");
                                        jsonObject.put("store_id", orderShopItem.shop_id);
                                        jsonObject.put("pay_type", orderShopItem.payType);
                                        jsonObject.put("products_id", orderShopItem.products_id);
                                        jsonObject.put("goods_attr", orderGoodItem.goods_attr);
                                        jsonObject.put("quantity", orderGoodItem.number + "");

                                        InvoiceOrderBottomItem orderBottomItem = (InvoiceOrderBottomItem) orderShopItem.bottomItem;
                                        jsonObject.put("message", orderBottomItem.message);
                                        jsonObject.put("distribution_type", "3");
                                        jsonObject.put("take_id", "");
                                        jsonObject.put("invoice_order_id",getIntent().getStringExtra("order_attach_id"));
                                        jsonObject.put("is_invoice_template","1");
                                        jsonObject.put("is_invoice","0");
                                        // The check runs after the entry is built but before it is
                                        // added; a paytype of "0" stops the whole submission,
                                        // because execute is reached only at the last index.
                                        if (orderBottomItem.paytype.equals("0")) {
                                            ToastUtils.showShort(orderGoodItem.title + "暂无配送方式");
                                            return;
                                        }
                                        confirmOrderPost.store_set.put(jsonObject);
                                        Log.e("onItemList: ", confirmOrderPost.toString());
                                        // The request is sent once, after the last shop is added.
                                        // With 3 shops it is sent at i == 2, using that shop's
                                        // payType, which comes back as payType in the callback.
                                        if (i == t.size() - 1) {
                                            confirmOrderPost.execute(orderShopItem.payType);
                                        }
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

    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object payType, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {

                // A total such as "0" or "0.00" parses to 0, which means there is nothing to pay,
                // so the invoice follow-up request runs instead of checkout.
                if (Float.valueOf(info.total_price) == 0) {
                    ToastUtils.showShort(info.message);
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    // Pay type "1" closes this screen and opens the cashier with the order data;
                    // any other pay type posts MainItem(3) and calls retainActivity for
                    // MainActivity.
                    if (((String) payType).equals("1")) {
                        finish();
                        ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                    } else {
                        EventBus.getDefault().post(new MainItem(3));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onDestroy() {
        // Unregister before super so no EventBus event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
