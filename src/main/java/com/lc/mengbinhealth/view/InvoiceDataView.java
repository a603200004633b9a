/*
 * An invoice form that edits a shared Invoice object in place. setInvoice stores the object and
 * setdata copies it into the view: which invoice-type tabs are offered, which one is clicked, the
 * header type and the nine text fields. After that, clicks on the tabs write choose_invoice_type,
 * rise_type and detail_type straight back, and one TextChange watcher copies every text field back
 * after each edit. canInv checks the current Invoice values and shows a toast for the first one
 * that is missing. setInvoice must run before any click or canInv, because both read invoice
 * without a null check.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;

public class InvoiceDataView extends LinearLayout {


    /**
     * Kept for the resource lookup of the s20 colour in setTab.
     */
    public Context context;
    @BindView(R.id.order_inv_ptfp)
    TextView mOrderInvPtfp;
    @BindView(R.id.order_inv_zzsfp)
    TextView mOrderInvZzsfp;
    @BindView(R.id.order_inv_gr)
    TextView tv_gr;
    @BindView(R.id.order_inv_qy)
    TextView tv_gs;
    @BindView(R.id.order_inv_tcname)
    EditText tcmc;
    @BindView(R.id.order_inv_sprphone)
    EditText sprphone;
    @BindView(R.id.order_inv_sprxx)
    LinearLayout sprxx;
    @BindView(R.id.order_inv_qyxx)
    LinearLayout qyxx;
    @BindView(R.id.order_inv_qymc)
    EditText qymc;
    @BindView(R.id.order_inv_nsrsbh)
    EditText nsrsbh;
    @BindView(R.id.order_inv_zcdz)
    EditText zcdz;
    @BindView(R.id.order_inv_khyh)
    EditText khyh;
    @BindView(R.id.order_inv_yhzh)
    EditText yhzh;
    @BindView(R.id.order_inv_zcphone)
    EditText zcphone;
    @BindView(R.id.order_inv_spremail)
    EditText spremail;
    @BindView(R.id.order_inv_spmx)
    TextView spmx;
    /**
     * The object being edited; clicks and text edits assign its fields directly, so code holding
     * the same instance sees every change.
     */
    public Invoice invoice;
    /**
     * True only while setdata fills the text fields.
     */
    private boolean filling;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.draw_invoice, this);
        // Must follow inflate, since binding looks up the inflated child views.
        ButterKnife.bind(this);


    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        setdata();
    }

    private void setdata() {
        // suppost_invoice_type "2" offers both tabs and "1" offers only ptfp; any other value
        // leaves their visibility as the layout set it. A null value throws, because a switch on a
        // String calls hashCode.
        switch (invoice.suppost_invoice_type) {
            case "2":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(VISIBLE);
                break;
            case "1":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(GONE);
                break;
        }
      // Maps choose_invoice_type "1" to 0 and "2" to 1; any other value keeps -1, so neither tab
      // is clicked.
      int i=  -1;
        switch (invoice.choose_invoice_type) {
            case "1":
             i=0;
                break;
            case "2":
             i=1;
                break;
        }
        switch (i){
            case 0:
                // performClick runs onClick, so choosing a tab also rewrites the invoice fields
                // and the field visibility, not only the highlight.
                mOrderInvPtfp.performClick();
                break;
            case 1:
                // Clicking zzsfp sets rise_type to "2", so the rise_type check below then takes
                // the company branch even if the invoice arrived with "1".
                mOrderInvZzsfp.performClick();
                break;
        }
        // Only "1" highlights spmx; any other value leaves it as it was. A null detail_type or
        // rise_type throws here, since equals is called on them.
        if(invoice.detail_type.equals("1")){
            setTab(spmx, true);
        }
        // rise_type "1" is the personal header with the tcmc name field; any other value shows the
        // company block qyxx.
        if(invoice.rise_type.equals("1")){
            setTab(tv_gr, true);
            setTab(tv_gs, false);
            tcmc.setVisibility(VISIBLE);
            qyxx.setVisibility(GONE);
        }else{
            setTab(tv_gr, false);
            setTab(tv_gs, true);
            tcmc.setVisibility(GONE);
            qyxx.setVisibility(VISIBLE);
        }
        // Watchers skip write-back while the fields are being filled, so filling them triggers no
        // write-back.
        filling = true;
        qymc.setText(invoice.company);
        nsrsbh.setText(invoice.identification);
        zcdz.setText(invoice.invoice_address);
        zcphone.setText(invoice.invoice_phone);
        khyh.setText(invoice.bank);
        yhzh.setText(invoice.account);
        sprphone.setText(invoice.person_mobile);
        spremail.setText(invoice.person_mail);
        tcmc.setText(invoice.rise_name);
        filling = false;


        // One watcher instance is shared by all nine fields; whichever field changes, it rereads
        // all of them.
        TextChange textChange =new TextChange();
        qymc.addTextChangedListener(textChange);
        nsrsbh.addTextChangedListener(textChange);
        zcdz.addTextChangedListener(textChange);
        zcphone.addTextChangedListener(textChange);
        khyh.addTextChangedListener(textChange);
        yhzh.addTextChangedListener(textChange);
        sprphone.addTextChangedListener(textChange);
        spremail.addTextChangedListener(textChange);
        tcmc.addTextChangedListener(textChange);


    }


    /**
     * Tab ptfp shows the header tabs as rise_type has them and leaves rise_type and the field
     * visibility as they were. Tab zzsfp hides the personal header and forces the company header.
     */
    @OnClick({R.id.order_inv_ptfp, R.id.order_inv_zzsfp, R.id.order_inv_gr, R.id.order_inv_qy, R.id.order_inv_spmx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_inv_ptfp:
                setTab(mOrderInvPtfp, true);
                setTab(mOrderInvZzsfp, false);
                setTab(tv_gr, invoice.rise_type.equals("1"));
                setTab(tv_gs, !invoice.rise_type.equals("1"));
                invoice.choose_invoice_type = "1";
                sprxx.setVisibility(GONE);
                tv_gr.setVisibility(VISIBLE);
                break;
            case R.id.order_inv_zzsfp:
                setTab(mOrderInvZzsfp, true);
                setTab(mOrderInvPtfp, false);
                invoice.choose_invoice_type = "2";
                sprxx.setVisibility(VISIBLE);
                setTab(tv_gr, false);
                setTab(tv_gs, true);
                tv_gr.setVisibility(GONE);
                invoice.rise_type = "2";
                tcmc.setVisibility(GONE);
                qyxx.setVisibility(VISIBLE);
                break;
            case R.id.order_inv_gr:
                setTab(tv_gr, true);
                invoice.rise_type = "1";
                setTab(tv_gs, false);
                tcmc.setVisibility(VISIBLE);
                qyxx.setVisibility(GONE);
                break;
            case R.id.order_inv_qy:
                setTab(tv_gr, false);
                invoice.rise_type = "2";
                setTab(tv_gs, true);
                tcmc.setVisibility(GONE);
                qyxx.setVisibility(VISIBLE);
                break;
            case R.id.order_inv_spmx:
                setTab(spmx, true);
                invoice.detail_type = "1";
                break;
        }
    }


    /**
     * A company header ("2") needs company and identification; any other header needs rise_name.
     * Then, unless choose_invoice_type is "2", person_mobile must be non-empty and the result is
     * whatever PhoneUtils.checkPhone returns. With "2" the method returns true once the header
     * checks pass. Each failed check shows a toast and returns false at the first missing value.
     */
    public boolean canInv() {
        if (invoice.rise_type.equals("2")) {
            if (TextUtil.isNull(invoice.company)) {
                ToastUtils.showShort("请填写企业名称");
                return false;
            }
            if (TextUtil.isNull(invoice.identification)) {
                ToastUtils.showShort("请填写纳税人识别号");
                return false;
            }
        } else {
            if (TextUtil.isNull(invoice.rise_name)) {
                ToastUtils.showShort("请填写抬头名称");
                return false;
            }
        }


        if (!invoice.choose_invoice_type.equals("2")) {
            if (TextUtil.isNull(invoice.person_mobile)) {
                ToastUtils.showShort("请填写收票人手机号");
                return false;
            } else {

                return PhoneUtils.checkPhone(invoice.person_mobile);
            }
        } else {
            return true;
        }


    }

    /**
     * Selected: the theme text colour and the e7 rounded background. If a main text colour string
     * is saved, that background is tinted with the saved RGB at alpha 40 and stroked 1 px in that
     * colour. Unselected: the f7 background and s20 text.
     */
    private void setTab(TextView textView, boolean selected) {
        if (selected) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views that use the same drawable resource.
                GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            textView.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }


    class TextChange implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // If a watcher is already attached, each setText in setdata triggers it. For example,
            // setting qymc first would copy tcmc's old text into rise_name before tcmc is
            // refilled.
            if (filling) {
                return;
            }
            // Every value is trimmed, so a field holding only spaces is stored as an empty string.
            invoice.rise_name = tcmc.getText().toString().trim();
            invoice.company =  qymc.getText().toString().trim();
            invoice.identification =nsrsbh.getText().toString().trim();
            invoice.invoice_address =zcdz.getText().toString().trim();
            invoice.invoice_phone =zcphone.getText().toString().trim();
            invoice.bank = khyh.getText().toString().trim();
            invoice.account = yhzh.getText().toString().trim();
            invoice.person_mobile = sprphone.getText().toString().trim();
            invoice.person_mail = spremail.getText().toString().trim();
        }
    }
}
