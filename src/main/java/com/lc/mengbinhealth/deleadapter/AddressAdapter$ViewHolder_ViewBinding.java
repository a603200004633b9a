/*
 * Wires the views of one saved-address row into the fields of AddressAdapter.ViewHolder, and
 * clears them again. The constructor looks up each id in the inflated row and fails at once if a
 * view is absent or of the wrong type. unbind nulls every field and may be called only once per
 * binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view cannot be cast, using the
    // quoted field description in its message.
    target.mAddressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'mAddressItemName'", TextView.class);
    target.mAddressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'mAddressItemPhone'", TextView.class);
    target.mAddressItemMoren = Utils.findRequiredViewAsType(source, R.id.address_item_moren, "field 'mAddressItemMoren'", TextView.class);
    target.mAddressItemAddress = Utils.findRequiredViewAsType(source, R.id.address_item_address, "field 'mAddressItemAddress'", TextView.class);
    // This is the holder's own itemView field, which hides the inherited
    // RecyclerView.ViewHolder.itemView; the adapter attaches its row click and long-click
    // listeners to this LinearLayout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.address_item_itemview, "field 'itemView'", LinearLayout.class);
    target.mAddressItemChange = Utils.findRequiredViewAsType(source, R.id.address_item_change, "field 'mAddressItemChange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressItemName = null;
    target.mAddressItemPhone = null;
    target.mAddressItemMoren = null;
    target.mAddressItemAddress = null;
    target.itemView = null;
    target.mAddressItemChange = null;
  }
}
