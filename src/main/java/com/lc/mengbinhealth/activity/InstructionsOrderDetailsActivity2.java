/*
 * Shows an offline order's details, loaded with a GET that sends the "integral_order_id" and
 * "type" extras, and lets the user delete the order or dial the shop. The detail callback builds a
 * title row plus shop, money and express rows, then refreshes the adapter. Deletion sends one of
 * two requests chosen by the "type" extra. As in the other details screen, an UnderOrderInfo event
 * saves the shop phone, and callPhone dials it once the CALL_PHONE permission is granted.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DeleteUnderLineOrderGet;
import com.lc.mengbinhealth.conn.DeleteUnderLineOrderGet2;
import com.lc.mengbinhealth.conn.OrderUnderDetailsGet;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderMoneyView;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderShopView;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderTitleView;
import com.lc.mengbinhealth.deleadapter.OrderOfflineExpressView;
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

public class InstructionsOrderDetailsActivity2 extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;

    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The shop row also gets the "type" extra, and notifyDataSetChanged runs after all rows are
     * added so the list redraws with them; when code is not 0, nothing is added and no refresh is
     * made.
     */
    private OrderUnderDetailsGet orderUnderDetailsPost = new OrderUnderDetailsGet(new AsyCallBack<UnderOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, UnderOrderInfo info) throws Exception {
            Log.i("i", "onSuccess: " );
            if (info.code == 0) {
                setList(new InstructionsOrderTitleView(context));
                Log.i("i", "onSuccess: " + info.orderShopItem);
                if ("2".equals("2"))
                {

                    if (info.orderShopItem != null) {
                        addList(new InstructionsOrderShopView(context, info.orderShopItem,getIntent().getStringExtra("type")));
                    }
                }

                Log.i("i", "onSuccess: " + info.moneyItem);
                if (info.moneyItem != null) {
                    addList(new InstructionsOrderMoneyView(context, info.moneyItem, info));
                }

                Log.i("i", "onSuccess: " + info.orderExpressItem);
                if (info.orderExpressItem != null) {
                    addList(new OrderOfflineExpressView(context, info.orderExpressItem));
                }
                // Logs how many row adapters exist; on success with every item present this is 4
                // (title, shop, money, express).
                Log.i("i", "onSuccess: " + adapter.getAdaptersCount());

                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The indicators are closed here for the same reason as in the first details screen:
            // refresh and load-more are disabled below.
            Log.i("i", "onEnd: " );
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order_details2);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // The order id and the type both come from the launching intent, and the type is also read
        // again at delete time.
        orderUnderDetailsPost.order_id = getIntent().getStringExtra("integral_order_id");
        orderUnderDetailsPost.type = getIntent().getStringExtra("type");
        orderUnderDetailsPost.execute();
    }

    /**
     * The callbacks for both delete requests behave alike: they show the message, close the screen
     * on code 0, and post OrderItem either way.
     */
    public DeleteUnderLineOrderGet deleteOrderGet = new DeleteUnderLineOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                finish();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    public DeleteUnderLineOrderGet2 deleteOrderGet2 = new DeleteUnderLineOrderGet2(new AsyCallBack<Info>() {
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

                    // For example, type "2" sends the id as course_order_id through
                    // deleteOrderGet, and type "1" or any other value sends it as
                    // store_engineer_order_id through deleteOrderGet2.
                    if(getIntent().getStringExtra("type").equals("2")){
                        deleteOrderGet.course_order_id = getIntent().getStringExtra("integral_order_id");
                        deleteOrderGet.execute();
                    }else {
                        deleteOrderGet2.store_engineer_order_id = getIntent().getStringExtra("integral_order_id");
                        deleteOrderGet2.execute();
                    }


            }
        }.show();
    }
    /**
     * This field holds the number from event() until the permission grant calls callPhone.
     */
    private String phone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo orderInfo) {
        // orderShopItem must be non-null here; a blank phone shows a toast instead of asking for
        // permission.
        phone = orderInfo.orderShopItem.phone;
        if (!TextUtil.isNull(phone)) {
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
        // PermissionGen matches request code 101 to callPhone's annotation.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // The dialer opens with the number pre-filled and does not place the call itself.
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
