/*
 * Confirms a course order for the course and store ids passed in the intent. A preview request
 * fills the image, price, member discount, coupon and invoice rows. Every click listener is
 * installed only inside its success branch. State is shared between callbacks: currBean,
 * coupon_id, invoice and the check state of cb. The member discount and a coupon exclude each
 * other, because toggling the discount clears coupon_id and picking a coupon unchecks the
 * discount. Submitting posts the order, and on success the activity opens the cashier screen and
 * finishes itself.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseOrderPost;
import com.lc.mengbinhealth.conn.CourseOrderShowGet;
import com.lc.mengbinhealth.conn.ValidCouponListGet;
import com.lc.mengbinhealth.dialog.BillDialog;
import com.lc.mengbinhealth.dialog.CouponMBDialog;
import com.lc.mengbinhealth.entity.CourseOrderBean;
import com.lc.mengbinhealth.entity.CourseOrderShowBean;
import com.lc.mengbinhealth.entity.ValidCouponListBean;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.AddressVisibleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.json.JSONObject;

//确定课程订单
public class CardConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.cb)
    AddressVisibleView cb;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_use_coupon)
    TextView tvUseCoupon;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rl_member_card)
    RelativeLayout rlMemberCard;

    /**
     * The same object is handed to BillDialog, and setInv reads it when the dialog is dismissed,
     * so the label reflects whatever the object holds at that point.
     */
    private Invoice invoice;
    private String store_id;
    private String course_id;
    /**
     * Set only on a successful preview; the coupon callback reads it to compute the total.
     */
    private CourseOrderShowBean currBean;
    private CourseOrderShowGet showGet = new CourseOrderShowGet(new AsyCallBack<CourseOrderShowBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CourseOrderShowBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);

            // On a non-zero code no listeners are installed, so the coupon row, invoice row and
            // submit button do nothing.
            if (bean.code==0) {
                currBean = bean;

                GlideLoader.getInstance().get(bean.data.course_set.img,riv);
                tvName.setText(bean.data.course_set.course_title);
                tvPrice.setText(MoneyUtils.setSalemoney("¥"+bean.data.course_set.price_format, 0.7f));
                ChangeUtils.setTextColor(tvPrice);
                tvRule.setText(bean.data.course_set.begin_num_desc);

                tvShopName.setText(bean.data.course_set.store_name);

                // The discount starts out applied. For example, price 100 with discount 20 shows
                // ¥80.
                cb.setCheck(true);
                tvDiscountPrice.setText("-¥"+bean.data.discount_price_format);
                tvTotalPrice.setText("¥"+(bean.data.course_set.price_format-bean.data.discount_price_format));
                ChangeUtils.setTextColor(tvTotalPrice);

                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cb.setCheck(!cb.isCheck());
                        tvUseCoupon.setText(bean.data.has_valid_coupon.equals("0")?"暂无可用":"选择优惠券");
                        // The coupon label is reset, so the chosen coupon no longer applies
                        coupon_id = "";
                        // When checked, the total is the price minus the member discount; when
                        // unchecked, it is the full price.
                        if (cb.isCheck()) {
                            tvDiscountPrice.setText("-¥"+bean.data.discount_price_format);
                            tvTotalPrice.setText("¥"+(bean.data.course_set.price_format-bean.data.discount_price_format));
                        } else {
                            tvTotalPrice.setText("¥"+bean.data.course_set.price_format);
                        }
                    }
                });

                // has_valid_coupon "0" shows the no-coupon label; any other value shows the prompt
                // to choose one.
                tvUseCoupon.setText(bean.data.has_valid_coupon.equals("0")?"暂无可用":"选择优惠券");
                rlCoupon.setClickable(!bean.data.has_valid_coupon.equals("0"));

                rlCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.notFastClick()) {
                            // Coupons are looked up against the full course price, not the
                            // discounted one, and for the same store as the preview.
                            couponListGet.total_price = bean.data.course_set.price_format + "";
                            couponListGet.object_id = "";
                            couponListGet.store_id = showGet.store_id;
                            couponListGet.execute();
                        }
                    }
                });


                tv_invoice.setText("开具发票");
                tv_invoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // is_added_value_tax "0" gives dialog type 0; any other value gives type
                        // 1.
                        int type = bean.data.course_set.is_added_value_tax.equals("0") ? 0 : 1;
                        final BillDialog dialog = new BillDialog(CardConfirmOrderActivity.this, type, invoice);
                        dialog.show();
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                setInv(invoice);
                            }
                        });
                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.notFastClick()) {
                            // has_discount mirrors the checkbox; coupon_id stays empty unless a
                            // coupon was picked after the last discount toggle.
                            orderPost.store_id = store_id;
                            orderPost.course_id = course_id;
                            orderPost.has_discount = cb.isCheck() ? "1" : "0";
                            orderPost.coupon_id = coupon_id;

                            JSONObject object = new JSONObject();
                            try {
                                // Invoice fields are added only when an invoice was chosen;
                                // otherwise an empty JSON object is sent as invoice_set.
                                if (invoice.isChoose) {
                                    object.put("invoice_type", invoice.choose_invoice_type);
                                    object.put("rise", invoice.rise_type);
                                    object.put("rise_name", invoice.rise_name);
                                    object.put("taxer_number", invoice.identification);
                                    object.put("address", invoice.invoice_address);
                                    object.put("phone", invoice.invoice_phone);
                                    object.put("bank", invoice.bank);
                                    object.put("account", invoice.account);
                                    object.put("detail_type", "0");

                                    object.put("consignee_name", invoice.consignee_name);
                                    object.put("consignee_phone", invoice.person_mobile);
                                    object.put("address_province", invoice.address_province);
                                    object.put("address_city", invoice.address_city);
                                    object.put("address_area", invoice.address_area);
                                    object.put("address_street", invoice.address_street);
                                    object.put("address_details", invoice.address_details);
                                }

                                orderPost.invoice_set = object;
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Inside finally, so the order is still posted if building the
                                // JSON throws; in that case invoice_set is not assigned by this
                                // click.
                                orderPost.execute();
                            }
                        }
                    }
                });

            }
        }
    });

    /**
     * Turns the invoice state into the row label. choose_invoice_type "0" with rise_type "1" reads
     * as personal ordinary. Type "0" with any other rise uses rise_name plus ordinary. Any other
     * type uses rise_name plus VAT special. With no invoice chosen, the default text and colour
     * come back.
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

    private ValidCouponListGet couponListGet = new ValidCouponListGet(new AsyCallBack<ValidCouponListBean>() {
        @Override
        public void onSuccess(String toast, int type, ValidCouponListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            if (bean.code==0) {
                List<ValidCouponListBean.Data> data = bean.data;
                if (data!=null&&data.size()>0) {
                    // The picker opens only when at least one coupon is returned; an empty or null
                    // list does nothing.
                    CouponMBDialog dialog = new CouponMBDialog(CardConfirmOrderActivity.this,data) {
                        @Override
                        public void onComplete(ValidCouponListBean.Data d) {
                            // Picking a coupon unchecks the member discount so the two are never
                            // combined. For example, price 100 with a coupon worth 30 shows ¥70.
                            coupon_id = d.member_coupon_id;
                            cb.setCheck(false);
                            tvUseCoupon.setText("-¥"+d.actual_price_format);
                            tvTotalPrice.setText("¥"+(currBean.data.course_set.price_format-d.actual_price_format));
                        }
                    };
                    dialog.show();
                }
            }
        }
    });

    /**
     * An empty string means no coupon; it is sent as is in the order post.
     */
    private String coupon_id = "";

    private CourseOrderPost orderPost = new CourseOrderPost(new AsyCallBack<CourseOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CourseOrderBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);

            // The server message is shown whatever the code.
            ToastUtils.showShort(bean.message);
            if (bean.code==0) {
                // The cashier screen gets 0, the order total, the order number and last_time;
                // finish keeps Back from returning to this already-submitted order.
                ShouYinMBActivity.goShouYin(CardConfirmOrderActivity.this,0,bean.data.total_price,bean.data.course_order_number,bean.data.last_time);
                finish();
            }
        }
    });


    /**
     * Both extras are read back in onAsyLayoutInit.
     */
    public static void goConfirmOrder(Context context, String course_id, String store_id) {
        Intent intent = new Intent(context, CardConfirmOrderActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("store_id", store_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_card_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("确认订单");

        // Created before the preview request, so every listener installed on success sees a
        // non-null invoice.
        invoice = new Invoice();
        store_id = getIntent().getStringExtra("store_id");
        course_id = getIntent().getStringExtra("course_id");

        // store_id set here is also reused by the coupon query.
        showGet.course_id = course_id;
        showGet.store_id = store_id;
        showGet.execute();

        ChangeUtils.setViewColor(tvSubmit);
    }
}
