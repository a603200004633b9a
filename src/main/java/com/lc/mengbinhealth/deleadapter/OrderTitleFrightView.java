/*
 * Shows the single header row of an order detail screen: the status panel and icon, consignee name
 * and address, a countdown for unpaid orders, and an express row whose tap opens a follow-up
 * screen. The adapter receives the order item and the order attach id at construction and reads
 * them on every bind. onBindViewHolder first hides the status panels, then picks what to show from
 * the status string, with distribution_type and dada refining the shipped and completed cases. For
 * status "0" it registers a countdown with CountDownService, whose callback posts OrderItem events
 * on the EventBus.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LogisticsDetailsActivity;
import com.lc.mengbinhealth.activity.OneCityOrderDetailsActivity;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.OrderTitleFrightItem;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.OrderCountDowmView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情标题
 */

public class OrderTitleFrightView extends DelegateAdapter.Adapter<OrderTitleFrightView.ViewHolder> {

    /**
     * Built once in the constructor and handed back on every onCreateLayoutHelper call, so vlayout
     * lays this adapter out as a linear block.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Order data read on each bind. The adapter offers no setter, so the same item is shown for
     * the adapter's lifetime.
     */
    private OrderTitleFrightItem goodItem;
    /**
     * Passed to both follow-up screens under the extra key integral_order_id when the express row
     * is tapped.
     */
    private String mOrder_attach_id;

    public OrderTitleFrightView(Activity activity, OrderTitleFrightItem goodItem, String order_attach_id) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
        this.mOrder_attach_id = order_attach_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates city_express_order_details without attaching it, passes it through the scale
        // helper's loadViewGroup, and hands the result to the holder, which binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_express_order_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A stored main colour string tints the header background. It must be a form
        // Color.parseColor accepts, such as #RRGGBB, or the call throws IllegalArgumentException.
        // An empty or missing string falls back to the e7 colour resource.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            //改变背景色
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            //默认
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.e7));
        }
        // Holders are reused, so all four status panels are hidden first; each status branch below
        // then shows only its own panel.
        holder.mDsh.setVisibility(View.GONE);
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        holder.dfh.setVisibility(View.GONE);


        // Name and phone are joined by three spaces. The address is a plain concatenation of
        // province, city, area, street and details with no separators.
        holder.name.setText(goodItem.consignee_name + "   " + goodItem.consignee_phone);
        holder.address.setText("地址 : " + goodItem.address_province + goodItem.address_city + goodItem.address_area + goodItem.address_street + goodItem.address_details);


        //待付款
        if ("0".equals(goodItem.status)) {
            // Status "0": shows the unpaid panel, hides the express row, and starts a countdown
            // for the remaining payment time.
            holder.mDfk.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.express.setVisibility(View.GONE);

            Log.e("load: ", "goodItem.remaining_time" + goodItem.remaining_time);
            // The timer key is TimeContact.ORDERDETAIL plus the order attach number, so each order
            // gets its own timer in the service. The same key is later given to the countdown view
            // so it shows that timer.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(final CountDownService countDownService) {
                    Log.i("i", "onService: 1" + TimeContact.ORDERDETAIL + goodItem.order_attach_number + "&&" + goodItem.remaining_time);
                    countDownService.countDown(TimeContact.ORDERDETAIL + goodItem.order_attach_number, goodItem.remaining_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean state) throws Exception {
                            // A false state posts an OrderItem event. The check below can post a
                            // second one in the same callback when the timer for this key reads 0.
                            if (!state) {
                                EventBus.getDefault().post(new com.lc.mengbinhealth.eventbus.OrderItem());
                            }
                            if (0 == countDownService.getDownTimer(TimeContact.ORDERDETAIL + goodItem.order_attach_number)) {
                                EventBus.getDefault().post(new com.lc.mengbinhealth.eventbus.OrderItem());
                            }
                        }
                    });
                    // Runs inside the service callback, so the view only receives its tag once the
                    // service has called back.
                    holder.mCountDown.setTimerTag(TimeContact.ORDERDETAIL + goodItem.order_attach_number);
                }
            });


        } else if ("1".equals(goodItem.status)) {
            // Status "1": the first child of dfh reads 待配送 when distribution_type is "1" and 买家已付款
            // otherwise. distribution_type must not be null here, because equals is called on it.
            holder.dfh.setVisibility(View.VISIBLE);
            if (goodItem.distribution_type.equals("1")) {
                ((TextView) (holder.dfh.getChildAt(0))).setText("待配送");
            } else {
                ((TextView) (holder.dfh.getChildAt(0))).setText("买家已付款");
            }
            holder.express.setVisibility(View.GONE);
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        } else if ("2".equals(goodItem.status)) {
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) (holder.dfh.getChildAt(0))).setText("卖家已发货");
            // Status "2": shipped, with the express row shown.
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            holder.express.setVisibility(View.VISIBLE);

            // For courier delivery with a known phone, the express row becomes a plain line
            // showing the courier phone. Its first and third children are hidden, and the row is
            // disabled so a tap does not trigger the click listener.
            if (goodItem.distribution_type.equals("1") && !goodItem.distribution_tel.equals("")) {
                holder.complete.setVisibility(View.GONE);
                holder.dfh.setVisibility(View.VISIBLE);
                ((TextView) (holder.dfh.getChildAt(0))).setText("配送中");

                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) (holder.express.getChildAt(1))).setText("配送员电话:" + goodItem.distribution_tel);
                holder.express.getChildAt(2).setVisibility(View.GONE);
                holder.express.setEnabled(false);
            }

            // This check runs after the courier case, so when dada is "1" its text 配送信息 replaces
            // the phone line and the third child is shown again. dada must not be null.
            if (goodItem.dada.equals("1")) {
                holder.complete.setVisibility(View.GONE);
                holder.dfh.setVisibility(View.VISIBLE);
                ((TextView) (holder.dfh.getChildAt(0))).setText("配送中");

                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) (holder.express.getChildAt(1))).setText("配送信息");
                holder.express.getChildAt(2).setVisibility(View.VISIBLE);
            }

        } else if ("-1".equals(goodItem.status) || "4".equals(goodItem.status)) {
            // Status "-1" or "4": transaction closed, with no express row. Status "6" further down
            // renders the same way.
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) (holder.dfh.getChildAt(0))).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            holder.express.setVisibility(View.GONE);
        } else if ("3".equals(goodItem.status)) {
            // Status "3": shows the completed panel and the express row. The courier case below
            // again turns the row into a disabled phone line and hides dfh.
            holder.complete.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);

            if (goodItem.distribution_type.equals("1") && !goodItem.distribution_tel.equals("")) {
                holder.complete.setVisibility(View.VISIBLE);
                holder.dfh.setVisibility(View.GONE);
                holder.express.getChildAt(0).setVisibility(View.GONE);
                ((TextView) (holder.express.getChildAt(1))).setText("配送员电话:" + goodItem.distribution_tel);
                holder.express.getChildAt(2).setVisibility(View.GONE);
                holder.express.setEnabled(false);
            }

        } else if ("5".equals(goodItem.status)) {
            ((TextView) (holder.complete.getChildAt(0))).setText("申请售后中");
            // Status "5" reuses the completed panel, with its first child's label changed to 申请售后中
            // just above.
            holder.complete.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        } else if ("6".equals(goodItem.status)) {
            holder.dfh.setVisibility(View.VISIBLE);
            ((TextView) (holder.dfh.getChildAt(0))).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            holder.express.setVisibility(View.GONE);
        }

        // distribution_type "4" hides the ll_info block, and nothing in this adapter makes it
        // visible again.
        if (goodItem.distribution_type.equals("4")) {
            holder.ll_info.setVisibility(View.GONE);
        }


        // A new listener is set on every bind, replacing the previous one on a reused holder.
        holder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unless dada is "1", the tap opens LogisticsDetailsActivity with the express
                // number and value, the attach id and status "order". With dada "1" it opens
                // OneCityOrderDetailsActivity with only the attach id.
                if (!goodItem.dada.equals("1")) {
                    Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                    intent.putExtra("express_number", goodItem.express_number);
                    intent.putExtra("express_value", goodItem.express_value);
                    intent.putExtra("integral_order_id", mOrder_attach_id);
                    //status物流查询，订单查询
                    intent.putExtra("status", "order");
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OneCityOrderDetailsActivity.class);
                    intent.putExtra("integral_order_id", mOrder_attach_id);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, since this adapter only shows one kind of row.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the header for this order.
        return 1;
    }

    /**
     * Holds the header widgets. The fields are package-private so the binding class in this
     * package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;

        @BindView(R.id.order_title_dfh)
        RelativeLayout dfh;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for this holder and fills the annotated
            // fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
