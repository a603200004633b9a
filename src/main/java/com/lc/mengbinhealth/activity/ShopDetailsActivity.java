/*
 * Shows a store's logo, name, follower count, address, create time and description, loaded by the
 * store id from the intent, and turns the rows into actions. onSuccess keeps the whole response in
 * infoPost and copies phone, QR code and name into fields that onClick reads later. The phone row
 * goes through a runtime CALL_PHONE request; PermissionGen routes a granted result with code 102
 * to callPhone, which opens the dialer. Other rows post a route event, open customer chat after a
 * login check, show the QR dialog or open the qualification screen.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ShopInfoPost;
import com.lc.mengbinhealth.dialog.ShopQrDialog;
import com.lc.mengbinhealth.eventbus.RouteEvent;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {


    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;


    /**
     * 店铺二维码
     */
    public String shopQr = "";
    /**
     * 店铺名称
     */
    public String title="";

    /**
     * Set only by a successful load. The address row reads lat and lng from it, and the
     * qualification row reads the two file fields.
     */
    public ShopInfoPost.Info infoPost;


    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // On a non-zero code every field keeps its default, so phone stays null and shopQr
            // stays empty.
            if (info.code == 0) {
                infoPost=info;
                GlideLoader.getInstance().get(ShopDetailsActivity.this, info.logo, mShopdetailIvLogo);
                // title is assigned inline so the QR dialog can show the store name.
                mShopdetailTvShopName.setText(title=info.store_name);
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                // The address, create-time and description rows filled next each expect a TextView
                // as their second child; any other child type there makes the cast throw.
                shopQr=info.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);

            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // Without a store_id extra, the request is sent with a null id.
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);

    }


    /**
     * Filled from the loaded store. The phone row asks for permission only when TextUtil.isNull
     * reports this is set, and callPhone builds its tel: URI from it.
     */
    public String phone;


    @OnClick({R.id.shopdetail_rl_address, R.id.shopdetail_rl_phone,  R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj,R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_address:
                // Posts the store's coordinates, with 0 as the first argument, as a RouteEvent on
                // the default EventBus; this screen registers no handler for it.
                EventBus.getDefault().post(new RouteEvent(0,infoPost.lat,infoPost.lng));

                break;
            case R.id.shopdetail_rl_phone:
                if (!TextUtil.isNull(phone)) {
                    // Request code 102 links this request to callPhone through its
                    // @PermissionSuccess annotation, so a denial never reaches callPhone.
                    PermissionGen.with(this)
                            .addRequestCode(102)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;


            case R.id.shopdetail_rl_lxmj:
                // Chat opens only inside the login callback, after connectWeb has been given the
                // member id.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        connectWeb(BaseApplication.BasePreferences.readMemberId());
                        WebSocketSetting.getIntance().setDiversion_id("1003");
                        context.startActivity(new Intent(context,CustomerActivity.class).putExtra("shop_id","1").putExtra("shop_title","平台客服"));
                    }
                }, 200);
                break;
            case R.id.shopdetail_rl_shopqr:
                if (TextUtil.isNull(shopQr)) {
                    ToastUtils.showShort("暂无店铺二维码");
                } else {
                    new ShopQrDialog(this,shopQr,title).show();
                }
                break;

            case R.id.shopdetail_rl_zzxx:
                startActivity(new Intent(this,IdentificationActivity.class).putExtra("business_file",infoPost.business_file)
                        .putExtra("licence_file",infoPost.licence_file));
                break;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands every permission result to PermissionGen, which calls the annotated method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; for
        // example, a phone of 123 gives the URI tel:123.
        Intent callIntent = new Intent();
        callIntent.setAction(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phone);
        callIntent.setData(uri);
        startActivity(callIntent);
    }


}
