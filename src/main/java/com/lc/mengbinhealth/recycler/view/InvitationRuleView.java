/*
 * Binds the invitation page's rules row: the layout comes from resourceId, and each bind attaches
 * a tap handler that opens the bound item's url in WebActivity under a fixed title.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.recycler.item.InvitationRuleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The rules row of the invitation page; a tap opens the rules article.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {

    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_rule;
    }

    @Override
    public void load(int position, final InvitationRuleItem ruleItem) {
        // The listener is replaced on every bind, so a recycled row always opens the url of the
        // item it now shows, captured here through the final parameter.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "邀请规则", ruleItem.url);
            }
        });
    }
}
