/*
 * Shows the header of the cart's expired goods section with their count and a clear action. The
 * clear action deletes them through one of two requests held by CarAdapter. Whether a login token
 * is stored picks the request: the logged-in one takes the ids in cart_id, the guest one in
 * login_cart_id. Either is executed with the header item.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.CarAdapter;
import com.lc.mengbinhealth.recycler.item.InvalidTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class InvalidTitleView extends ViewHolder<InvalidTitleItem> {

    @BindView(R.id.invalid_number)
    TextView number;
    @BindView(R.id.invalid_clear)
    TextView clear;

    public InvalidTitleView(AppRecyclerAdapter adapter, final Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invalid_title;
    }

    @Override
    public void load(int position, final InvalidTitleItem invalidTitleItem) {
        // For a count of 3 the label reads 失效宝贝3件.
        number.setText("失效宝贝" + invalidTitleItem.number + "件");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when TextUtil.isNull judges car_ids null. The adapter is cast to
                // CarAdapter, so this holder needs that adapter.
                if (!TextUtil.isNull(invalidTitleItem.car_ids)) {
                    // A null or empty token, tested by TextUtils.isEmpty, sends the guest request.
                    // In both branches the ids are written onto the adapter's request object
                    // before execute is called.
                    if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        ((CarAdapter) adapter).deleteGoodPost.cart_id = invalidTitleItem.car_ids;
                        ((CarAdapter) adapter).deleteGoodPost.execute(invalidTitleItem);
                    } else {
                        ((CarAdapter) adapter).deleteGoodNoLoginPost.login_cart_id = invalidTitleItem.car_ids;
                        ((CarAdapter) adapter).deleteGoodNoLoginPost.execute(invalidTitleItem);
                    }
                }
            }
        });
        ChangeUtils.setTextColor(clear);
    }
}
