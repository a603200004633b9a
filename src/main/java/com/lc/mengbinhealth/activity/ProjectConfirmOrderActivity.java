/*
 * Shows a booking confirmation for one or more service items and submits the order.
 * onAsyLayoutInit binds the views, registers for EventBus and loads the order preview with
 * orderShowGet. That request's callback fills the screen and wires the discount toggle, coupon,
 * member-card and invoice listeners. Choosing the discount reduction, a coupon or a member card
 * mostly resets the other two and recomputes the displayed prices from currentBean. Member-card
 * choices come back through onCardEvent. The submit button sends the chosen options with the
 * parameters stored on orderShowGet, then opens the success or cashier screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ObjectOrderCommitPost;
import com.lc.mengbinhealth.conn.ObjectOrderShowGet;
import com.lc.mengbinhealth.conn.ValidCouponListGet;
import com.lc.mengbinhealth.dialog.BillDialog;
import com.lc.mengbinhealth.dialog.CouponMBDialog;
import com.lc.mengbinhealth.entity.ObjectOrderBean;
import com.lc.mengbinhealth.entity.ObjectOrderResponse;
import com.lc.mengbinhealth.entity.ValidCouponListBean;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.eventbus.MemberCardEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.AddressVisibleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能 : 项目确认订单
 */
public class ProjectConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_use_card)
    TextView tv_use_card;
    @BindView(R.id.tv_use_coupon)
    TextView tv_use_coupon;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Discount-reduction toggle; its checked state is what submit sends as has_discount ("1" or
     * "0").
     */
    @BindView(R.id.cb)
    AddressVisibleView cb;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.rl_member_card)
    RelativeLayout rlMemberCard;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rl_card_price)
    RelativeLayout rlCardPrice;
    @BindView(R.id.rl_order_price)
    RelativeLayout rlOrderPrice;
    /**
     * Number of service items in the loaded order; a times card (card_type 2) shows this as the
     * number of uses it deducts.
     */
    private int object_set_size;
    /**
     * Set only by a successful order-show response; the coupon dialog, the discount toggle and
     * onCardEvent all read prices from it.
     */
    private ObjectOrderBean currentBean;
    /**
     * Single invoice object shared with BillDialog; setInv and the submit handler read back
     * whatever state it holds after the dialog closes.
     */
    private Invoice invoice;
    /**
     * Member card currently applied, or null for none; submit sends its member_card_id, or "" when
     * null.
     */
    private MemberCardEvent currCardEvent;

    /**
     * Fetches usable coupons. The picker opens only when the response code is 0 and the list is
     * non-empty, so an empty list does nothing.
     */
    private ValidCouponListGet couponListGet = new ValidCouponListGet(new AsyCallBack<ValidCouponListBean>() {
        @Override
        public void onSuccess(String toast, int type, ValidCouponListBean beanList) throws Exception {
            super.onSuccess(toast, type, beanList);
            if (beanList.code == 0) {
                final List<ValidCouponListBean.Data> dataList = beanList.data;
                if (dataList != null && dataList.size() > 0) {
                    //有优惠券
                    CouponMBDialog dialog = new CouponMBDialog(ProjectConfirmOrderActivity.this, dataList) {
                        @Override
                        public void onComplete(ValidCouponListBean.Data data) {
                            // Picking a coupon makes it the only active reduction: the card is
                            // dropped, the discount toggle is unchecked, and both are zeroed in
                            // the price rows.
                            coupon_id = data.member_coupon_id;
                            currCardEvent = null;
                            cb.setCheck(false);
                            tvDiscountPrice.setText("-¥0");
                            tv_use_coupon.setText("-¥" + data.actual_price_format);
                            tv_use_card.setText(currentBean.data.has_valid_card.equals("0") ? "暂无可用" : "选择会员卡");
                            tvCardPrice.setText("¥0");
                            // Per the comment, object_id "0" means the coupon covers every item;
                            // otherwise it names one item, and that item's price is removed from
                            // the total.
                            if (!data.object_id.equals("0")) {
                                //不是全部项目
                                List<ObjectOrderBean.Data.ObjectSet> object_set = currentBean.data.object_set;
                                // Example: total 300, with the matching item priced 100, shows
                                // ¥200. If no item matches, the order and total price rows keep
                                // their previous text.
                                for (ObjectOrderBean.Data.ObjectSet objectSet : object_set) {
                                    if (objectSet.object_id.equals(data.object_id)) {
                                        //支付总价 - 单项的价格
                                        tvOrderPrice.setText("¥" + (currentBean.data.object_total_price_format - objectSet.price_format));
                                        tvTotalPrice.setText("¥" + (currentBean.data.object_total_price_format - objectSet.price_format));
                                        break;
                                    }
                                }
                            } else {
                                //支付总价 - 优惠价格
                                tvOrderPrice.setText("¥" + (currentBean.data.object_total_price_format - data.actual_price_format));
                                tvTotalPrice.setText("¥" + (currentBean.data.object_total_price_format - data.actual_price_format));
                            }

                        }
                    };
                    dialog.show();
                }
            }
        }
    });

    /**
     * Builds the invoice label: invoice type "0" is an ordinary invoice, shown as personal when
     * rise_type is "1" and as the title name otherwise; any other type is a special VAT invoice.
     * With no invoice chosen, the default label and colour come back.
     */
    private void setInv(Invoice invoice) {
        if (invoice.isChoose) {
            if (invoice.choose_invoice_type.equals("0")) {
                if (invoice.rise_type.equals("1")) {
                    tv_invoice.setText("个人(普通发票)");
                } else {
                    tv_invoice.setText(invoice.rise_name + "(普通发票)");
                }
            } else {
                tv_invoice.setText(invoice.rise_name + "(增值税专用发票)");
            }
            ChangeUtils.setTextColor(tv_invoice);
        } else {
            tv_invoice.setText("开具发票");
            tv_invoice.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    /**
     * Loads the order preview from the ids and time passed in the Intent; a non-zero code shows
     * the server message and closes the screen.
     */
    private ObjectOrderShowGet orderShowGet = new ObjectOrderShowGet(new AsyCallBack<ObjectOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, Object data, final ObjectOrderBean bean) throws Exception {
            super.onSuccess(toast, type, data, bean);
            if (bean.code == 0) {
                //成功
                currentBean = bean;
                //店铺数据
                GlideLoader.getInstance().get(bean.data.engineer_info.logo, riv);
                tvName.setText(bean.data.engineer_info.engineer_name);
                tvShopName.setText(bean.data.engineer_info.store_name);
                // reserve_time is expected as "start~end"; the time row is filled only when
                // splitting on "~" gives at least two parts.
                if (orderShowGet.reserve_time.split("~").length > 1) {
                    tvTime.setText(orderShowGet.reserve_time.split("~")[0] + "\t\t" + orderShowGet.reserve_time.split("~")[1]);
                }
                object_set_size = bean.data.object_set.size();
                //服务项目
                for (ObjectOrderBean.Data.ObjectSet set : bean.data.object_set) {
                    // One row is inflated per service item and appended under ll, showing its
                    // title and formatted price.
                    View view = LayoutInflater.from(ProjectConfirmOrderActivity.this).inflate(R.layout.item_item_yangsheng_order_list, null);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_price = view.findViewById(R.id.tv_price);
                    tv_title.setText(set.object_title);
                    tv_price.setText("¥" + set.price_format);
                    ll.addView(view);
                }
                tvPrice.setText("¥" + bean.data.object_total_price_format);
                //优惠券数量
                tv_use_coupon.setText(bean.data.has_valid_coupon.equals("0") ? "暂无可用" : "选择优惠券");
                tv_use_card.setText(bean.data.has_valid_card.equals("0") ? "暂无可用" : "选择会员卡");
                // Coupon and member-card rows accept taps only when the server reports at least
                // one valid coupon or card ("0" means none).
                if (bean.data.has_valid_coupon.equals("0")) {
                    rlCoupon.setClickable(false);
                } else {
                    rlCoupon.setClickable(true);
                }
                if (bean.data.has_valid_card.equals("0")) {
                    rlMemberCard.setClickable(false);
                } else {
                    rlMemberCard.setClickable(true);
                }
                tv_invoice.setText("开具发票");
                //开具发票
                rlInvoice.setOnClickListener(view -> {
                    // taxer is true when is_added_value_tax is "0", so BillDialog gets 1 only for
                    // engineers whose flag is not "0".
                    boolean taxer = bean.data.engineer_info.is_added_value_tax.equals("0");
                    BillDialog dialog = new BillDialog(context, !taxer ? 1 : 0, invoice);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Refreshes the label on every dismiss, whether or not the dialog
                            // changed the shared invoice.
                            setInv(invoice);
                        }
                    });
                    dialog.show();

                });

                //优惠减免
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggling the reduction always clears coupon_id, so a coupon never stays
                        // combined with it.
                        cb.setCheck(!cb.isCheck());
                        coupon_id = "";
                        if (cb.isCheck()) {
                            //显示优惠减免
                            currCardEvent = null;
                            tv_use_card.setText(currentBean.data.has_valid_card.equals("0") ? "暂无可用" : "选择会员卡");
                            tv_use_coupon.setText(currentBean.data.has_valid_coupon.equals("0") ? "暂无可用" : "选择优惠券");
                            tvCardPrice.setText("¥0");
                            // Example: total 300 with discount_price_format 30 shows -¥30 and an
                            // order and total price of ¥270.
                            tvDiscountPrice.setText("-¥" + currentBean.data.discount_price_format);
                            tvOrderPrice.setText("¥" + (currentBean.data.object_total_price_format - currentBean.data.discount_price_format));
                            tvTotalPrice.setText("¥" + (currentBean.data.object_total_price_format - currentBean.data.discount_price_format));
                        } else {
                            //不显示优惠减免
                            tvDiscountPrice.setText("-¥0");
                            tvOrderPrice.setText("¥" + bean.data.object_total_price_format);
                            tvCardPrice.setText("¥0");
                            tvTotalPrice.setText("¥" + bean.data.object_total_price_format);
                        }
                    }
                });
                // Simulated tap that flips the toggle; when it is unchecked at this point, the
                // discount reduction is applied by default once the order loads.
                cb.performClick();

                //选择优惠券
                rlCoupon.setOnClickListener(view -> {
                    // Utils.notFastClick debounces repeated taps. The coupon query is scoped to
                    // the same items and store, with the order total sent as a string.
                    if (Utils.notFastClick() && !bean.data.has_valid_coupon.equals("0")) {
                        couponListGet.object_id = orderShowGet.object_id;
                        couponListGet.store_id = orderShowGet.store_id;
                        couponListGet.total_price = bean.data.object_total_price_format + "";
                        couponListGet.execute();
                    }
                });

                //选择会员卡
                rlMemberCard.setOnClickListener(view -> {
                    if (bean.data.has_valid_card.equals("0")) {
                        return;
                    }
                    // Opening card selection drops any coupon. The label check below clears the
                    // saved card id only while no card is shown as selected.
                    coupon_id = "";
                    //界面显示是选择会员卡，则清空已保存的会员卡id
                    if(tv_use_card.getText().toString().trim().equals("选择会员卡")){
                        BaseApplication.BasePreferences.saveSelectMemberCardId("");
                    }
                    // onCardEvent is this screen's subscriber for MemberCardEvent and applies the
                    // card that is picked.
                    SelectCardActivity.goSelectCard(ProjectConfirmOrderActivity.this, orderShowGet.object_id);
                });

            } else {
                ToastUtils.showShort(bean.message);
                finish();
            }
        }
    });

    /**
     * @param context
     * @param store_engineer_id 店铺技师id
     * @param store_id          店铺id
     * @param reserve_time      预约时间
     * @param object_id         服务项目id
     */
    public static void goConfirmOrder(Context context, String store_engineer_id, String store_id, String reserve_time, String object_id) {
        Intent intent = new Intent(context, ProjectConfirmOrderActivity.class);
        intent.putExtra("store_engineer_id", store_engineer_id);
        intent.putExtra("store_id", store_id);
        intent.putExtra("reserve_time", reserve_time);
        intent.putExtra("object_id", object_id);
        context.startActivity(intent);
    }

    /**
     * Coupon chosen for submission; "" means none. The discount toggle, card selection and card
     * events all reset it.
     */
    private String coupon_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding and the first request happen in onAsyLayoutInit, not in onCreate.
        setContentViewAsy(R.layout.activity_single_confirm_order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the saved card selection for the next order and unregisters, pairing with the
        // register call in onAsyLayoutInit.
        BaseApplication.BasePreferences.saveSelectMemberCardId("");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCardEvent(MemberCardEvent event) {
        Log.i("i", "onCardEvent: " + event.isUse + "\t&&" + event.card_type + "\t&&" + currentBean.data.object_total_price_format + "\t&&" + event.price);
        if (event.isUse) {
            currCardEvent = event;
            double price = event.price;
            int card_type = event.card_type;
            cb.setCheck(false);
            tvDiscountPrice.setText("-¥0");
            tv_use_coupon.setText(currentBean.data.has_valid_coupon.equals("0") ? "暂无可用" : "选择优惠券");
            // Times card: the order keeps its full price, the card row shows uses equal to the
            // item count, and the amount payable becomes ¥0.
            if (card_type == 2) {
                //次卡：按项目数计次
                tvCardPrice.setText(object_set_size + "次");
                tvOrderPrice.setText("¥" + currentBean.data.object_total_price_format);
                tvTotalPrice.setText("¥0");
                tv_use_card.setText("-¥" + currentBean.data.object_total_price_format + "(" + event.name + ")");
            } else {
                //余额是按照订单折扣抵扣  判断订单价格是否能使用这张卡来抵扣
                Log.i("i", "onCardEvent: " + Math.ceil(Double.valueOf(price) / (Double.valueOf(event.discount) / 100)));
                Log.i("i", "onCardEvent: " + (currentBean.data.object_total_price_format <= Math.ceil(Double.valueOf(price) / (Double.valueOf(event.discount) / 100))));
                // A balance card with discount d (a percentage) can cover at most ceil(balance /
                // (d/100)). Example: balance 80 at discount 80 covers up to 100.
                if (currentBean.data.object_total_price_format <= Math.ceil(Double.valueOf(price) / (Double.valueOf(event.discount) / 100))) {
                    //可以抵扣 核销金额
                    Log.i("i", "onCardEvent: " + (Double.valueOf(currentBean.data.object_total_price_format) * (Double.valueOf(event.discount)) / 100));
                    // Covered case, example total 90, discount 80: the saving shown is floor(90 -
                    // 72) = 18, the order and card rows show ceil(72) = 72, and ¥0 remains to pay.
                    tv_use_card.setText("-¥" + Math.floor(Double.valueOf(currentBean.data.object_total_price_format) - Double.valueOf(currentBean.data.object_total_price_format) * (Double.valueOf(event.discount)) / 100) + "(" + event.name + ")");
                    tvOrderPrice.setText("¥" + Math.ceil(Double.valueOf(currentBean.data.object_total_price_format) * Double.valueOf((event.discount)) / 100));
                    tvCardPrice.setText("¥" + Math.ceil(Double.valueOf(currentBean.data.object_total_price_format) * Double.valueOf((event.discount)) / 100));
                    tvTotalPrice.setText("¥0");
                } else {
                    //不够
                    Log.i("i", "onCardEvent: 不够");
                    // Short case, example total 150, balance 80, discount 80: the saving is
                    // floor(100 - 80) = 20, the order price ceil(150 - 20) = 130, the card pays
                    // 80, and ceil(150 - 100) = 50 remains to pay.
                    tv_use_card.setText("-¥" + Math.floor(Double.valueOf(price) / (Double.valueOf(event.discount) / 100) - Double.valueOf(price)) + "(" + event.name + ")");
                    tvOrderPrice.setText("¥" + Math.ceil(Double.valueOf(currentBean.data.object_total_price_format)
                            - (Double.valueOf(price) / (Double.valueOf(event.discount) / 100)
                            - Double.valueOf(price))));
                    tvCardPrice.setText("¥" + Math.ceil(event.price));
                    tvTotalPrice.setText("¥" + Math.ceil(Double.valueOf(currentBean.data.object_total_price_format) - Double.valueOf(price) / (Double.valueOf(event.discount) / 100)));
                }
            }
            // A card and a coupon are never submitted together.
            coupon_id = "";
        } else {
            //取消会员卡
            if (cb.isCheck()) {
                //使用了优惠减免
                tv_use_card.setText(currentBean.data.has_valid_card.equals("0") ? "暂无可用" : "选择会员卡");
                tv_use_coupon.setText(currentBean.data.has_valid_coupon.equals("0") ? "暂无可用" : "选择优惠券");
                tvOrderPrice.setText("¥" + (currentBean.data.object_total_price_format - currentBean.data.discount_price_format));
                tvTotalPrice.setText("¥" + (currentBean.data.object_total_price_format - currentBean.data.discount_price_format));
            } else {
                //没使用减免
                tv_use_card.setText(currentBean.data.has_valid_card.equals("0") ? "暂无可用" : "选择会员卡");
                tvCardPrice.setText("¥0");
                tvOrderPrice.setText("¥" + currentBean.data.object_total_price_format);
                tvTotalPrice.setText("¥" + currentBean.data.object_total_price_format);
            }
        }
    }

    /**
     * Submits the order. The server message is always shown; on code 0 the screen closes after a
     * zero total goes to the success page and any other total goes to the cashier with the order
     * number and deadline.
     */
    private ObjectOrderCommitPost post = new ObjectOrderCommitPost(new AsyCallBack<ObjectOrderResponse>() {
        @Override
        public void onSuccess(String toast, int type, Object data, ObjectOrderResponse response) throws Exception {
            super.onSuccess(toast, type, data, response);
            ToastUtils.showShort(response.message);
            Log.i("i", "onSuccess: " + response.data.total_price);
            if (response.code == 0) {
                if (response.data.total_price == 0) {
                    SuccessActivity.goSuccess(ProjectConfirmOrderActivity.this, response.data.total_price, 0);
                } else {
                    //跳到收银台
                    ShouYinMBActivity.goShouYin(ProjectConfirmOrderActivity.this, 1, response.data.total_price, response.data.engineer_order_number, response.data.last_time);
                }
                finish();
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("确认订单");
        // Fresh invoice shared with BillDialog; submit reads isChoose to decide whether to send
        // invoice details.
        invoice = new Invoice();
        String store_engineer_id = getIntent().getStringExtra("store_engineer_id");
        String store_id = getIntent().getStringExtra("store_id");
        String reserve_time = getIntent().getStringExtra("reserve_time");
        String object_id = getIntent().getStringExtra("object_id");
        // The Intent parameters are stored on the preview request; the submit handler later reads
        // them back from orderShowGet.
        orderShowGet.object_id = object_id;
        orderShowGet.reserve_time = reserve_time;
        orderShowGet.store_engineer_id = store_engineer_id;
        orderShowGet.store_id = store_id;
        orderShowGet.execute();

        // Starts with the discount reduction unchecked, so the toggle's tap in the preview
        // callback flips it to checked.
        cb.setCheck(false);
        //颜色处理
        ChangeUtils.setTextColor(tvPrice);
        ChangeUtils.setTextColor(tvTotalPrice);
        ChangeUtils.setViewColor(tvSubmit);

        // Collects the current choices at tap time: coupon id, the reduction flag, the selected
        // card id or "", and the stored booking parameters.
        tvSubmit.setOnClickListener(view -> {
            post.coupon_id = coupon_id;
            post.has_discount = cb.isCheck() ? "1" : "0";
            post.member_card_id = currCardEvent != null ? currCardEvent.member_card_id : "";
            post.object_id = orderShowGet.object_id;
            post.reserve_time = orderShowGet.reserve_time;
            post.store_engineer_id = orderShowGet.store_engineer_id;
            post.store_id = orderShowGet.store_id;
            // Invoice fields go in only when an invoice was chosen; otherwise an empty JSON object
            // is sent as invoice_set.
            JSONObject object = new JSONObject();
            try {
                if (invoice.isChoose) {
                    object.put("invoice_type", invoice.choose_invoice_type);//发票类型
                    object.put("rise", invoice.rise_type);//发票抬头
                    object.put("rise_name", invoice.rise_name);
                    object.put("taxer_number", invoice.identification);//税号
                    object.put("address", invoice.invoice_address);//地址
                    object.put("phone", invoice.invoice_phone);//电话
                    object.put("bank", invoice.bank);//银行
                    object.put("account", invoice.account);//账户
                    object.put("detail_type", "0");//发票内容
                    object.put("consignee_name", invoice.consignee_name);//收件人
                    object.put("consignee_phone", invoice.person_mobile);//收件人电话
                    object.put("address_province", invoice.address_province);//收发票地址
                    object.put("address_city", invoice.address_city);
                    object.put("address_area", invoice.address_area);
                    object.put("address_street", invoice.address_street);
                    object.put("address_details", invoice.address_details);
                }
                post.invoice_set = object;
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The request is sent from finally, so it goes out even if building the JSON
                // throws; invoice_set then keeps whatever value it held before.
                post.execute();
            }
        });

    }
}
