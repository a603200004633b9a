/*
 * Binds a summary row of the invitation page, putting the item's people value in tvNum and its
 * order value in tvJf on each bind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.ll_0)
    LinearLayout ll0;
    @BindView(R.id.ll_1)
    LinearLayout ll1;

    public InvitationTwoView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_two;
    }

    @Override
    public void load(final int position, final InvitationTwoItem plateItem) {

        // Both values go to setText as they are, with no label or unit added.
        tvNum.setText(plateItem.people);
        tvJf.setText(plateItem.order);
        rlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
}
