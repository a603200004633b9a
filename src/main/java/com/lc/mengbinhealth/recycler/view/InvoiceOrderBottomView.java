/*
 * Binds the bottom row of an invoice order: a message box whose edits are written back to the
 * item, the freight, a fixed one-item count label and a total. The total is derived from freight
 * alone, clamped at zero and formatted by UtilFormat.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.InvoiceOrderBottomItem;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarBottomViewHolder;
import com.fenrilio.helper.util.UtilFormat;

public class InvoiceOrderBottomView extends CarBottomViewHolder<InvoiceOrderBottomItem> {

    @BindView(R.id.inv_order_bottom_message)
    EditText message;
    @BindView(R.id.inv_order_bottom_fright)
    TextView fright;
    @BindView(R.id.inv_order_bottom_count)
    TextView count;
    @BindView(R.id.inv_order_bottom_money)
    TextView total;

    public InvoiceOrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_invoice;
    }


    /**
     * Holds the watcher from the previous bind so it can be detached when the view is reused for
     * another item.
     */
    private TextWatcher textWatcher;

    @Override
    public void load(Context context, AppCarAdapter appCarAdapter,final InvoiceOrderBottomItem invoiceOrderBottomItem, boolean d) {

        // Removing the old watcher before setText keeps the new text from being copied into the
        // previous item's message. It also stops watchers from piling up on a recycled view.
        if(textWatcher != null){
            message.removeTextChangedListener(textWatcher);
        }
        message.setText(invoiceOrderBottomItem.message);

        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the whole box text into the bound item, so the message survives
                // rebinding.
                invoiceOrderBottomItem.message = message.getText().toString();
            }
        });

        fright.setText(invoiceOrderBottomItem.freight + "元");
        count.setText("共1件商品  合计:");
        double money = invoiceOrderBottomItem.freight ;
        // A freight of -5 or 0 gives 0, while 12.5 stays 12.5, before formatPrice builds the text
        // shown after ¥.
        if(money <= 0){
            money = 0;
        }
        total.setText("¥"+ UtilFormat.getInstance().formatPrice(money));
    }
}
