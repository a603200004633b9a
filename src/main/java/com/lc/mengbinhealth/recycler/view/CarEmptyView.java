/*
 * Binds a row that shows the same content whatever CarEmptyItem it gets: each load wires two
 * TextViews and then restyles one of them through ChangeUtils. Tapping ggms posts a MainItem event
 * on the default EventBus. Tapping kkgz runs LoginActivity's login check, which opens
 * MyCollectActivity.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MyCollectActivity;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.CarEmptyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class CarEmptyView extends ViewHolder<CarEmptyItem> {
    /**
     * CarEmptyView_ViewBinding assigns these fields directly from this package, so they must stay
     * non-private.
     */
    @BindView(R.id.car_empty_ggms)
    TextView ggms;
    @BindView(R.id.car_empty_kkgz)
    TextView kkgz;

    public CarEmptyView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        // The binding class requires the views car_empty_ggms and car_empty_kkgz to exist in this
        // layout.
        return R.layout.view_asy_car_nothing;
    }

    /**
     * Neither position nor data is read. The listeners are created again on each bind and replace
     * any left from an earlier item in a recycled holder.
     */
    @Override
    public void load(int position, final CarEmptyItem data) {
        ggms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a MainItem built with 0. Whatever subscriber is registered on the default
                // bus decides what follows.
                EventBus.getDefault().post(new MainItem(0));
            }
        });
        kkgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyCollectActivity starts only from the login callback, with the extra "status"
                // set to true. The 200 is passed through unchanged.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status", true));
                    }
                }, 200);
            }
        });
        // Styling is applied again on every load, after the listeners are set.
        ChangeUtils.setTextColor(kkgz);
        ChangeUtils.setstroke(kkgz, 1);
    }
}
