/*
 * Shows a single vlayout row for a user who is not logged in: a hint that logging in allows
 * check-in for points, and a button that opens LoginActivity. Both texts are set in code on each
 * bind, and the button background is styled through ChangeUtils. The row holds no state, and
 * nothing here reacts to a later login.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The points-page header for a guest: instead of the sign-in card it asks to log in.
 */
public class InteSignNoLoginAdapter extends DelegateAdapter.Adapter<InteSignNoLoginAdapter.ViewHolder> {
    private Context context;

    public InteSignNoLoginAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_no_login, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tip.setText("登录后可签到领积分");
        holder.login.setText("立即登录");
        ChangeUtils.setViewBackground(holder.login);
        // Only the button is clickable, not the whole row.
        holder.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity is started with the adapter's context and no intent flags, so the
                // context passed in should be an Activity; nothing comes back to this adapter
                // after login.
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_no_login_tv)
        TextView tip;
        @BindView(R.id.inte_no_login_bt)
        TextView login;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
