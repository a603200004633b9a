/*
 * Runs the create-store form. It fills the region, phone and hotline fields from stored
 * preferences. It filters the name and address fields to letters, digits and CJK characters as the
 * user types. It re-runs check() after each text edit, agreement toggle and region pick, and
 * check() alone sets isCanCreate, which the create button reads. The shared createStorePost gets
 * its region fields at start-up or from the region picker, and gets the rest when the user
 * submits. A reply with code 0 sends broadcast 4, closes ShopAdmissionActivity and finishes this
 * screen.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.ShopAddressActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.conn.CreateStorePost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.app.KeyboardUtil;
import com.lc.mengbinhealth.view.CheckView;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.agree_check)
    CheckView cvYs;
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    /**
     * Set only by check(). The create click is silently ignored while it is false.
     */
    private boolean isCanCreate = false;
    @BindView(R.id.store_classify)
    TextView store_classify;
    /**
     * Built on the first showTimeWheel() call and reused after that, so setPicker runs only once.
     */
    OptionsPickerView pvOptions;
    /**
     * Category labels. The position of the picked label is what gets sent as shop_type, so the
     * order of this list matters.
     */
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * Index of the picked category. It stays 0 until the picker reports a selection.
     */
    int shop_type;

    /**
     * The reply message is shown whatever the code is. Only code 0 sends broadcast 4, closes the
     * admission screen in the activity stack and finishes this one.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound yet at this point. ButterKnife binding and all view setup happen in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_create_store_2020);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        initData();
        // The region label is child 1 of the area row. check() and the region callback read the
        // same child, so the row's layout order must stay as it is.
        TextView tv_area = (TextView) mCreateStoreArea.getChildAt(1);
        // The request is filled from preferences so that a submit works without opening the region
        // picker. The label shows the three names joined with no separator.
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        tv_area.setText(new StringBuffer(createStorePost.province)
                .append(createStorePost.city)
                .append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher reads the whole field, not just the change. When the filtered text
                // differs, setText re-enters this watcher. On that second pass the text already
                // equals its filtered form, so the recursion stops.
                String editable = mCreateStoreName.getText().toString();
                String str = stringFilter(editable);
                if (!editable.equals(str)) {
                    mCreateStoreName.setText(str);

                    // setText resets the caret, so it is moved to the end. For example, typing
                    // "Shop#1" becomes "Shop1" with the caret at 5.
                    mCreateStoreName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the filtered rewrite, so the button state
                // follows the final text.
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = mCreateStoreAddress.getText().toString();
                String str = stringFilter(editable);
                if (!editable.equals(str)) {
                    mCreateStoreAddress.setText(str);

                    mCreateStoreAddress.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
        // This label is for display only. At submit time the phone is read from preferences again.
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        tv_hot.setText(BaseApplication.BasePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Fades the hotline row in from fully transparent to opaque over 1000 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ll_hot, "alpha", 0.0F, 1.0F);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    // 初始化门店分类
    private void initData() {
        // Indices 0, 1 and 2 of these items are the shop_type values sent to the server.
        mOptionsItems.add("养生门店");
        mOptionsItems.add("健身门店");
        mOptionsItems.add("商城门店");
    }

    // 分类选择器
    private void showTimeWheel() {
        // Hides the soft keyboard before the bottom picker opens, so it does not cover the wheel.
        KeyboardUtil.hideKeyboard(this);
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes mOptionsItems. Picking the second label, for example, shows
                    // "健身门店" and sets shop_type to 1.
                    String tx = mOptionsItems.get(options1);
                    store_classify.setText(tx);
                    shop_type = options1;
                }
            }).setContentTextSize(18).build();

            pvOptions.setPicker(mOptionsItems);
        }
        pvOptions.show();
    }

    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are removed before dialing, so a hotline shown as "12,34" dials tel:1234.
                String phone = tv_hot.getText().toString().replaceAll(",", "");
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }

    /**
     * Checks name, region, address, agreement and category in that order. The first failure greys
     * the button, clears isCanCreate and returns 1, 3, 4, 5 or 6. If all checks pass, it enables
     * the button and returns 10.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        TextView tv_area = (TextView) mCreateStoreArea.getChildAt(1);
        // The label still holding the "please select region" string means no region is set,
        // neither from preferences nor from the picker.
        if (tv_area.getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }

        if (!cvYs.isCheck()) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 5;
        }

        // The category label stays empty until the picker reports a selection.
        if ("".equals(store_classify.getText().toString())) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 6;
        }

        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 10;
    }

    @OnClick({R.id.create_store_fwxy, R.id.agree_layout, R.id.create_store_area, R.id.create_store_create,R.id.store_classify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_classify:
                showTimeWheel();
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement),
                        "https://health-store.example/v2.0/html/article_view?article_id=34");
                break;
            case R.id.agree_layout:
                // Toggles the agreement box and re-validates right away, so the button reflects
                // the new state.
                cvYs.setCheck(!cvYs.isCheck());
                check();
                break;
            case R.id.create_store_area:
                //地址选择框
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem) {

                        // If any level is null, the label and request are left unchanged and no
                        // re-check runs.
                        if (provinceItem == null || cityItem == null || areaItem == null)
                            return;
                        TextView tv_area = (TextView) mCreateStoreArea.getChildAt(1);
                        tv_area.setText(provinceItem.name + cityItem.name + areaItem.name);
                        // After a real pick, the label changes from its placeholder colour to s20.
                        tv_area.setTextColor(getResources().getColor(R.color.s20));
                        createStorePost.province = provinceItem.name;
                        createStorePost.city = cityItem.name;
                        createStorePost.area = areaItem.name;
                        check();
                    }
                });
                break;
            case R.id.create_store_create:
                // When isCanCreate is false the tap does nothing. check() has already greyed the
                // button.
                if (isCanCreate) {
                    // The name and address are trimmed again at submit. The region fields were
                    // already set at start-up or by the picker.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    // The int index is turned into text, for example 2 becomes "2".
                    createStorePost.shop_type = shop_type + "";
                    createStorePost.execute();
                }
                break;
        }
    }

    /**
     * Removes every character outside ASCII letters, ASCII digits and U+4E00–U+9FA5, then trims
     * the result. For example, "My Shop#1" becomes "MyShop1". The pattern is compiled on each
     * call.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 只保留字母数字和汉字
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }

}
