/*
 * Collects the fields for a new store and submits them through one CreateStorePost. Name and
 * address edits are filtered down to letters, digits and CJK characters. Every edit, type choice
 * and picker result reruns check(), which colours the create button and sets isCanCreate. The
 * post's province, city and area start from saved preferences and are replaced by the area picker,
 * and category comes from the main-project picker. The remaining fields are copied in when create
 * is tapped. A code-0 response closes ShopAdmissionActivity and this screen.
 */
package com.lc.mengbinhealth.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CreateStorePost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 创建门店
 */

public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    /**
     * cvSc, cvJs and cvYs act as one exclusive choice in onClick, and the checked one decides
     * shop_type on submit.
     */
    @BindView(R.id.cv_sc)
    CheckView cvSc;
    @BindView(R.id.cv_js)
    CheckView cvJs;
    @BindView(R.id.cv_ys)
    CheckView cvYs;
    /**
     * Child 1 of this row is the TextView that check() compares with the placeholder string. It is
     * visible only while cvSc is chosen.
     */
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    /**
     * Child 1 holds the area text. It is prefilled from preferences and rewritten by the area
     * picker.
     */
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.ll_js)
    LinearLayout llJs;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    /**
     * Contact row. Tapping it asks for confirmation before opening the dialer with the number
     * shown in tv_hot.
     */
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    /**
     * Written only by check(); a tap on create sends nothing while it is false.
     */
    private boolean isCanCreate = false;

    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code is.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(4);
                // ShopAdmissionActivity is also finished through ActivityStack, so back navigation
                // does not return to it after a successful create.
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        // The same child index 1 is read back by check() and rewritten by the area picker.
        TextView tv_area = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        // Prefilling lets the area step of check() pass without opening the picker. Saved values
        // A, B and C are displayed as "ABC", with no separator.
        tv_area.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());
        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field text is read, not only the changed span.
                String editable = mCreateStoreName.getText().toString();
                String str = stringFilter(editable);
                // setText re-enters this watcher, but the text is already filtered, so the second
                // pass finds it equal and stops.
                if (!editable.equals(str)) {
                    mCreateStoreName.setText(str);

                    // setText moves the cursor to the start, so it is put back at the end.
                    mCreateStoreName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the rewrite above, so the button state always
                // matches the final text.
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

        // The same stored phone is sent as the post's phone on submit; the field shown here is not
        // read back.
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());

        ChangeUtils.setTextColor(mCreateStoreFwxy);

        ChangeUtils.setTextColor(tv_hot);
        tv_hot.setText(BaseApplication.BasePreferences.readContact());

        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Fades the contact row in from transparent to opaque over 1000 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        alpha.setDuration(1000);
        alpha.start();
    }

    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are stripped, so a contact shown as "123,456" dials as "123456".
                String hot = tv_hot.getText().toString().replaceAll(",", "");
                Uri data = Uri.parse("tel:" + hot);
                intent.setData(data);
                startActivity(intent);
            }
        };
        affirmDialog.setAffirmText("拨打");
        affirmDialog.show();
    }

    /**
     * Tests the fields in a fixed order and returns the code of the first failure: 1 empty name, 5
     * no type chosen, 2 cvSc chosen but main project still showing its placeholder, 3 area still
     * showing its placeholder, 4 empty address, and 6 when all pass. Each failure greys the button
     * and clears isCanCreate.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        if (!cvYs.isCheck() && !cvJs.isCheck() && !cvSc.isCheck()) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 5;
        }
        // A main project is required only for the cvSc type, which is the only type whose row is
        // visible.
        if (cvSc.isCheck() && ((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        // Only this path enables creation; the highlight colour is applied after the background is
        // swapped.
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.ll_ys, R.id.ll_sc, R.id.ll_js, R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_fwxy, R.id.create_store_create})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each type choice checks one view and unchecks the other two, then calls check()
            // itself, because no text watcher fires on these taps.
            case R.id.ll_ys:
                cvYs.setCheck(true);
                cvJs.setCheck(false);
                cvSc.setCheck(false);
                mCreateStoreMainproject.setVisibility(View.GONE);
                check();
                break;
            case R.id.ll_sc:
                cvYs.setCheck(false);
                cvJs.setCheck(false);
                cvSc.setCheck(true);
                mCreateStoreMainproject.setVisibility(View.VISIBLE);
                check();
                break;
            case R.id.ll_js:
                cvYs.setCheck(false);
                cvJs.setCheck(true);
                cvSc.setCheck(false);
                mCreateStoreMainproject.setVisibility(View.GONE);
                check();
                break;
            case R.id.create_store_mainproject:
                // The picker reports back through this callback. A null result leaves the row and
                // category unchanged.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem classFyOneItem) {
                        if (classFyOneItem != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(classFyOneItem.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            // Category is set only here. Once a main project has been picked, the
                            // value stays on the post even if another type is chosen later.
                            createStorePost.category = classFyOneItem.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // The area is updated only when all three levels are returned; a partial
                        // pick keeps the previous values.
                        if (province != null && city != null && area != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + area.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = area.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_fwxy:
                // Opens the store service agreement page in WebActivity, using the agreement title
                // from resources.
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://store-portal.example/v2.0/html/article_view?article_id=34");
                break;
            case R.id.create_store_create:
                // The server is not called unless the latest check() passed.
                if (isCanCreate) {
                    // Trimming here is extra to stringFilter, which has already trimmed the text
                    // during editing.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    // The phone is taken from preferences, not from any input on this screen.
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    // cvYs maps to "0", cvJs to "1", and anything else (cvSc, the only remaining
                    // choice that check() allows) to "2".
                    createStorePost.shop_type = cvYs.isCheck() ? "0" : cvJs.isCheck() ? "1" : "2";
                    createStorePost.execute();
                }
                break;
        }
    }

    /**
     * Removes every character that is not an ASCII letter, an ASCII digit or in the U+4E00 to
     * U+9FA5 range, then trims. For example, "Ab 1-店!" becomes "Ab1店".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // The pattern is compiled again on every call, which happens once per keystroke from each
        // text watcher.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
