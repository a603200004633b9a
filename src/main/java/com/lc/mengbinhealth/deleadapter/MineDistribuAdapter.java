/*
 * Supplies a one-row block for a vlayout DelegateAdapter that shows the distribution section built
 * from a MineModle. onBindViewHolder sets the level badge and wires four click areas. Three of
 * them go through LoginActivity.CheckLoginStartActivity, then either open a screen directly or
 * fire the shared jump request. The jump request's callback picks the next screen from the
 * server's is_open and app_click values. The fields state and info are public and are read at bind
 * and click time, so reassigning them changes what the next bind or click uses.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ApplyEndorsementActivity;
import com.lc.mengbinhealth.activity.DistributionMyLevelActivity;
import com.lc.mengbinhealth.activity.EndorsementActivity;
import com.lc.mengbinhealth.activity.EndorsementGoodActivity;
import com.lc.mengbinhealth.activity.EndorsenmentGoodNewActivity;
import com.lc.mengbinhealth.activity.FansActivity;
import com.lc.mengbinhealth.activity.InvokeDistributionActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.conn.DistributionShareJumpPost;
import com.lc.mengbinhealth.entity.Invoke;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.mengbin2020.mine.activity.CollectDetailsActivity;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {

    private Context activity;
    /**
     * Zero hides the level badge whatever the level data holds; any other value lets the badge
     * show when the level fields are present.
     */
    public int state = 0;
    public MineModle info;
    private OnCustomListen onCustomListen;
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    private LayoutHelper layoutHelper;

    public MineDistribuAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        // One LinearLayoutHelper is created per adapter and returned on every onCreateLayoutHelper
        // call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates my_distribu_layout without attaching it to parent and passes it through the
        // scale helper. The result goes to ViewHolder, which binds the five views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_distribu_layout, parent, false))));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The badge needs a non-zero state and both level_pos and level_title non-null per
        // TextUtil.isNull. For example, level_pos "3" and level_title "Gold" display "V3Gold".
        // Otherwise the badge is set GONE, so no text is left over from a recycled row.
        if (state != 0 && !TextUtil.isNull(info.data.distribution.level_pos) && !TextUtil.isNull(info.data.distribution.level_title)) {
            holder.daiyan_img.setVisibility(View.VISIBLE);
            holder.daiyan_img.setText("V" + info.data.distribution.level_pos + info.data.distribution.level_title);
        } else {
            holder.daiyan_img.setVisibility(View.GONE);
        }

        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped whenever Utils.notFastClick() returns false, before any
                // login check starts.
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // An empty distribution_id, or "0", sends the user through the jump
                        // request, whose callback chooses the screen. Any other id opens
                        // DistributionMyLevelActivity. info is read here when the callback runs,
                        // not when the row was bound.
                        if (TextUtils.isEmpty(info.data.distribution.distribution_id) || TextUtils.equals(info.data.distribution.distribution_id, "0")) {
                            jump.execute(false);
                        } else {
                            activity.startActivity(new Intent(activity, DistributionMyLevelActivity.class));
                        }
                    }
                }, 200);
            }
        });

        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                // This area opens CollectDetailsActivity without the login check that the other
                // three areas use.
                activity.startActivity(new Intent(activity, CollectDetailsActivity.class));
            }
        });

        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // A non-null level_title opens FansActivity; without one, the jump request
                        // decides the destination.
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            activity.startActivity(new Intent(activity, FansActivity.class));
                        } else {
                            jump.execute(false);
                        }
                    }
                }, 200);
            }
        });

        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            // Passes distribution_id as the "id" extra. It may still be empty or
                            // "0" here, since only level_title is checked.
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", info.data.distribution.distribution_id));
                        } else {
                            jump.execute(false);
                        }
                    }
                }, 200);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;
        @BindView(R.id.daiyan_img)
        TextView daiyan_img;
        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports the same view type, 2.
        return 2;
    }


    /**
     * This field initializer runs before the constructor body. The callback only reads activity
     * once a response arrives, after the constructor has set it. All three login callbacks share
     * this one request object.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            // Nothing opens unless is_open is "1". An app_click value other than the four listed
            // also opens nothing.
            if ("1".equals(invoke.data.is_open)) {

                if ("form".equals(invoke.data.app_click)) {//报名表
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {//已报名
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {//审核中
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {//被邀请讲师
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    public int getItemCount() {
        // The block always holds exactly one row, so onBindViewHolder is only asked for position
        // 0.
        return 1;
    }
}
