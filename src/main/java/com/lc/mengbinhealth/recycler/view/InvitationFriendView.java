/*
 * Shows up to three invited friends in three fixed slots, filled from positions 0, 1 and 2 of the
 * item's list. Each slot is handled in its own try block: if reading the friend or setting any of
 * its texts throws, that slot is hidden; otherwise it is made visible. A list with two friends
 * shows the first two slots and hides the third, and a null list hides all three.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.InvitationFriendItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {

    @BindView(R.id.friend_item1)
    RelativeLayout item1;
    @BindView(R.id.friend_item2)
    RelativeLayout item2;
    @BindView(R.id.friend_item3)
    RelativeLayout item3;


    public InvitationFriendView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_friend;
    }

    @Override
    public void load(final int position, InvitationFriendItem plateItem) {

        // Child 0 takes the nickname, child 2 the price after ¥, and child 1 the invitation time
        // after its label. Each slot layout must keep its text views in that order.
        try {
            InvitationFriendItem.Friend item1Bean = plateItem.list.get(0);

            ((TextView)item1.getChildAt(0)).setText(item1Bean.nickname);
            ((TextView)item1.getChildAt(2)).setText("¥" +item1Bean.price);
            ((TextView)item1.getChildAt(1)).setText("受邀时间: " +item1Bean.date_time);
            // Visibility is set last, so a slot is shown only after all three texts were written.
            item1.setVisibility(View.VISIBLE);
        }catch (Exception e){
            item1.setVisibility(View.GONE);
        }

        try {
            InvitationFriendItem.Friend item2bean = plateItem.list.get(1);

            ((TextView)item2.getChildAt(0)).setText(item2bean.nickname);
            ((TextView)item2.getChildAt(2)).setText("¥" +item2bean.price);
            ((TextView)item2.getChildAt(1)).setText("受邀时间: " +item2bean.date_time);
            item2.setVisibility(View.VISIBLE);

        }catch (Exception e){
            item2.setVisibility(View.GONE);

        }

        try {
            InvitationFriendItem.Friend item3bean = plateItem.list.get(2);

            ((TextView)item3.getChildAt(0)).setText(item3bean.nickname);
            ((TextView)item3.getChildAt(2)).setText("¥" +item3bean.price);
            ((TextView)item3.getChildAt(1)).setText("受邀时间: " +item3bean.date_time);
            item3.setVisibility(View.VISIBLE);
        }catch (Exception e){
            item3.setVisibility(View.GONE);
        }

    }
}
