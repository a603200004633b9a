/*
 * Shows a bottom-anchored dialog for filling in and confirming invoice details kept in a shared
 * Invoice object. The constructor binds the views and picks the starting tab from the invoice's
 * choose_invoice_type and rise_type strings by simulating clicks. It then copies the stored
 * invoice fields into the matching inputs. After that, onClick drives the dialog. The tab cases
 * rewrite those two type strings and switch which input group is visible. Confirm validates only
 * the group for the current type, writes the trimmed values back into the same Invoice, marks it
 * chosen and passes it to the listener. Touching a title field opens a BillTitlePopu, and its
 * selection fills the related inputs.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShopAddressActivity;
import com.lc.mengbinhealth.entity.BillHistoryBean;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.popup.BillTitlePopu;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class BillDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_bill_title)
    EditText etBillTitle;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nsrsbh)
    EditText etNsrsbh;

    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;

    @BindView(R.id.order_inv_delete)
    ImageView orderInvDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.ll_zzs)
    LinearLayout llZzs;
    @BindView(R.id.et_company_name_zzs)
    EditText etCompanyNameZzs;
    @BindView(R.id.et_nsrsbh_zzs)
    EditText etNsrsbhZzs;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.tv_suozaidiqu_text)
    TextView tvSuozaidiquText;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;

    /**
     * Holds the most recently created title popup so that onTouchEvent can dismiss it. Each
     * ACTION_DOWN on a title field replaces it with a new instance.
     */
    private BillTitlePopu popu;
    /**
     * The caller's Invoice, edited in place. Tab clicks, clearAll, the area picker and confirm all
     * write to this same object, so tab and area changes reach the caller even when confirm is
     * never pressed.
     */
    private Invoice mInvoice;

    /**
     * A value of 0 hides the VAT tab tvZzs, and any other value shows it. It is read only in the
     * constructor.
     */
    public int type = 0;
    /**
     * Read only by notifyDataSetChanged, where true hides the "no invoice" button.
     */
    public boolean isEdit = false;
    public Context mContext;

    /**
     * choose_invoice_type and rise_type must be non-null here because equals is called on them
     * directly. The caller's listener is not set yet, so nothing is reported during construction.
     */
    public BillDialog(Context context, int type, Invoice invoice) {
        super(context);
        mContext = context;
        setContentView(R.layout.bill_dialog_layout);
        ButterKnife.bind(this);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ChangeUtils.setViewBackground(tvConfirm);
        ChangeUtils.setViewBackgroundS(tvNoBill);

        this.type = type;
        this.mInvoice = invoice;

        orderInvDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvNoBill.setOnClickListener(this);
        tvPt.setOnClickListener(this);
        tvZzs.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        tvSuozaidiquText.setOnClickListener(this);

        // Only the VAT tab's visibility depends on type. The initial tab choice below still
        // follows the invoice fields.
        tvZzs.setVisibility(this.type == 0 ? View.GONE : View.VISIBLE);
        // These defaults mark "ordinary" and "person" as selected before the simulated clicks
        // below adjust them. tvGoodDetail is highlighted permanently and has no click handler.
        setTab(tvPt, true);
        setTab(tvZzs, false);
        setTab(tvPerson, true);
        setTab(tvCompany, false);
        setTab(tvGoodDetail, true);
        // With choose_invoice_type "1", onClick(tvZzs) runs and also forces rise_type to "2"
        // through tvCompany.performClick. With "0" and rise_type "2", onClick(tvCompany) runs.
        // With "0" and "1", no click is simulated and the defaults stand.
        if (!mInvoice.choose_invoice_type.equals("0")) {
            onClick(tvZzs);
        } else if (!mInvoice.rise_type.equals("1")) {
            onClick(tvCompany);
        }

        // Only the field group matching the current type is filled, so values stored for another
        // type stay out of the hidden inputs.
        if(mInvoice.choose_invoice_type.equals("0")){
            if(mInvoice.rise_type.equals("1")){
                etBillTitle.setText(mInvoice.rise_name);
            }else {
                etCompanyName.setText(mInvoice.rise_name);
                etNsrsbh.setText(mInvoice.identification);
            }
        }else {
            etCompanyNameZzs.setText(mInvoice.rise_name);
            etNsrsbhZzs.setText(mInvoice.identification);
            etRegisterAddress.setText(mInvoice.invoice_address);
            etRegisterPhone.setText(mInvoice.invoice_phone);
            etBank.setText(mInvoice.bank);
            etBankNo.setText(mInvoice.account);
            etReceiverName.setText(mInvoice.consignee_name);
            etReceiverPhone.setText(mInvoice.person_mobile);
            // The area label is built from province, city and area only. The picker callback below
            // also appends address_street, which it always sets to "".
            tvSuozaidiquText.setText(mInvoice.address_province + mInvoice.address_city + mInvoice.address_area);
            etDetailAddress.setText(mInvoice.address_details);
        }

        // On ACTION_DOWN a fresh popup is created and shown under the field. Returning false lets
        // the EditText still handle the touch, so it gets focus and the cursor.
        etBillTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only selectPerson acts in this instance. It fills the personal title and
                    // moves the cursor to the end of the new text.
                    popu = new BillTitlePopu(mContext, 0) {
                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData personData) {
                            etBillTitle.setText(personData.getRise_name());
                            etBillTitle.setSelection(personData.getRise_name().length());
                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData companyData) {

                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData taxData) {

                        }
                    };
                    popu.showAsDropDown(etBillTitle);
                }
                return false;
            }
        });
        etCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only selectCompany acts here. It fills both the company name and the
                    // taxpayer number.
                    popu = new BillTitlePopu(mContext, 1) {
                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData personData) {

                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData companyData) {
                            etCompanyName.setText(companyData.getRise_name());
                            etNsrsbh.setText(companyData.getTaxer_number());
                            etCompanyName.setSelection(companyData.getRise_name().length());
                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData taxData) {

                        }
                    };
                    popu.showAsDropDown(etCompanyName);
                }
                return false;
            }
        });
        etCompanyNameZzs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only selectTax acts here. It fills the six company and bank inputs of the
                    // VAT group. The receiver fields are left untouched.
                    popu = new BillTitlePopu(mContext, 2) {
                        @Override
                        public void selectPerson(BillHistoryBean.DataBean.PersonData personData) {

                        }

                        @Override
                        public void selectCompany(BillHistoryBean.DataBean.CompanyData companyData) {

                        }

                        @Override
                        public void selectTax(BillHistoryBean.DataBean.TaxData taxData) {
                            etCompanyNameZzs.setText(taxData.getRise_name());
                            etNsrsbhZzs.setText(taxData.getTaxer_number());
                            etRegisterAddress.setText(taxData.getAddress());
                            etRegisterPhone.setText(taxData.getPhone());
                            etBank.setText(taxData.getBank());
                            etBankNo.setText(taxData.getAccount());
                            etCompanyNameZzs.setSelection(taxData.getRise_name().length());
                        }
                    };
                    popu.showAsDropDown(etCompanyNameZzs);
                }
                return false;
            }
        });

        // Taps on the title bar and on the tab row close the soft keyboard.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
    }

    /**
     * Call this after changing isEdit, because the field is not observed.
     */
    public void notifyDataSetChanged() {
        tvNoBill.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    /**
     * May stay null. Confirm checks it before calling and then dismisses either way.
     */
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Invoice goodInvoice);
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }


    /**
     * Asks the input method to show the keyboard for the given field with no flags.
     */
    private void showSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field has focus.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //点击其它地方则关闭抬头选择弹窗
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returns true without calling super, so the touch is consumed here and Dialog's own
        // outside-touch handling does not run on this path.
        if (popu != null && popu.isShowing()) {
            popu.dismiss();
        }
        return true;
    }

    /**
     * Resets every text field of the invoice and every input, including the area label.
     * choose_invoice_type, rise_type and isChoose are not changed, so the selected tabs and chosen
     * state remain.
     */
    public void clearAll() {
        mInvoice.rise_name = "";
        mInvoice.identification = "";
        mInvoice.invoice_address = "";
        mInvoice.invoice_phone = "";
        mInvoice.bank = "";
        mInvoice.account = "";
        mInvoice.consignee_name = "";
        mInvoice.person_mobile = "";
        mInvoice.address_details = "";

        mInvoice.address_province = "";
        mInvoice.address_city = "";
        mInvoice.address_area = "";
        mInvoice.address_street = "";

        etBillTitle.setText("");
        etCompanyName.setText("");
        etNsrsbh.setText("");
        etCompanyNameZzs.setText("");
        etNsrsbhZzs.setText("");
        etRegisterAddress.setText("");
        etRegisterPhone.setText("");
        etBank.setText("");
        etBankNo.setText("");
        etReceiverName.setText("");
        etReceiverPhone.setText("");
        etDetailAddress.setText("");
        tvSuozaidiquText.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm: {
                // Validation stops at the first empty required input: a toast names it and the
                // method returns with the dialog still open. For the person title only rise_name
                // is written, so identification keeps any earlier value.
                if (mInvoice.choose_invoice_type.equals("0")) {

                    if (mInvoice.rise_type.equals("1")) {
                        String rise_name = etBillTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(rise_name)) {
                            ToastUtils.showShort("请输入发票抬头");
                            return;
                        }
                        mInvoice.rise_name = rise_name;
                    } else {
                        String companyName = etCompanyName.getText().toString().trim();
                        String nsrbh = etNsrsbh.getText().toString().trim();
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtils.showShort("请输入公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(nsrbh)) {
                            ToastUtils.showShort("请输入纳税人识别号");
                            return;
                        }
                        mInvoice.rise_name = etCompanyName.getText().toString().trim();
                        mInvoice.identification = etNsrsbh.getText().toString().trim();
                    }
                } else {
                    // All VAT inputs are read first, and none is written to the invoice until
                    // every check passes. Province, city and area are not validated here because
                    // they come only from the area picker.
                    String rise_name = etCompanyNameZzs.getText().toString().trim();
                    String identification = etNsrsbhZzs.getText().toString().trim();
                    String invoice_address = etRegisterAddress.getText().toString().trim();
                    String invoice_phone = etRegisterPhone.getText().toString().trim();
                    String bank = etBank.getText().toString().trim();
                    String account = etBankNo.getText().toString().trim();
                    String consignee_name = etReceiverName.getText().toString().trim();
                    String person_mobile = etReceiverPhone.getText().toString().trim();
                    String address_details = etDetailAddress.getText().toString().trim();

                    if (TextUtils.isEmpty(rise_name)) {
                        ToastUtils.showShort("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(identification)) {
                        ToastUtils.showShort("请输入纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(invoice_address)) {
                        ToastUtils.showShort("请输入注册地址");
                        return;
                    }
                    if (TextUtils.isEmpty(invoice_phone)) {
                        ToastUtils.showShort("请输入注册电话");
                        return;
                    }
                    if (TextUtils.isEmpty(bank)) {
                        ToastUtils.showShort("请输入开户行");
                        return;
                    }
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort("请输入开户行账号");
                        return;
                    }
                    if (TextUtils.isEmpty(consignee_name)) {
                        ToastUtils.showShort("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(person_mobile)) {
                        ToastUtils.showShort("请输入收货人手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(address_details)) {
                        ToastUtils.showShort("请输入收货人详细地址");
                        return;
                    }
                    mInvoice.rise_name = rise_name;
                    mInvoice.identification = identification;
                    mInvoice.invoice_address = invoice_address;
                    mInvoice.invoice_phone = invoice_phone;
                    mInvoice.bank = bank;
                    mInvoice.account = account;
                    mInvoice.consignee_name = consignee_name;
                    mInvoice.person_mobile = person_mobile;
                    mInvoice.address_details = address_details;
                }
                // Order matters: isChoose is set before the listener sees the invoice, and dismiss
                // runs after the callback returns.
                mInvoice.isChoose = true;
                if (listener != null) {
                    listener.onComplete(mInvoice);
                }
                dismiss();
            }
            break;
            // The keyboard is hidden first. isChoose is cleared, and the dialog closed, only when
            // the runnable runs 100 ms later on the Handler's thread. The entered texts and
            // invoice fields are left unchanged.
            case R.id.order_inv_delete:
            case R.id.tv_no_bill:
                hideInput();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mInvoice.isChoose = false;
                        dismiss();
                    }
                }, 100);
                break;
            case R.id.tv_pt: {
                // isFirst is only ever assigned true in this class.
                isFirst = true;
                mInvoice.choose_invoice_type = "0";

                setTab(tvPt, true);
                setTab(tvZzs, false);

                // performClick runs the tv_person case below, which resets rise_type to "1".
                // Switching back to ordinary therefore always starts on the personal title.
                tvPerson.performClick();
                tvPerson.setVisibility(View.VISIBLE);
                tvCompany.setVisibility(View.VISIBLE);

                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);

                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_zzs: {
                isFirst = true;
                mInvoice.choose_invoice_type = "1";

                setTab(tvPt, false);
                setTab(tvZzs, true);

                // performClick runs the tv_company case first, which shows llCompany. The
                // visibility lines below must come after it, because they hide llCompany again and
                // show the VAT and receiver groups.
                tvCompany.performClick();
                tvPerson.setVisibility(View.GONE);
                tvCompany.setVisibility(View.VISIBLE);

                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);

                llZzs.setVisibility(View.VISIBLE);
                llReceiverInfo.setVisibility(View.VISIBLE);
            }
            break;
            // Used directly, this shows the personal title input and hides the company, VAT and
            // receiver groups. It does not change choose_invoice_type.
            case R.id.tv_person: {
                isFirst = true;
                mInvoice.rise_type = "1";

                setTab(tvPerson, true);
                setTab(tvCompany, false);

                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);

                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
            }
            break;
            // rise_type "2" marks a company title. The single-line company group replaces the
            // personal title input.
            case R.id.tv_company: {
                isFirst = true;
                mInvoice.rise_type = "2";

                setTab(tvPerson, false);
                setTab(tvCompany, true);

                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);

                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
            }
            break;

            case R.id.tv_suozaidiqu_text: {
                // The picker reports through a callback, so the invoice and the label are updated
                // later. If any of the three levels is null, nothing changes.
                ShopAddressActivity.StartActivity(mContext, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        if (province == null || city == null || area == null) {
                            return;
                        }
                        mInvoice.address_province = province.name;
                        mInvoice.address_city = city.name;
                        mInvoice.address_area = area.name;
                        // The street is always cleared, so an earlier street value cannot combine
                        // with a newly picked area.
                        mInvoice.address_street = "";

                        StringBuffer address = new StringBuffer(mInvoice.address_province);
                        address.append(mInvoice.address_city).append(mInvoice.address_area).append(mInvoice.address_street);
                        tvSuozaidiquText.setText(address.toString());
                    }
                });
            }
            break;
        }
    }

    public boolean isFirst = true;

    /**
     * A true value draws the selected style in the app's theme color, and false draws the neutral
     * style with color s20.
     */
    private void setTab(TextView textView, boolean b) {
        if (b) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            // When a main color string is stored, the background is mutated so that changing it
            // does not alter other views sharing the drawable. It gets a fill of the theme RGB at
            // alpha 40 out of 255, about 16% opacity, and a 1-pixel stroke in the main color.
            // Color.parseColor throws if that stored string cannot be parsed.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(),
                        BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            textView.setTextColor(getContext().getResources().getColor(R.color.s20));
        }
    }
}
