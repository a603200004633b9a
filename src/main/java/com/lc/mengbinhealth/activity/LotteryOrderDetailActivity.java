/*
 * Shows the detail of a lottery prize order whose id comes from the integral_order_id intent
 * extra. The post request fills status, delivery, product, order-number and time views, and it
 * wires the copy button and the function bar's callbacks. Setting an address (from the status-0
 * link or the bar) and confirming receipt each run their own request. When either returns code 0,
 * it reloads the detail and posts an OrderItem event so other screens can refresh. Pull-to-refresh
 * re-runs the detail request.
 */
package com.lc.mengbinhealth.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.LotteryConfirmTakePost;
import com.lc.mengbinhealth.conn.LotteryOrderDetailPost;
import com.lc.mengbinhealth.conn.LotterySetAddressPost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.LotteryOrderBean;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class LotteryOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.integral_order_detail_orderbar)
    LotteryFunctionBar functionBar;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //复制点击按钮
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;

    // 获取抽奖订单详情接口
    public LotteryOrderDetailPost post = new LotteryOrderDetailPost(new AsyCallBack<LotteryOrderBean>() {
        // Everything is rendered only when the response code is 0; any other code leaves the views
        // as they were.
        @Override
        public void onSuccess(String toast, int type, LotteryOrderBean lotteryOrderBean) throws Exception {
            super.onSuccess(toast, type, lotteryOrderBean);
            if (lotteryOrderBean.getCode() == 0) {
                // Must be non-null, since a switch on a null String throws NullPointerException.
                String status = lotteryOrderBean.getData().getStatus();
                // Made visible first because a reload may move the order out of status 0, which
                // hides it. A status matching no case leaves it visible with its old text.
                tvAddress.setVisibility(View.VISIBLE);
                //订单状态
                switch (status) {
                    // Status 0 has no address yet, so the contact and address lines are hidden and
                    // the location line becomes a link that opens address selection.
                    case "0":
                        tvStatus.setText("待领取");
                        ivStatus.setImageResource(R.mipmap.ddxq_dfh_yfk);
                        tvTel.setVisibility(View.GONE);//联系商家
                        tvLocation.setText("填写收货地址");
                        tvAddress.setVisibility(View.GONE);//配送地址
                        // Resets the address block's margins to zero. Only statuses 0 and 1 do
                        // this; 2 and 3 keep the layout's margins.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, 0, 0);
                        llDz.setLayoutParams(lp);
                        //添加收货地址
                        tvLocation.setOnClickListener(view -> {
                            selectAddress();
                        });
                        break;
                    case "1":
                        tvStatus.setText("待发货");
                        ivStatus.setImageResource(R.mipmap.ddxq_dfh_yfk);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(lotteryOrderBean.getData().getName() + "   " + lotteryOrderBean.getData().getPhone());
                        // Joins province, city, area, street and address with no separators after
                        // the prefix; for example A, B, C, D and E give the prefix followed by
                        // ABCDE.
                        tvAddress.setText(new StringBuffer().append("地址:").append(lotteryOrderBean.getData().getProvince()).append(lotteryOrderBean.getData().getCity()).append(lotteryOrderBean.getData().getArea()).append(lotteryOrderBean.getData().getStreet()).append(lotteryOrderBean.getData().getAddress()).toString());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, 0);
                        llDz.setLayoutParams(params);
                        break;
                    case "2":
                        tvStatus.setText("已发货");
                        ivStatus.setImageResource(R.mipmap.ddxq_psz);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(lotteryOrderBean.getData().getName() + "   " + lotteryOrderBean.getData().getPhone());
                        tvAddress.setText(new StringBuffer().append("地址:").append(lotteryOrderBean.getData().getProvince()).append(lotteryOrderBean.getData().getCity()).append(lotteryOrderBean.getData().getArea()).append(lotteryOrderBean.getData().getStreet()).append(lotteryOrderBean.getData().getAddress()).toString());
                        break;
                    case "3":
                        tvStatus.setText("已收货");
                        ivStatus.setImageResource(R.mipmap.ddxq_jycg);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(lotteryOrderBean.getData().getName() + "   " + lotteryOrderBean.getData().getPhone());
                        tvAddress.setText(new StringBuffer().append("地址:").append(lotteryOrderBean.getData().getProvince()).append(lotteryOrderBean.getData().getCity()).append(lotteryOrderBean.getData().getArea()).append(lotteryOrderBean.getData().getStreet()).append(lotteryOrderBean.getData().getAddress()).toString());
                        break;
                }
                // The product fields below are filled for every status, including ones the switch
                // does not match.
                GlideLoader.getInstance().get(lotteryOrderBean.getData().getFile(), ivGood);
                tvTitle.setText(lotteryOrderBean.getData().getPrize_title());
                tvAttr.setText(lotteryOrderBean.getData().getAttr());
                // Prefixes the quantity with x, so 2 shows as x2.
                tvNum.setText("x" + lotteryOrderBean.getData().getQuantity());

                tvOrderNo.setText("订单编号:" + lotteryOrderBean.getData().getOrder_number());
                tvTime.setText("抽奖时间:" + lotteryOrderBean.getData().getCreate_time());
                //复制订单编号
                tvCopy.setOnClickListener(view -> {
                    // Copies the raw order number to the system clipboard through the framework
                    // ClipboardManager, then shows a confirming toast.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(lotteryOrderBean.getData().getOrder_number());
                    ToastUtils.showShort("复制成功");
                });
                // The bar receives the status so it can choose its actions, and each callback
                // reuses this response's data and post.order_id.
                functionBar
                        .setStatus(status)
                        .setCallBack(new LotteryFunctionBar.CallBack() {
                            @Override
                            public void address() {
                                selectAddress();
                            }

                            // Opens the logistics screen with the express fields and order id, and
                            // marks it with status draw.
                            @Override
                            public void logistics() {
                                //查看物流
                                startActivity(new Intent(LotteryOrderDetailActivity.this, LogisticsDetailsActivity.class)
                                        .putExtra("express_value", lotteryOrderBean.getData().getExpress_value())
                                        .putExtra("express_number", lotteryOrderBean.getData().getExpress_number())
                                        .putExtra("integral_order_id", post.order_id)
                                        .putExtra("status", "draw"));
                            }

                            // Asks for confirmation first; only onAffirm sets the order id on
                            // confirmTakePost and sends it.
                            @Override
                            public void getGood() {
                                //确认收货
                                new AffirmDialog(LotteryOrderDetailActivity.this,"确认已收到货？"){
                                    @Override
                                    public void onAffirm() {
                                        confirmTakePost.order_id = post.order_id;
                                        confirmTakePost.execute();
                                    }
                                }.show();
                            }
                        });
            }
        }
    });

    /**
     * Binds the chosen address to the order; success is judged by info.code.
     */
    private LotterySetAddressPost setAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 the detail is reloaded to show the new status, and OrderItem is broadcast;
            // the toast shows the message on any code.
            if (info.code == 0) {
                post.execute();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    //确认已收货
    private LotteryConfirmTakePost confirmTakePost = new LotteryConfirmTakePost(new AsyCallBack<Info>() {
        // Confirms receipt with the same code-0 reload and broadcast as setAddressPost.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                post.execute();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    /**
     * Opens the address picker. A null selection only shows a toast; otherwise the chosen address
     * id and this order's id are set on setAddressPost before it runs.
     */
    private void selectAddress() {
        //选择收货地址
        AddressActivity.StartActivity(this, selectItem -> {
            if (selectItem != null) {
                setAddressPost.member_address_id = selectItem.member_address_id;
                // Uses the id that onAsyLayoutInit read from the intent.
                setAddressPost.activity_order_id = post.order_id;
                setAddressPost.execute();

            } else {
                ToastUtils.showShort("请选择地址");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound later in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_lottery_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.ddxq));
        //设置背景
        ChangeUtils.setViewBackground(rl_bg);
        // Load-more is disabled; the onLoadMore handler below only closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the request is started here; finishRefresh runs right after, so the
                // indicator closes before the response arrives.
                post.execute(context, false);
                smartRefreshLayout.finishRefresh();
            }
        });
        //获取订单id
        post.order_id = getIntent().getStringExtra("integral_order_id");
        // The order id must be set before this first execute, since the request and every later
        // callback read post.order_id.
        post.execute();
    }
}
