/*
 * Shows the user's saved addresses as one vlayout linear section inside a DelegateAdapter. Each
 * row shows the name, masked phone, a default tag and the joined address. Tapping the edit icon
 * opens EditAddressActivity with the Address, tapping the row hands the Address to
 * AddressActivity's static callback and closes that screen, and a long press asks to delete.
 * Deletion goes through one shared DeleteAddressPost, whose success handler posts an AddressResult
 * on EventBus instead of editing list.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AddressActivity;
import com.lc.mengbinhealth.activity.EditAddressActivity;
import com.lc.mengbinhealth.conn.DeleteAddressPost;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddressResult;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads the same List
     * object the caller holds.
     */
    public List<Address> list = new ArrayList<>();
    private Context context;
    private LayoutHelper layoutHelper;

    public AddressAdapter(Context activity, List<Address> addressList) {
        this.context = activity;
        this.list = addressList;
        // One helper is created per adapter and returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is passed through the scale-screen helper before the holder binds its
        // views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Address address = list.get(position);
        holder.mAddressItemName.setText(address.name);
        holder.mAddressItemPhone.setText(PhoneUtils.getAsteriskPhone(address.phone));
        // is_default is compared with the string "1"; any other value hides the tag, and a null
        // is_default throws here.
        holder.mAddressItemMoren.setVisibility(address.is_default.equals("1") ? View.VISIBLE : View.GONE);
        ChangeUtils.setViewColor(holder.mAddressItemMoren);
        // Parts are joined with two spaces each, so province "P", city "C", area "A", street "S",
        // address "D" shows as "P  C  A  S  D".
        holder.mAddressItemAddress.setText(address.province + "  " + address.city + "  " + address.area + "  " + address.street + "  " + address.address);

        holder.mAddressItemChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EditAddressActivity.class).putExtra("address", address));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap does something only while AddressCallBack is set; the callback runs
                // before AddressActivity is finished.
                if (AddressActivity.AddressCallBack != null) {
                    AddressActivity.AddressCallBack.onAddress(address);
                    ActivityStack.finishActivity(AddressActivity.class);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // position is the one captured at bind time. Returning true consumes the long click.
                showDeleteDialog(position);
                return true;
            }
        });
    }

    /**
     * Builds the confirm dialog from string resources; the Address id is read from list at the
     * given position only when the user confirms.
     */
    private void showDeleteDialog(int position) {
        new AffirmLeftConfirmDialog(context, context.getString(R.string.ts), context.getString(R.string.delete_address_tip), context.getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                // The single DeleteAddressPost instance is reused for every delete, so its
                // member_address_id is overwritten before each execute.
                deleteAddressPost.member_address_id = list.get(position).member_address_id;
                deleteAddressPost.execute(context, true);
            }
        }.show();
    }

    /**
     * Created with the adapter. Every success callback toasts the server message; only code 0
     * posts an AddressResult built from 0 and a new empty Address, leaving the list refresh to
     * EventBus subscribers.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, new Address()));
            }
        }
    });

    @Override
    public int getItemCount() {
        // The count follows list.size(), so list must not be null once the adapter is attached.
        return list.size();
    }

    /**
     * Row views are filled by ButterKnife in the constructor; the itemView field declared here is
     * the row LinearLayout and hides the inherited itemView within this class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_item_name)
        TextView mAddressItemName;
        @BindView(R.id.address_item_phone)
        TextView mAddressItemPhone;
        @BindView(R.id.address_item_moren)
        TextView mAddressItemMoren;
        @BindView(R.id.address_item_address)
        TextView mAddressItemAddress;
        @BindView(R.id.address_item_itemview)
        LinearLayout itemView;
        @BindView(R.id.address_item_change)
        ImageView mAddressItemChange;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
