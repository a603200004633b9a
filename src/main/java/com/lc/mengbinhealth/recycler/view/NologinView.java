/*
 * Shows a list row prompting a signed-out user to log in. load ignores the item and only sets a
 * click listener on the login text. The listener calls LoginActivity.CheckLoginStartActivity with
 * the row's context, a callback and 200.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.recycler.item.NologinItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class NologinView extends ViewHolder<NologinItem> {
  @BindView(R.id.car_title_login)
  TextView login;
  public NologinView(AppRecyclerAdapter adapter, Context mContext, View itemView) {
    super(adapter, mContext, itemView);
  }

  @Override
  public int resourceId() {
    return R.layout.item_nologin;
  }

  @Override
  public void load(int position, NologinItem emptyItem) {
    login.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
          @Override
          public void login(String user_id) {

          }
        },200);
      }
    });
  }
}
