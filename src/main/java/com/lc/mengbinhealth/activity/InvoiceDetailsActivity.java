/*
 * Shows the details of one invoice, loaded by order attach id, and lets the user edit it.
 * onAsyLayoutInit binds the views and copies the "type" and "order_attach_id" intent extras into
 * invoiceDetailsPost before running it. The success callback for that request stores the result in
 * invoices, fills the rows, and picks the status label and link button. The update button opens a
 * BillDialog, and its result fills the shared edit request. A reply with code "0" runs the detail
 * request again, so the screen shows the saved values.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EditOrderInvoice;
import com.lc.mengbinhealth.conn.InvoiceDetailsPost;
import com.lc.mengbinhealth.dialog.BillDialog;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class InvoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.invoice_de_head)
    RelativeLayout invoiceDeHead;
    @BindView(R.id.invoice_de_type)
    TextView invoiceDeType;
    @BindView(R.id.invoice_de_typebutton)
    TextView invoiceDeTypebutton;
    @BindView(R.id.invoice_de_fptt)
    RelativeLayout invoiceDeFptt;
    @BindView(R.id.invoice_de_fpnr)
    RelativeLayout invoiceDeFpnr;
    @BindView(R.id.invoice_dsrsbh)
    RelativeLayout invoiceDsrsbh;
    @BindView(R.id.invoice_zcdz)
    RelativeLayout invoiceZcdz;
    @BindView(R.id.invoice_zcdh)
    RelativeLayout invoiceZcdh;
    @BindView(R.id.invoice_khh)
    RelativeLayout invoiceKhh;
    @BindView(R.id.invoice_khzh)
    RelativeLayout invoiceKhzh;
    @BindView(R.id.invoice_xdbh)
    RelativeLayout invoiceXdbh;
    @BindView(R.id.invoice_xdsj)
    RelativeLayout invoiceXdsj;
    @BindView(R.id.tv_wl)
    TextView tv_wl;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Holds the last loaded invoice. It stays null until a detail request succeeds, and both click
     * handlers check it before reading any field.
     */
    public Invoice invoices;
    /**
     * Status from the "status" intent extra. A value of "0" shows the update button. When
     * billing_type is "0", status "0" or "6" gives the not-invoiced label instead of the
     * in-progress one.
     */
    private String status;
    /**
     * One request object is reused for every edit. Each submission sets the fields its branch
     * sends and clears the ones it does not.
     */
    public EditOrderInvoice edit = new EditOrderInvoice(new AsyCallBack<BaseModle>() {
        // Shows the server message. On code "0" it reruns the detail request, which still carries
        // the type and order_attach_id set in onAsyLayoutInit.
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            super.onSuccess(toast, type, modle);
            ToastUtils.showShort(modle.message);
            if (modle.code.equals("0")) {
                invoiceDetailsPost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Its type and order_attach_id come from the intent before the first execute. Each success
     * redraws every row from the returned Invoice.
     */
    public InvoiceDetailsPost invoiceDetailsPost = new InvoiceDetailsPost(new AsyCallBack<Invoice>() {
        @Override
        public void onSuccess(String toast, int type, Invoice bean) throws Exception {
            // Saved before the rows are filled, because the rows below read from invoices, which
            // is now the same object as bean.
            invoices = bean;
            invoiceDeType.setText(bean.choose_invoice_type.equals("0") ? "普通发票" : "增值税专用发票");
            // billing_type "0" gives the plain state background, hides the link, and takes its
            // label from status. "1" and "2" give the issued or reversed label, the themed style
            // and a visible link. Any other value leaves the label and link as they were.
            switch (bean.billing_type) {
                case "0":
                    // A null status is mapped to "" so the string switch does not throw. It then
                    // falls to the default, in-progress label.
                    switch (status == null ? "" : status) {
                        case "0":
                        case "6":
                            invoiceDeTypebutton.setText("未开票");
                            break;
                        default:
                            invoiceDeTypebutton.setText("开票中");
                            break;
                    }
                    invoiceDeTypebutton.setBackgroundResource(R.drawable.bill_state_btn_bg);
                    tv_wl.setVisibility(View.GONE);
                    break;
                case "1":
                case "2":
                    invoiceDeTypebutton.setText(bean.billing_type.equals("1") ? "已开票" : "已冲红");
                    setTab(invoiceDeTypebutton, true);
                    tv_wl.setVisibility(View.VISIBLE);
                    // invoice_open_type "0" links to a file and "1" links to shipping. The file
                    // link is hidden again when download_links is empty, so open type "0" with ""
                    // shows no button.
                    switch (bean.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            if (bean.download_links.equals("")) {
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
            }
            ((TextView) invoiceDeFptt.getChildAt(1)).setText(bean.rise_name);
            ((TextView) invoiceDeFpnr.getChildAt(1)).setText("商品明细");
            // For ordinary invoices (type "0"), the tax id row shows unless rise_type is "1", and
            // the address, phone, bank and account rows are hidden without their text being set.
            if (bean.choose_invoice_type.equals("0")) {
                invoiceDsrsbh.setVisibility(bean.rise_type.equals("1") ? View.GONE : View.VISIBLE);
                invoiceZcdz.setVisibility(View.GONE);
                invoiceZcdh.setVisibility(View.GONE);
                invoiceKhh.setVisibility(View.GONE);
                invoiceKhzh.setVisibility(View.GONE);
            } else {
                invoiceDsrsbh.setVisibility(View.VISIBLE);
                invoiceZcdz.setVisibility(View.VISIBLE);
                invoiceZcdh.setVisibility(View.VISIBLE);
                invoiceKhh.setVisibility(View.VISIBLE);
                invoiceKhzh.setVisibility(View.VISIBLE);
                ((TextView) invoiceZcdz.getChildAt(1)).setText(invoices.invoice_address);
                ((TextView) invoiceZcdh.getChildAt(1)).setText(invoices.invoice_phone);
                ((TextView) invoiceKhh.getChildAt(1)).setText(invoices.bank);
                ((TextView) invoiceKhzh.getChildAt(1)).setText(invoices.account);
            }
            ((TextView) invoiceDsrsbh.getChildAt(1)).setText(invoices.identification);
            ((TextView) invoiceXdbh.getChildAt(1)).setText(invoices.order_attach_number);
            ((TextView) invoiceXdsj.getChildAt(1)).setText(invoices.create_time);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.InvoiceDetails));
        invoiceDetailsPost.type = getIntent().getStringExtra("type");
        invoiceDetailsPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceDetailsPost.execute(true);

        // Opens logistics details when invoice_open_type is "1", otherwise a web page showing
        // download_links. Taps do nothing until a load has succeeded.
        tv_wl.setOnClickListener(v -> {
            if (invoices != null) {
                if (invoices.invoice_open_type.equals("1")) {
                    Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                    intent.putExtra("express_number", invoices.express_number);
                    intent.putExtra("express_value", invoices.express_value);
                    intent.putExtra("integral_order_id", invoices.order_attach_id);
                    intent.putExtra("status", "invoice");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("goods_name", "发票详情");
                    intent.putExtra("file", invoices.download_links);
                    startActivity(intent);
                }
            }
        });

        // 修改发票信息
        status = getIntent().getStringExtra("status");
        // With no status extra, the update button keeps whatever visibility the layout gives it.
        if (status != null)
            tvUpdate.setVisibility(status.equals("0") ? View.VISIBLE : View.GONE);
        tvUpdate.setOnClickListener(v -> {
            if (invoices == null)
                return;
            // Any is_added_value_tax other than "0" passes 1 to the dialog, otherwise 0. The
            // dialog starts from a new, empty Invoice, not the loaded one.
            int i = 0;
            if (!invoices.is_added_value_tax.equals("0"))
                i = 1;
            BillDialog billDialog = new BillDialog(InvoiceDetailsActivity.this, i, new Invoice());
            billDialog.show();
            billDialog.setCanceledOnTouchOutside(true);
            // isEdit is set after show(), so notifyDataSetChanged is called next to let the dialog
            // pick it up.
            billDialog.isEdit = true;
            billDialog.notifyDataSetChanged();
            // Because edit is reused, invoice type "0" sends only the rise name and, unless
            // rise_type is "1", the tax number, and it nulls the address, bank and consignee
            // fields. Any other type copies all of them from the dialog result.
            billDialog.setListener(invoice -> {
                if (invoice.choose_invoice_type.equals("0")) {
                    if (invoice.rise_type.equals("1")) {
                        edit.rise_name = invoice.rise_name;
                        edit.taxer_number = null;
                    } else {
                        edit.rise_name = invoice.rise_name;
                        edit.taxer_number = invoice.identification;
                    }
                    edit.address = null;
                    edit.phone = null;
                    edit.bank = null;
                    edit.account = null;
                    edit.consignee_name = null;
                    edit.consignee_phone = null;
                    edit.address_province = null;
                    edit.address_city = null;
                    edit.address_area = null;
                    edit.address_street = null;
                    edit.address_details = null;
                } else {
                    edit.rise_name = invoice.rise_name;
                    edit.taxer_number = invoice.identification;
                    edit.address = invoice.invoice_address;
                    edit.phone = invoice.invoice_phone;
                    edit.bank = invoice.bank;
                    edit.account = invoice.account;
                    edit.consignee_name = invoice.consignee_name;
                    edit.consignee_phone = invoice.person_mobile;
                    edit.address_province = invoice.address_province;
                    edit.address_city = invoice.address_city;
                    edit.address_area = invoice.address_area;
                    edit.address_street = invoice.address_street;
                    edit.address_details = invoice.address_details;
                }
                // These fields are set for both branches. invoice_id comes from the loaded
                // invoice, not the dialog result, so the edit targets the invoice on screen.
                edit.detail_type = "0";
                edit.invoice_type = invoice.choose_invoice_type;
                edit.rise = invoice.rise_type;
                edit.invoice_id = invoices.invoice_id;
                edit.execute(true);
            });
        });
    }

    /**
     * With b true it applies the ChangeUtils text color and a rounded background. If a main text
     * color is stored, the background is tinted with its RGB at alpha 40 of 255 and given a 1px
     * stroke in that color. With b false it uses the f7 background and color s20. Here it is only
     * called with true.
     */
    private void setTab(TextView tag, boolean b) {
        if (b) {
            ChangeUtils.setTextColor(tag);
            tag.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that use the same drawable resource.
                GradientDrawable myGrad = (GradientDrawable) tag.getBackground().mutate();
                // For example, stored red 255, green 0 and blue 0 give a fill of argb(40, 255, 0,
                // 0), about 16% opaque.
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                tag.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }

        } else {
            tag.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            tag.setTextColor(getResources().getColor(R.color.s20));
        }
    }
}
