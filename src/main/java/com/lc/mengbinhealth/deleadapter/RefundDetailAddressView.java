/*
 * Shows a single refund-address block as one vlayout DelegateAdapter section with a
 * LinearLayoutHelper. The layout refund_details_address is inflated through the scale-screen
 * helper. Each bind copies the receiver name, phone and address from the one
 * RefundDetailAddressItem given at construction into the row's text views.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RefundDetailAddressItem;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class RefundDetailAddressView extends DelegateAdapter.Adapter<RefundDetailAddressView.ViewHolder> {

  private Activity activity;
  private LayoutHelper layoutHelper;
  /**
   * The single item is held by reference and read on every bind. Changes to its fields appear once
   * the row is rebound.
   */
  private RefundDetailAddressItem addressItem;

  public RefundDetailAddressView(Activity activity, RefundDetailAddressItem banners) {
    this.activity = activity;
    layoutHelper = new LinearLayoutHelper();
    addressItem = banners;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemViewType(int position) {
    // The single row reports view type 1.
    return 1;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false lets the RecyclerView attach the row. The cast assumes the
    // layout root is a ViewGroup.
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_address, parent, false)));
  }

  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, int position) {
    if ("2".equals("2")) {
      // The name is prefixed with a fixed label and a space. A null name prints as "null".
      viewHolder.name.setText("收货人: " + addressItem.name);
    } else {
      viewHolder.name.setText("收货人: " + Utils.getAppName(activity));
    }
    // Phone and address are set as-is, with no label.
    viewHolder.phone.setText(addressItem.phone);
    viewHolder.address.setText(addressItem.address);
  }

  @Override
  public int getItemCount() {
    // Always exactly one row, independent of the item's contents.
    return 1;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.refund_detail_address_name)
    TextView name;
    @BindView(R.id.refund_detail_address_phone)
    TextView phone;
    @BindView(R.id.refund_detail_address_address)
    TextView address;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
