/*
 * Renders the footer of one shop's block in an order confirmation list, with up to three delivery
 * tabs, a pick-up point, a note, a subtotal and an invoice entry. load reads flags, freight
 * strings and the pick-up list from the OrderBottomItem and shows or hides the tab views to match.
 * It writes the chosen paytype, fright and take_id back into that same item. Each tab click that
 * changes paytype posts the shared ConfirmOrderChange on the default EventBus. The pick-up and
 * invoice dialogs update the item directly instead. setTab paints one tab as selected or not, and
 * setInv turns the item's Invoice into the label text.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.BillDialog;
import com.lc.mengbinhealth.dialog.ChooseZtdDialog;
import com.lc.mengbinhealth.dialog.ConformOrderInvoiceDialog;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderBottomView extends CarGoodViewHolder<OrderBottomItem> {
    @BindView(R.id.car_order_bottom_message)
    EditText message;
    @BindView(R.id.car_order_bottom_count)
    TextView count;
    @BindView(R.id.car_order_bottom_money)
    TextView total;
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;
    @BindView(R.id.distri_yf)
    TextView mDistriYf;
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;
    @BindView(R.id.distri_tcsd_fright)
    RelativeLayout tcsdfright;
    @BindView(R.id.distri_yyzt_zttime)
    LinearLayout zttime;
    @BindView(R.id.car_order_bottom_invoice)
    RelativeLayout mRlinvoice;
    @BindView(R.id.order_bottom_distri)
    View distri;
    /**
     * Kept so the previous watcher can be detached before load attaches a new one; without that,
     * watchers from earlier loads would keep writing into the items they were created for.
     */
    private TextWatcher textWatcher;

    public ConformOrderInvoiceDialog dialog;
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;
    /**
     * Built on the first click of mConfirmDistributionChange and reused on later clicks, so it
     * keeps the store_id and item it was created with.
     */
    public ChooseZtdDialog chooseZtdDialog;

    /**
     * A single event object reused for every tab post; its orderBottomItem is overwritten just
     * before each post.
     */
    private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();

    public OrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom;
    }

    @Override
    public boolean reuse() {
        return false;
    }

    @Override
    public void load(final Context context, AppCarAdapter adapter, final OrderBottomItem orderBottomItem, boolean isOnly) {
        ChangeUtils.setTextColor(mConfirmDistributionChange);
        // Starts with the freight label, city price row, pick-up time row and pick-up point block
        // hidden, so each branch below only turns on what the current paytype needs.
        mDistriYf.setVisibility(View.GONE);
        tcsdfright.setVisibility(View.GONE);
        zttime.setVisibility(View.GONE);
        ztd.setVisibility(View.GONE);
        //备注
        if (textWatcher != null) message.removeTextChangedListener(textWatcher);
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderBottomItem.message = message.getText().toString();
            }
        });

        Log.e("xxxx: ", "orderBottomItem.is_shop" + orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city" + orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express" + orderBottomItem.is_express);
        Log.e("xxxx: ", "orderBottomItem.paytype" + orderBottomItem.paytype);
        //配送
        if (orderBottomItem.paytype.equals("3")) {
            mDistriKdyj.setVisibility(View.VISIBLE);
            mDistriYf.setVisibility(View.VISIBLE);
            mDistriYf.setText("运费¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price)) + "元");
            setTab(mDistriKdyj, true);

            // The city tab is offered but left unselected. Its price row stays hidden, but its
            // text is filled now so a later click on mDistriTcsd only has to show it.
            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }

            // The size check guards list.get(0). The first pick-up point becomes the default
            // take_id, and its name and joined address go into ztd, which stays hidden until the
            // pick-up tab is chosen.
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }

        } else if (orderBottomItem.paytype.equals("1")) {
            // paytype "1" selects mDistriTcsd, shows its price row and sets fright from
            // city_freight_price, with the same parsing as the express price.
            setTab(mDistriTcsd, true);
            mDistriTcsd.setVisibility(View.VISIBLE);
            tcsdfright.setVisibility(View.VISIBLE);
            ((TextView) tcsdfright.getChildAt(1)).setText("¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price)) + "元");

            // The express tab is offered unselected; mDistriYf gets its text while hidden so the
            // express click can simply make it visible.
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            }

            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else {
            // Any other paytype hides every tab first. The pick-up tab is selected and its point
            // shown when is_shop is set and list is non-empty. The express and city tabs are then
            // re-added unselected according to their flags. fright is not assigned here, so it
            // keeps its earlier value.
            mDistriTcsd.setVisibility(View.GONE);
            tcsdfright.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            mDistriYf.setVisibility(View.GONE);
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setTab(mDistriYyzt, true);
                mDistriYyzt.setVisibility(View.VISIBLE);
                ztd.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            }

            if (orderBottomItem.is_express){
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            }else {
                mDistriKdyj.setVisibility(View.GONE);
                mDistriYf.setVisibility(View.GONE);
            }

            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }

        }
        // The whole delivery area is hidden when none of is_shop, is_city or is_express is set.
        if (orderBottomItem.is_shop || orderBottomItem.is_city || orderBottomItem.is_express) {
            distri.setVisibility(View.VISIBLE);
        }else {
            distri.setVisibility(View.GONE);
        }

        mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when express is not already the paytype, so repeated taps post no
                // duplicate events.
                if (!orderBottomItem.paytype.equals("3")) {
                    orderBottomItem.paytype = "3";
                    setTab(mDistriKdyj, true);
                    setTab(mDistriTcsd, false);

                    // When shopItem's payType is "2" the pick-up tab keeps the gray disabled style
                    // applied further down rather than setTab's unselected style.
                    if(!(((OrderShopItem) orderBottomItem.shopItem).payType.equals("2"))){
                        setTab(mDistriYyzt, false);
                    }

                    mDistriYf.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    tcsdfright.setVisibility(View.GONE);
                    // fright follows the express price, then the shared event carries this item to
                    // EventBus subscribers.
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });
        mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the express tab: acts only on a real change, switches fright to
                // the city price and shows the city price row.
                if (!orderBottomItem.paytype.equals("1")) {
                    orderBottomItem.paytype = "1";
                    setTab(mDistriKdyj, false);
                    setTab(mDistriTcsd, true);
                    if(!(((OrderShopItem) orderBottomItem.shopItem).payType.equals("2"))){
                        setTab(mDistriYyzt, false);
                    }

                    tcsdfright.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    mDistriYf.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });
        // When shopItem's payType is "2" the pick-up and express tabs are grayed and lose their
        // click listeners, leaving only the city tab. performClick runs the listener set just
        // above, so it has to follow that setOnClickListener. It switches paytype to "1" and posts
        // an event unless paytype is already "1".
        if (((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
            mDistriYyzt.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriYyzt.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriYyzt.setOnClickListener(null);

            mDistriKdyj.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriKdyj.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriKdyj.setOnClickListener(null);

            setTab(mDistriTcsd, true);
            mDistriTcsd.performClick();
        } else {
            mDistriYyzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing pick-up sets paytype "2", sets shopItem's payType to "1", shows the
                    // pick-up point, sets fright to 0 and posts the change.
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2") && !orderBottomItem.paytype.equals("2")) {
                        ((OrderShopItem) orderBottomItem.shopItem).payType = "1";
                        orderBottomItem.paytype = "2";
                        setTab(mDistriKdyj, false);
                        setTab(mDistriTcsd, false);
                        setTab(mDistriYyzt, true);

                        mDistriYf.setVisibility(View.GONE);
                        ztd.setVisibility(View.VISIBLE);
                        tcsdfright.setVisibility(View.GONE);
                        orderBottomItem.fright = 0.00f;
                        confirmOrderChange.orderBottomItem = orderBottomItem;
                        EventBus.getDefault().post(confirmOrderChange);
                    }
                }
            });
        }
        //更改预约自提点
        mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(context, orderBottomItem.store_id, orderBottomItem) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            // A null result is ignored. Otherwise the chosen point's name and
                            // joined address replace the text in ztd and its id becomes take_id.
                            if (selfLiftingItem != null) {
                                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + selfLiftingItem.anme);
                                ((TextView) ztd.getChildAt(1)).setText(selfLiftingItem.province + selfLiftingItem.city + selfLiftingItem.area + selfLiftingItem.address);
                                orderBottomItem.take_id = selfLiftingItem.id;
                            }
                        }
                    };
                }
                chooseZtdDialog.show();
            }
        });
        //合计
        message.setText(orderBottomItem.message);
        count.setText("共" + orderBottomItem.count + "件商品  小计:");
        // A total of zero or below is displayed as 0.1, so a total of 0 renders formatPrice(0.1).
        // The item's total itself is not changed.
        double m = orderBottomItem.total;
        if (m <= 0) {
            m = 0.1;
        }
        total.setText("¥" + UtilFormat.getInstance().formatPrice(m));
        Log.e("load: ", "支付方式改变了" + ((OrderShopItem) orderBottomItem.shopItem).payType);
        ChangeUtils.setTextColor(total);
        // Sets the invoice label once at bind time; the dismiss listener below refreshes it after
        // each dialog.
        setInv(orderBottomItem.invoice);
        //开发票
        mRlinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" maps to 0 and any other value maps to 1.
                int isTax = orderBottomItem.is_added_value_tax.equals("0") ? 0 : 1;
                // A new BillDialog is made on each click and receives the item's own Invoice
                // object; the dismiss listener re-renders the label from that same object.
                BillDialog dialog = new BillDialog(context, isTax, orderBottomItem.invoice);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        setInv(orderBottomItem.invoice);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Fills child 1 of mRlinvoice, which must be a TextView. With nothing chosen it shows the
     * default prompt in color s20. Type "0" with rise_type "1" shows the fixed personal
     * ordinary-invoice text. Type "0" with any other rise_type puts rise_name before the
     * ordinary-invoice text. Any other type puts rise_name before the VAT special-invoice text.
     */
    private void setInv(Invoice invoice) {
        if (invoice.isChoose) {
            if (invoice.choose_invoice_type.equals("0")) {
                if (invoice.rise_type.equals("1")) {
                    ((TextView) mRlinvoice.getChildAt(1)).setText("个人(普通发票)");
                } else {
                    ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(普通发票)");
                }
            } else {
                ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(增值税专用发票)");
            }
            // Only a chosen invoice gets the ChangeUtils text color.
            ChangeUtils.setTextColor(((TextView) mRlinvoice.getChildAt(1)));
        } else {
            ((TextView) mRlinvoice.getChildAt(1)).setText("开具发票");
            ((TextView) mRlinvoice.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    /**
     * A selected tab gets the ChangeUtils text color, the stroke drawable and a stroke width of 1.
     * An unselected tab gets color s20 and the solid drawable.
     */
    private void setTab(TextView tv, boolean b) {
        if (b) {
            ChangeUtils.setTextColor(tv);
            tv.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(tv, 1);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.s20));
            tv.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }
}
