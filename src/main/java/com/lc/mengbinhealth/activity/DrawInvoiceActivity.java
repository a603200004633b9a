/*
 * Collects invoice details and submits a request to issue a supplementary or reissued invoice for
 * one order attachment. The "type" extra chooses the endpoint and invoice_attr of
 * supplementInvoiceGet, and the "invoices" extra supplies the Invoice shown in InvoiceDataView. On
 * confirm, the Invoice fields are copied into both supplementInvoiceGet and editSupportInvoiceGet,
 * and then supplementInvoiceGet is executed. Its callback either chains invoiceNoFrightGet, which
 * leads to InvoiceSuccessActivity, or opens InvoiceOrderActivity, depending on the submitted
 * invoice_type.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EditSupportInvoiceGet;
import com.lc.mengbinhealth.conn.InvoiceNoFrightGet;
import com.lc.mengbinhealth.conn.SupplementInvoiceGet;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.InvoiceDataView;
import com.fenrilio.helper.http.AsyCallBack;

public class DrawInvoiceActivity extends BaseActivity {
    @BindView(R.id.draw_invoice_invodata)
    InvoiceDataView mDrawInvoiceInvodata;
    @BindView(R.id.draw_invoice_conform)
    TextView mDrawInvoiceConform;
    /**
     * Only type 0 is ever requested here, through execute(true, 0). A zero code opens the success
     * screen and closes this one; any other code shows the server message and stays on this
     * screen.
     */
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                switch (type) {
                    case 0:
                        context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                        finish();
                        break;
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * Branches on supplementInvoiceGet.invoice_type, not on its own invoice_type. onClick sets
     * both to the same value, so the two callbacks reach the same decision.
     */
    public EditSupportInvoiceGet editSupportInvoiceGet = new EditSupportInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", invoice.store_id).putExtra("type",
                            getIntent().getStringExtra("type")).putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * The next step is chosen from the invoice_type copied in onClick. For "1" the follow-up
     * invoiceNoFrightGet request is sent. Any other value opens InvoiceOrderActivity and forwards
     * store_id, the incoming "type" extra and order_attach_id.
     */
    public SupplementInvoiceGet supplementInvoiceGet = new SupplementInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", invoice.store_id).putExtra("type",
                            getIntent().getStringExtra("type")).putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Read from the "invoices" extra. It is shared with InvoiceDataView, and onClick reads every
     * submitted field from it.
     */
    public Invoice invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and setup wait for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_draw_invoice);
    }

    public String type;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        type = getIntent().getStringExtra("type");
        //type,0 补开；1 重开
        if (type.equals("0")) {
            supplementInvoiceGet.invoice_attr = "2";
            supplementInvoiceGet.httpInlet = "invoice/supplement";
        } else if (type.equals("1")) {
            supplementInvoiceGet.invoice_attr = "3";
            supplementInvoiceGet.httpInlet = "invoice/anew";
        }
        supplementInvoiceGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        // Both requests target the same order attachment, so the follow-up request is tied to the
        // invoice just submitted.
        invoiceNoFrightGet.order_attach_id = supplementInvoiceGet.order_attach_id;
        invoice = (Invoice) getIntent().getSerializableExtra("invoices");
        // The view receives the same Invoice object that onClick later reads from.
        mDrawInvoiceInvodata.setInvoice(invoice);
        ChangeUtils.setViewBackground(mDrawInvoiceConform);
    }

    @OnClick(R.id.draw_invoice_conform)
    public void onClick() {
        // When canInv() returns false, nothing is copied and no request is sent.
        if (mDrawInvoiceInvodata.canInv()) {
            // Each field is set on supplementInvoiceGet and then mirrored to
            // editSupportInvoiceGet, so both hold the same payload.
            supplementInvoiceGet.invoice_type = invoice.choose_invoice_type;
            editSupportInvoiceGet.invoice_type = supplementInvoiceGet.invoice_type;
            supplementInvoiceGet.rise = invoice.rise_type;
            editSupportInvoiceGet.rise = supplementInvoiceGet.rise;
            supplementInvoiceGet.rise_name = invoice.rise_name;
            editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name;
            supplementInvoiceGet.detail_type = invoice.detail_type;
            editSupportInvoiceGet.detail_type = supplementInvoiceGet.detail_type;
            supplementInvoiceGet.person_mobile = invoice.person_mobile;
            editSupportInvoiceGet.person_mobile = supplementInvoiceGet.person_mobile;
            supplementInvoiceGet.person_mail = invoice.person_mail;
            editSupportInvoiceGet.person_mail = supplementInvoiceGet.person_mail;
            // When rise_type is "2", the company details are added and rise_name is replaced by
            // the company name. For other rise types these fields are not cleared, so they keep
            // any values from an earlier click.
            if (invoice.rise_type.equals("2")) {
                supplementInvoiceGet.company = invoice.company;
                editSupportInvoiceGet.company = supplementInvoiceGet.company;
                supplementInvoiceGet.rise_name = invoice.company;
                editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name;
                supplementInvoiceGet.identification = invoice.identification;
                editSupportInvoiceGet.identification = supplementInvoiceGet.identification;
                supplementInvoiceGet.invoice_address = invoice.invoice_address;
                editSupportInvoiceGet.invoice_address = supplementInvoiceGet.invoice_address;
                supplementInvoiceGet.invoice_phone = invoice.invoice_phone;
                editSupportInvoiceGet.invoice_phone = supplementInvoiceGet.invoice_phone;
                supplementInvoiceGet.bank = invoice.bank;
                editSupportInvoiceGet.bank = supplementInvoiceGet.bank;
                supplementInvoiceGet.account = invoice.account;
                editSupportInvoiceGet.account = supplementInvoiceGet.account;
            }
            // Only this request is sent here, and its callback decides which screen comes next.
            supplementInvoiceGet.execute(true);
        }
    }
}
