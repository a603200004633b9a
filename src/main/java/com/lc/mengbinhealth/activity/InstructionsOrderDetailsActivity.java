/*
 * Shows one order's details, fetched by the id passed in the "integral_order_id" extra, and lets
 * the user delete that order or dial the shop's phone number. onAsyLayoutInit binds the views,
 * registers with EventBus and starts the detail request, whose callback builds the list rows from
 * the response. Deleting reuses the order_attach_id already set on the detail request, so it
 * depends on onAsyLayoutInit having run first. The UnderOrderInfo event stores a phone number in a
 * field that callPhone reads once the CALL_PHONE permission is granted.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DeleteOrderGet;
import com.lc.mengbinhealth.conn.OrderUnderDetailsPost;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderMoneyView;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderTitleView;
import com.lc.mengbinhealth.deleadapter.OrderOfflineExpressView;
import com.lc.mengbinhealth.deleadapter.OrderShopView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.UnderOrderInfo;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;

    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The title row goes in through setList and the other rows are added with addList, so the
     * order is title, shop, money, express; a null shop, money or express item leaves its row out,
     * and a non-zero code adds no rows at all.
     */
    private OrderUnderDetailsPost orderUnderDetailsPost = new OrderUnderDetailsPost(new AsyCallBack<UnderOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, UnderOrderInfo info) throws Exception {
            if (info.code == 0) {
                setList(new InstructionsOrderTitleView(context));
                if ("2".equals("2"))
                {

                    if (info.orderShopItem != null) {
                        addList(new OrderShopView(context, info.orderShopItem));
                    }
                }


                if (info.moneyItem != null) {
                    addList(new InstructionsOrderMoneyView(context, info.moneyItem, info));
                }
                if (info.orderExpressItem != null) {
                    addList(new OrderOfflineExpressView(context, info.orderExpressItem));
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed when the request ends, even though refresh and load-more
            // are disabled in onAsyLayoutInit.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are not bound yet at this point; ButterKnife binds them in
        // onAsyLayoutInit, and all setup that touches views waits for it.
        setContentViewAsy(R.layout.activity_instruction_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The registration is paired with the unregister in onDestroy, and it is what lets event()
        // receive UnderOrderInfo posts.
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // If the extra is absent, the id stays null and the request is sent without it.
        orderUnderDetailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderUnderDetailsPost.execute();
    }

    /**
     * The server message is shown whatever the result, the screen closes only when code is 0, and
     * an OrderItem event is posted in both cases.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                finish();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    @OnClick(R.id.instruction_details_scdd)
    public void onClick() {

        new AffirmDialog(context, "确认删除订单？") {
            @Override
            public void onAffirm() {

                    // The id copied here is the one loaded from the intent for the detail request.
                    deleteOrderGet.order_attach_id = orderUnderDetailsPost.order_attach_id;
                    deleteOrderGet.execute();

            }
        }.show();
    }
    /**
     * The number has to outlive event() because the permission result comes back later, through
     * callPhone.
     */
    private String phone;

    /**
     * This runs on the main thread and reads the phone from orderShopItem, so that item must be
     * non-null; a blank number shows a toast instead of asking for the permission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo orderInfo) {
        phone = orderInfo.orderShopItem.phone;
        if (!TextUtil.isNull(phone)) {
            // Request code 101 must match the @PermissionSuccess code on callPhone, or the dial
            // step never runs.
            PermissionGen.with(this)
                    .addRequestCode(101)
                    .permissions(
                            Manifest.permission.CALL_PHONE
                    )
                    .request();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to PermissionGen is what lets it call the method annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
