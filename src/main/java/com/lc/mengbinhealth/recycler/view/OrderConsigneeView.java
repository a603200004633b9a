/*
 * Shows the consignee block of an order confirmation list and lets the user replace the address.
 * load chooses between the filled address layout and the empty placeholder and collapses the block
 * when the Address's payType is "2". It also wires a click that opens AddressActivity. The picked
 * address comes back through the callback and is posted on the default EventBus inside a new
 * ConfirmOrderChange, while the holder's own views stay unchanged.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AddressActivity;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OrderConsigneeView extends ViewHolder<Address> {
    /**
     * 收货人:
     */
    @BindView(R.id.address_name)
    TextView mAddressName;
    /**
     * 手机号码
     */
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    /**
     * 收货地址
     */
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.ll)
    LinearLayout ll;

    public OrderConsigneeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_address;
    }

    @Override
    public void load(int position, final Address item) {
        // The filled layout needs both name and phone; if TextUtil.isNull reports either, the
        // placeholder is shown instead. Address parts are joined with no separator, so province A,
        // city B and area C give ABC.
        if (TextUtil.isNull(item.name) || TextUtil.isNull(item.phone)) {
            mAddressHas.setVisibility(View.GONE);
            mAddressNo.setVisibility(View.VISIBLE);
        } else {
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressNo.setVisibility(View.GONE);
            mAddressName.setText("收货人: " + item.name);
            mAddressPhone.setText(item.phone);
            mAddressAddress.setText("收货地址: " + item.province + item.city + item.area + item.street + item.address);
        }
        // Height 0 leaves ll visible but taking no space; any other payType restores wrap_content
        // height.
        if (item.payType.equals("2")) {
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        } else {
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        mAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Each pick posts a fresh ConfirmOrderChange with only its address set.
                    AddressActivity.StartActivity(context, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address address) {
                            ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                            confirmOrderChange.address = address;
                            EventBus.getDefault().post(confirmOrderChange);
                        }
                    });
            }
        });
    }
}
