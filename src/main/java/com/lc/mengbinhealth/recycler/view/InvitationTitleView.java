/*
 * Binds the header of the invitation page with two image buttons. Share posts the header item to
 * the default EventBus for whatever subscriber handles it, and the QR button opens
 * ScanningCodeActivity with the item's qr value.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ScanningCodeActivity;
import com.lc.mengbinhealth.recycler.item.InvitationTitleItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {

    @BindView(R.id.invition_share)
    ImageView share;
    @BindView(R.id.invition_qr)
    ImageView qr;



    public InvitationTitleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_item;
    }

    @Override
    public void load(final int position, final InvitationTitleItem plateItem) {

        // setOnClickListener replaces the listener on each bind, and each listener captures that
        // bind's item, so a recycled row acts on its current item.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(plateItem);
            }
        });

        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When TextUtil.isNull judges qr null the click does nothing; otherwise qr is
                // passed under the extra key qr.
                if (!TextUtil.isNull(plateItem.qr)) {
                    context.startActivity(new Intent(context, ScanningCodeActivity.class).putExtra("qr", plateItem.qr));
                }

            }
        });
    }


}
