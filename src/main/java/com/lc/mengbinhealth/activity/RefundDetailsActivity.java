/*
 * Shows the refund details of one order line and offers contact actions. onCreate reads the
 * "integral_order_id" extra into refundDetailsGet and runs it. The callback builds the list from a
 * title view plus whichever optional sections the response carries, and keeps the response and its
 * phone for the click handlers. Pull-to-refresh and any posted OrderItem event run the same
 * request again, and onEnd stops the refresh indicators. The dial button asks for CALL_PHONE
 * through PermissionGen, which calls callPhone on request code 103 once the permission is granted.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.RefundDetailsGet;
import com.lc.mengbinhealth.deleadapter.AmendApplicationView;
import com.lc.mengbinhealth.deleadapter.RefundDetailAddressView;
import com.lc.mengbinhealth.deleadapter.RefundDetailBottomView;
import com.lc.mengbinhealth.deleadapter.RefundDetailExpressView;
import com.lc.mengbinhealth.deleadapter.RefundDetailExstateView;
import com.lc.mengbinhealth.deleadapter.RefundDetailFailView;
import com.lc.mengbinhealth.deleadapter.RefundDetailMoneyView;
import com.lc.mengbinhealth.deleadapter.RefundDetailTitleView;
import com.lc.mengbinhealth.deleadapter.RevokeAndChangeView;
import com.lc.mengbinhealth.entity.RefundDetailInfo;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.refund_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refund_detail_lxkf)
    LinearLayout mRefundDetailLxkf;
    @BindView(R.id.refund_detail_bddh)
    LinearLayout mRefundDetailBddh;
    @BindView(R.id.refund_detail_zxpt)
    LinearLayout mRefundDetailZxpt;
    /**
     * One request object is shared by every call: its order_goods_id is set once in onCreate and
     * reused by each later execute, from the refresh listener and from onEvent alike.
     */
    public RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            // Kept for the customer-service click, which reads the store name from it and ignores
            // taps while it is still null before the first response.
            currentInfo = info;
            phone = info.phone;
            // The title view starts the list and each non-null section is appended after it, so
            // the on-screen order follows the order of these checks.
            setList(new RefundDetailTitleView(context, info.refundDetailTitleItem));
            if (info.addressItem != null)
                addList(new RefundDetailAddressView(context, info.addressItem));
            // No revoke/change view for status 5.5, 5.6 and 5.7
            if (info.revokeAndChangeItem != null && !info.refundDetailTitleItem.status.equals("5.5") && !info.refundDetailTitleItem.status.equals("5.7") && !info.refundDetailTitleItem.status.equals("5.6"))
                addList(new RevokeAndChangeView(context, info.revokeAndChangeItem));
            if (info.moneyItem != null)
                addList(new RefundDetailMoneyView(context, info.moneyItem));
            if (info.expressItem != null)
                addList(new RefundDetailExpressView(context, info.expressItem));
            if (info.exstateItem != null)
                addList(new RefundDetailExstateView(context, info.exstateItem));
            if (info.failItem != null)
                addList(new RefundDetailFailView(context, info.failItem));
            if (info.amendApplicationItem != null)
                addList(new AmendApplicationView(context, info.amendApplicationItem));
            if (info.bottomItem != null)
                addList(new RefundDetailBottomView(context, info.bottomItem));

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here, but load more is disabled in onCreate, so only the
            // refresh call has a visible effect.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private RefundDetailInfo currentInfo;
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tkxq));
        // Registered so that an OrderItem event, such as the one RefundLogisticsActivity posts
        // after a successful return submission, reloads this page.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);

        // The page shows one detail record with no paging, so only pull-to-refresh stays enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refundDetailsGet.execute();
            }
        });
        refundDetailsGet.order_goods_id = getIntent().getStringExtra("integral_order_id");
        refundDetailsGet.execute();
    }


    /**
     * POSTING runs the handler on the thread that posted the event. It calls execute(context,
     * false) rather than the plain execute used on refresh.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        refundDetailsGet.execute(context, false);
    }

    @OnClick({R.id.refund_detail_lxkf, R.id.refund_detail_bddh, R.id.refund_detail_zxpt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_detail_lxkf:
                // Without a loaded response there is no store name to pass, so the tap is ignored.
                if (currentInfo == null)
                    break;
                connectWeb(BaseApplication.BasePreferences.readMemberId());
                // The diversion id and shop type are written to the WebSocketSetting singleton
                // before the chat screen is started.
                WebSocketSetting.getIntance().setDiversion_id("1005");
                WebSocketSetting.getIntance().setShopType("1");
                startActivity(new Intent(context, CustomerActivity.class).putExtra("shop_id", "1").putExtra("shop_title", currentInfo.refundDetailTitleItem.store_name));
                break;
            case R.id.refund_detail_bddh:
                // The permission request is only made when the response carried a phone number;
                // otherwise a fixed toast is shown.
                if (!TextUtil.isNull(phone))
                    PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                else
                    ToastUtils.showShort("暂无电话");
                break;
            case R.id.refund_detail_zxpt:
                ToastUtils.showShort("功能正在开发中");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets PermissionGen invoke the method annotated for request
        // code 103.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself; a phone of 12345 gives the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
