/*
 * Edits one saved address passed in as the "address" intent extra, and the UpdataAddressPost
 * request object doubles as the form's pending state. Loading copies each address value into both
 * a view and that request. Area picks, contact picks and Address events from the EventBus each
 * overwrite their part of the request. Saving checks the fields in a fixed order and sends the
 * update, while the title-bar right action deletes the record by the same member_address_id.
 * Either request, on code 0, posts an AddressResult and closes the screen, and bus registration
 * lasts from layout init until onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DeleteAddressPost;
import com.lc.mengbinhealth.conn.UpdataAddressPost;
import com.lc.mengbinhealth.dialog.DeleteAddressDialog;
import com.lc.mengbinhealth.dialog.FrightDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddressResult;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.AddressVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {
    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;

    /**
     * The server message is toasted whatever the code; only code 0 posts an AddressResult carrying
     * an empty Address and finishes, so a failed save leaves the form open with its values intact.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });
    /**
     * Mirrors the update callback: toast always, then on code 0 notify subscribers with an empty
     * Address and close.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });
    /**
     * Created on the first area click and reused afterwards, so it is built with whatever address
     * was loaded at that moment.
     */
    private FrightDialog frightDialog;

    /**
     * May be null when no extra was passed; then the form starts empty and member_address_id is
     * never filled.
     */
    private Address address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_edit_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        // Needed for MainPo to receive Address events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            mEditaddLlName.setText(updataAddressPost.name = address.name);
            mEditaddLlPhone.setText(updataAddressPost.phone = address.phone);
            // Each assignment inside the expression also stores the part in the request, and the
            // parts are joined by two spaces, e.g. province A, city B, area C, street D shows "A
            // B  C  D".
            mEditaddTvAreaname.setText((updataAddressPost.province = address.province) + "  " + (updataAddressPost.city = address.city) + "  " + (updataAddressPost.area = address.area) + "  " + (updataAddressPost.street = address.street));
            mEditaddTvXxdz.setText(updataAddressPost.location_address = address.location_address);
            mph.setText(updataAddressPost.address = address.address);
            updataAddressPost.is_default = address.is_default;
            // Numeric coordinates become strings by concatenation, e.g. 31.2 becomes "31.2".
            updataAddressPost.lat = address.lat + "";
            updataAddressPost.lng = address.lng + "";
            // This id is the key for both the update and the delete, which copies it in
            // onRightClick.
            updataAddressPost.member_address_id = address.member_address_id;
            mEditaddLlSzmr.setCheck(address.is_default.equals("1"));
        }
        ChangeUtils.setViewColor(mEditaddTvAdd);
    }

    @Override
    public void onRightClick(View view) {
        // Deletion only starts from the dialog's onDelete, which copies the record id from the
        // update request before executing and then closes the dialog.
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz), getResources().getString(R.string.cancel), getResources().getString(R.string.delete_address)){
            @Override
            public void onDelete() {
                deleteAddressPost.member_address_id = updataAddressPost.member_address_id;
                deleteAddressPost.execute(EditAddressActivity.this.context, true);
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.editadd_ll_area, R.id.editadd_ll_lxr, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_area:
                if (frightDialog == null) {
                    frightDialog = new FrightDialog(context, address, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // The ternary binds tighter than the assignment, so street gets ""
                            // when the picked name equals the fixed label string and the name
                            // otherwise; with an empty street the text ends in two spaces, which
                            // trim removes when it is checked.
                            mEditaddTvAreaname.setText((updataAddressPost.province = province.name) + "  " + (updataAddressPost.city = city.name) + "  " + (updataAddressPost.area = area.name) + "  " + (updataAddressPost.street = "暂不选择".equals(street.name) ? "" : street.name));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.editadd_ll_lxr:
                // Both contacts permissions are requested first, and the picker opens only from
                // the success callback, with request code 1.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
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
            case R.id.editadd_ll_xxdz:
                // The current area text, trimmed, goes along as the "address" extra; the chosen
                // location comes back through MainPo rather than an activity result.
                startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", mEditaddTvAreaname.getText().toString().trim()));
                break;
            case R.id.editadd_tv_add:
                // Checks run as name, phone, area, detail, mph, and the first empty field toasts
                // its hint or message and stops, so later fields are not read.
                if (TextUtil.isNull(mEditaddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddLlName.getHint());
                    return;
                }
                updataAddressPost.name = mEditaddLlName.getText().toString().trim();
                // When checkPhone returns false, this method neither toasts nor sends; only the
                // name has been written to the request by then.
                if (PhoneUtils.checkPhone(mEditaddLlPhone.getText().toString().trim())) {
                    updataAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                    if (TextUtil.isNull(mEditaddTvAreaname.getText().toString().trim())) {
                        ToastUtils.showShort("请选择所在地区");
                        return;
                    }
                    if (TextUtil.isNull(mEditaddTvXxdz.getText().toString().trim())) {
                        ToastUtils.showShort("请选择详细地址");
                        return;
                    }
                    updataAddressPost.location_address = mEditaddTvXxdz.getText().toString().trim();
                    if (TextUtil.isNull(mph.getText().toString().trim())) {
                        ToastUtils.showShort(mph.getHint());
                        return;
                    }
                    updataAddressPost.address = mph.getText().toString().trim();
                    // The toggle maps to "1" or "0", the same encoding read back when the form is
                    // loaded.
                    updataAddressPost.is_default = mEditaddLlSzmr.isCheck() ? "1" : "0";
                    updataAddressPost.execute(context, true);
                }
                break;
        }
    }

    /**
     * Takes only location_address and the coordinates from the event; the area fields chosen in
     * the dialog stay as they were.
     */
    @Subscribe
    public void MainPo(Address address) {
        Log.e("MainPo: ", address.location_address);
        Log.e("MainPo: ", address.lat + "");
        Log.e("MainPo: ", address.lng + "");
        mEditaddTvXxdz.setText(updataAddressPost.location_address = address.location_address);
        updataAddressPost.lat = address.lat + "";
        updataAddressPost.lng = address.lng + "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested; the contact picker is the only activity this screen
        // starts for a result.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            // 选中的电话条目
            Uri contactData = data.getData();
            // The picked row's display name and _ID are read from its first row before the cursor
            // is closed.
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            //获取联系人姓名
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //获取条目id
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            // 按条目id查询电话号码
            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone._ID + " = ?",
                    new String[]{contactId},
                    null,
                    null
            );
            String mPhone = null;
            //取出电话号码
            while (phone.moveToNext()) {
                String phoneNumber = phone.getString(
                        phone.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneNumber = PhoneUtils.formatPhoneNum(phoneNumber.trim());
                mPhone = phoneNumber;
            }
            phone.close();
            mEditaddLlName.setText(username);
            mEditaddLlPhone.setText(mPhone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops MainPo from touching views after the activity is gone.
        EventBus.getDefault().unregister(this);
    }
}
