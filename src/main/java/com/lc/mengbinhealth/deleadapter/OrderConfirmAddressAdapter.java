/*
 * Shows a single row built from an ExchangePost.Info that the caller also holds, so an address
 * picked here is written straight into the caller's object. Binding has two modes chosen by
 * info.only_take. With 1, the row shows the contact and the first pick-up address and does nothing
 * on tap. With any other value, it shows info.address or an empty prompt, and a tap opens
 * AddressActivity. The callback from that activity stores the new address and calls
 * notifyDataSetChanged, which runs onBindViewHolder again to show it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AddressActivity;
import com.lc.mengbinhealth.conn.ExchangePost;
import com.lc.mengbinhealth.entity.Address;

/**
 * The address row of the exchange page. For pick-up goods it shows the pick-up point; otherwise the
 * chosen delivery address, and a tap opens the address list to choose another one into info.address.
 */
public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {
    private Context context;
    public ExchangePost.Info info;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_confirm_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In pick-up mode, an empty take_address list gives a blank address line instead of an
        // index error.
        if (info.only_take == 1) {
            holder.empty.setVisibility(View.GONE);
            holder.name.setText(info.contact_name);
            holder.phone.setText(info.tel);
            holder.address.setText(info.take_address.size() > 0 ? info.take_address.get(0).address : "");
            // The listener is cleared because a holder bound earlier in delivery mode would still
            // carry the click that opens the address list.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // An address object without a name counts as no address, so the prompt shows and all three
        // lines are blanked.
        boolean none = info.address == null || info.address.name == null;
        holder.empty.setVisibility(none ? View.VISIBLE : View.GONE);
        holder.empty.setText("请选择收货地址");
        holder.name.setText(none ? "" : info.address.name);
        holder.phone.setText(none ? "" : info.address.phone);
        // The full address is a plain join of its five parts with no separator, so province, city,
        // area, street and address run together as one string.
        holder.address.setText(none ? "" : info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.StartActivity(context, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // A null result leaves the previous address and the row as they were.
                        if (address != null) {
                            info.address = address;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever info holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_confirm_address_name)
        TextView name;
        @BindView(R.id.order_confirm_address_phone)
        TextView phone;
        @BindView(R.id.order_confirm_address_address)
        TextView address;
        @BindView(R.id.order_confirm_address_empty)
        TextView empty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
