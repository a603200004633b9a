/*
 * Collects a new shipping address and submits it. The fields come from typed input, a contact
 * picked from the phone, a region dialog and a location event. Region, location and coordinates go
 * onto the shared request as soon as they are chosen. Name, phone, house number and the default
 * flag are copied over only when the submit button passes validation. Once the server accepts the
 * address, an AddressResult event is posted and the screen closes. The activity listens on
 * EventBus from onCreate until onDestroy, which is how it receives the chosen location.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AddAddressPost;
import com.lc.mengbinhealth.dialog.FrightDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddressResult;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.AddressVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增地址
 */


public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.add_ll_lxr)
    LinearLayout mAddLlLxr;
    @BindView(R.id.add_ll_name)
    EditText mAddLlName;
    @BindView(R.id.add_ll_phone)
    EditText mAddLlPhone;
    @BindView(R.id.add_ll_area)
    LinearLayout mAddLlArea;
    @BindView(R.id.add_tv_areaname)
    TextView mAddtvAreaName;
    @BindView(R.id.add_tv_xxdz)
    TextView mAddTvXxdz;
    @BindView(R.id.add_ll_xxdz)
    LinearLayout mAddLlXxdz;
    @BindView(R.id.addadd_ll_mph)
    EditText mEditaddMph;
    @BindView(R.id.addadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.addadd_tv_add)
    TextView mEditaddTvAdd;

    private FrightDialog frightDialog;

    /**
     * Shared request that the region dialog, the location event and the submit button each fill in
     * part of.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the outcome. Only code 0 broadcasts the result
            // and closes the screen.
            ToastUtils.showShort(info.message);
            if (info.code==0){
                EventBus.getDefault().post(new AddressResult(0,new Address()));
                finish();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.add_add));
        initDate();

    }


    private void initDate() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            // 得到选中条目的Uri
            Uri contactData = data.getData();
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            // 取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            String name = cursor.getString(nameFieldColumnIndex);
            // The picked row's _ID is used to look up phone rows. When several rows match, the
            // last number read wins after formatting.
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            cursor.close();
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + " = " + contactId, null, null, null);
            String phoneNum = null;
            while (phone.moveToNext()) {
                phoneNum = PhoneUtils.formatPhoneNum(phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim());
            }
            phone.close();
            // 设置联系人名字和电话
            mAddLlName.setText(name);
            mAddLlPhone.setText(phoneNum);

        }


    }


    @OnClick({R.id.add_ll_lxr, R.id.add_ll_area, R.id.add_ll_xxdz, R.id.addadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            // The contact picker opens only after the contacts permissions have been granted.
            case R.id.add_ll_lxr://联系人
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                });
                break;
            case R.id.add_ll_area://省市地区
                if (frightDialog == null) {
                    // The dialog is created once and reused. Each selection overwrites province,
                    // city, area and street on the request and shows them separated by two spaces.
                    frightDialog = new FrightDialog(context, null, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // The placeholder street option is stored as an empty street.
                            mAddtvAreaName.setText((addAddressPost.province = province.name) + "  " + (addAddressPost.city = city.name) + "  " + (addAddressPost.area = area.name) + "  " + (addAddressPost.street = ("暂不选择".equals(street.name) ? "" : street.name)));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.add_ll_xxdz://详细地址
                // Passes the region text so the address search can start from the chosen region.
                startActivity(new Intent(context,SearchAddressActivity.class).putExtra("address",mAddtvAreaName.getText().toString().trim()));
                break;
            case R.id.addadd_tv_add:

                // Checks run in order: name, phone, region, detailed location, house number. The
                // first failure stops the submit. Empty fields show their hint or a prompt.
                if (TextUtil.isNull(mAddLlName.getText().toString().trim())){
                    ToastUtils.showShort(mAddLlName.getHint());
                    return;
                }
                addAddressPost.name=mAddLlName.getText().toString().trim();
                // An invalid phone returns without any message from this method.
                if (PhoneUtils.checkPhone(mAddLlPhone.getText().toString().trim())){
                    addAddressPost.phone=mAddLlPhone.getText().toString().trim();
                }else{
                    return;
                }
                if (TextUtil.isNull(mAddtvAreaName.getText().toString().trim())){
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtil.isNull(mAddTvXxdz.getText().toString().trim())){
                    ToastUtils.showShort("请选择详细地址");
                    return;
                }
                addAddressPost.location_address=mAddTvXxdz.getText().toString().trim();
                if (TextUtil.isNull(mEditaddMph.getText().toString().trim())){
                    ToastUtils.showShort(mEditaddMph.getHint());
                    return;
                }
                addAddressPost.address=mEditaddMph.getText().toString().trim();
                // The default switch maps to "1" when checked and "0" when not.
                addAddressPost.is_default=mEditaddLlSzmr.isCheck()?"1":"0";
                addAddressPost.execute(context,true);
                break;

        }
    }

    /**
     * Runs on the main thread when an Address is posted. It fills the detailed location and stores
     * the latitude and longitude as strings for the submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Address info) {

        mAddTvXxdz.setText(addAddressPost.location_address=info.location_address);
        addAddressPost.lat=info.lat+"";
        addAddressPost.lng=info.lng+"";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity no longer receives Address events.
        EventBus.getDefault().unregister(this);
    }
}
