/*
 * Bottom dialog for choosing an invoice: it shows the given Invoice in an InvoiceDataView and lets
 * the user close, decline an invoice, or confirm. Declining and confirming set invoice.isChoose
 * and then call the abstract onComplete. The subclass reads that flag from the same Invoice object
 * it passed in. Confirming goes ahead only when invoiceDataView.canInv() returns true.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Invoice shared with the caller. This dialog writes its isChoose flag.
     */
    public Invoice invoice;
    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;
    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;
    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;


    public Context context;
    public ConformOrderInvoiceDialog(@NonNull Context context, Invoice invoice) {
        super(context);
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // bind runs after setContentView so that the @BindView ids resolve. Its @OnClick mapping
        // wires the three buttons to onClick.
        ButterKnife.bind(this);
        ChangeUtils.setViewBackground(mOrderInvConform);
        this.invoice = invoice;
        this.context=context;
        invoiceDataView.setInvoice(invoice);
        ChangeUtils.setViewBackgroundS(noinvo);
        ChangeUtils.setViewBackground(mOrderInvConform);
    }


    /**
     * One handler serves all three ids, switching on the clicked view's id.
     */
    @OnClick({R.id.order_inv_delete, R.id.order_inv_conform,R.id.order_inv_noinvo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing leaves invoice.isChoose unchanged and skips onComplete.
            case R.id.order_inv_delete:
                dismiss();
                break;
            case R.id.order_inv_noinvo:
                // The flag is set before onComplete so that the subclass sees the new value.
                invoice.isChoose = false;
                onComplete();
                dismiss();
                break;
            case R.id.order_inv_conform:
                // If canInv returns false, the dialog stays open and isChoose keeps its previous
                // value.
                boolean isInv = invoiceDataView.canInv();
                if (isInv){
                    invoice.isChoose = true;
                    onComplete();
                    dismiss();
                }
                break;
        }
    }

    public abstract void onComplete();
}
