/*
 * Shows one ordered item and lets the user choose between two refund rows, tk and th, then opens
 * RefundActivity with a "status" extra. The layout is inflated asynchronously through
 * setContentViewAsy, so view binding and every read of the intent happen in onAsyLayoutInit rather
 * than in onCreate. Which rows and which message appear depends on the item's type and status and
 * on the "order_status" extra. onClick uses the same three values to pick the extra it sends. The
 * activity stays registered with EventBus from onCreate to onDestroy and closes itself when any
 * OrderItem event is posted.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择退款类型
 *
 */
public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Deserialized from the "refundItem" extra and passed unchanged to RefundActivity by every
     * click branch.
     */
    public MyOrderGoodItem orderRefundItem;
    /**
     * Copied from the item; it drives both the visibility table in onAsyLayoutInit and the extra
     * chosen in onClick.
     */
    public String status;
    private String type;
    /**
     * Read from the "order_status" extra. It is consulted only for status "5.5", for type "2" with
     * status "5.6" or "5.7", and in the click path for "5.5".
     */
    private String order_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus holds a reference to every registered subscriber, so the matching unregister in
        // onDestroy is what lets this activity be released.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    /**
     * Any OrderItem finishes the screen; the event's contents are never read.
     */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run here, after the asynchronous inflation; every @BindView field is null until
        // this call.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        // Assumes the first child of each row is an ImageView; any other child type makes this
        // cast throw.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));

        // The caller must supply "refundItem"; if it is absent, the dereferences on the following
        // lines throw.
        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        type = orderRefundItem.type;
        order_status = getIntent().getStringExtra("order_status");

        Log.i("i", "statusssssssssssss" + status + "type" + type + "order_status" + order_status);
        // The switch on type, and the switch on status inside it, throw if either value is null. A
        // type or status not listed leaves both rows and the message as the layout defines them.
        // For example, type "1" with status "2.1" shows both rows with wsdh2, while type "2" with
        // status "2.1" hides th and leaves only tk.
        switch (type) {
            case "1":
            case "3":
                switch (status) {
                    case "1.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "2.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "3.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                    // With order_status "1", th is hidden. Any other value shows both rows.
                    case "5.5":
                        Log.i("i", "onAsyLayoutInit: " + order_status.equals("1"));
                        Log.i("i", "onAsyLayoutInit: " + order_status.equals("2"));
                        if (order_status.equals("1")) {
                            mRefundTypeTh.setVisibility(View.GONE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        } else {
                            mRefundTypeTh.setVisibility(View.VISIBLE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        }
                        break;
                    // Statuses "5.6" and "5.7" share one branch. It has no break, but it is the
                    // last case, so control simply leaves the switch.
                    case "5.6":
                    case "5.7":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                }
                break;
            case "2":
                switch (status) {
                    // Only visibility changes here, so tv_msg keeps whatever text the layout gave
                    // it.
                    case "2.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        break;
                    case "3.1":
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.GONE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "5.5":
                        Log.i("i", "onAsyLayoutInit: " + order_status.equals("1"));
                        Log.i("i", "onAsyLayoutInit: " + order_status.equals("2"));
                        if (order_status.equals("1")) {
                            mRefundTypeTh.setVisibility(View.GONE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        } else {
                            mRefundTypeTh.setVisibility(View.VISIBLE);
                            mRefundTypeTk.setVisibility(View.GONE);
                            tv_msg.setText(R.string.wsdh2);
                        }
                        break;
                    case "5.6":
                    case "5.7":
                        // order_status "0", "1" or "2" shows only tk. Any other value, for example
                        // "3", shows only th.
                        if (order_status.equals("0") || order_status.equals("1") || order_status.equals("2")) {
                            mRefundTypeTh.setVisibility(View.GONE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        } else {
                            mRefundTypeTh.setVisibility(View.VISIBLE);
                            mRefundTypeTk.setVisibility(View.GONE);
                            tv_msg.setText(R.string.wsdh2);
                        }
                        break;
                }
                break;
        }

    }

    /**
     * The th row always sends status "2". The tk row maps as follows. For type "1" or "3": status
     * "5.5" sends "0" when order_status is "1" and "1" otherwise; "2.1" sends "1"; "3.1" sends
     * "2"; "1.1" sends "0"; any other status, such as "4.1", sends "4". Type "2" always sends "0".
     * Any other type does nothing.
     */
    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_type_th:
                startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2")
                        .putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_tk:
                if (type.equals("1") || type.equals("3")) {
                    if (status.equals("5.5")) {
                        if (order_status.equals("1")) {
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0")
                                    .putExtra("refundItem", orderRefundItem));
                        } else {
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1")
                                    .putExtra("refundItem", orderRefundItem));
                        }
                    } else if (status.equals("2.1")) {
                        Log.e("退退退退退", "    退退退退退");
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1")
                                .putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("3.1")) {
                        Log.e("退退退退退1", "    退退退退退1");
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2")
                                .putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("1.1")) {
                        Log.e("退退退退退2", "    退退退退退2");
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0")
                                .putExtra("refundItem", orderRefundItem));
                    } else {
                        Log.e("退退退退退3", "    退退退退退3");
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "4")
                                .putExtra("refundItem", orderRefundItem));
                    }
                } else if (type.equals("2")) {
                    Log.e("退退退退退4", "    退退退退退4");
                    startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0")
                            .putExtra("refundItem", orderRefundItem));
                }
                break;
        }
    }
}
