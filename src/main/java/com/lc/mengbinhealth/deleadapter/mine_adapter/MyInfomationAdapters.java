/*
 * Shows the single header row of a "mine" screen inside a vlayout DelegateAdapter. The row has a
 * themed gradient background, an avatar, a name, a level badge, a message count and shortcut
 * icons. Its content depends on state: 1 fills it from info, and any other value shows a
 * logged-out layout. Every tap is routed through LoginActivity.CheckLoginStartActivity, whose
 * callback opens the matching screen.
 */
package com.lc.mengbinhealth.deleadapter.mine_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberActivity;
import com.lc.mengbinhealth.activity.MessageContactActivity;
import com.lc.mengbinhealth.activity.PersonalInfoActivity;
import com.lc.mengbinhealth.activity.SettingActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {


    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Read in onBindViewHolder: 1 means info holds user data to show; any other value ignores
     * info. It is also sent as the "status" extra when the message screen opens.
     */
    public int state = 0;

    /**
     * Only dereferenced, down to data.userInfo, when state is 1.
     */
    public MineModle info;

    public MyInfomationAdapters(Context activity, int state, MineModle info) {
        this.context = activity;
        // One LinearLayoutHelper per adapter, returned by onCreateLayoutHelper for this block's
        // layout.
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {

        // Fixed type for the single row; the wallet adapter in this package uses 3.
        return 1;
    }

    @Override
    public MyInfomationAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
        return new MyInfomationAdapters.ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_information_items_mengbin, parent, false));
    }

    @Override
    public void onBindViewHolder(MyInfomationAdapters.ViewHolder holder, int position) {

        // The background is replaced only when the stored main color string is non-empty;
        // otherwise the layout keeps its own. Both stored strings go through Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse. The gradient runs from
        // bottom-right to top-left.
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()),
                            Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
            holder.myinfo_bg.setBackgroundDrawable(grad);
        }

        // Logged-in branch: every value comes from info.data.userInfo.
        if (state == 1) {
            ChangeUtils.setTextColor(holder.mine_message_num);
            // Only the exact string "0" hides the badge. For example, "0" hides it and "5" shows
            // it with the text 5.
            holder.mine_message_num.setVisibility(info.data.userInfo.information.equals("0") ? View.GONE : View.VISIBLE);
            holder.mine_message_num.setText(info.data.userInfo.information);
            // Made visible first so a recycled row shows it again; it is hidden again below when
            // rank_img is empty.
            holder.mine_level.setVisibility(View.VISIBLE);
            holder.mine_phone.setVisibility(View.VISIBLE);
            holder.mine_phone.setText(info.data.userInfo.nickname);
            holder.tv.setVisibility(View.GONE);
            // TextUtils.isEmpty covers both null and "", and either one falls back to the default
            // avatar drawable.
            if (!TextUtils.isEmpty(info.data.userInfo.avatar)) {
                GlideLoader.getInstance().get(info.data.userInfo.avatar, holder.rounded_img, R.mipmap.my_default_big);
            } else {
                holder.rounded_img.setImageResource(R.mipmap.my_default_big);
            }

            // Unlike the avatar check, this calls equals on rank_img, so it needs rank_img to be
            // non-null.
            if (info.data.userInfo.rank_img.equals("")) {
                holder.mine_level.setVisibility(View.GONE);
            } else {
                GlideLoader.getInstance().get(info.data.userInfo.rank_img, holder.mine_level, 0);
            }


        } else {
            // The else branch sets every view the logged-in branch touched. A recycled holder
            // could otherwise keep the previous user's badge, name or level.
            holder.mine_message_num.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.mine_phone.setVisibility(View.GONE);
            holder.mine_level.setVisibility(View.GONE);

            holder.rounded_img.setImageResource(R.mipmap.my_default_big);


        }

        // Listeners are set again on every bind, replacing earlier ones. Each handler returns
        // early when Utils.notFastClick() is false, then defers to the login check with a
        // callback.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                // The callback body is empty, so this tap only runs the login check.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                    }
                }, 200);

            }
        });
        holder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                // As with tv, the empty callback means this tap only triggers the login check.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {

                    }
                }, 200);

            }
        });
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // state is sent as a string. For example, state 1 gives the extra "status"
                        // = "1".
                        context.startActivity(new Intent(context, MessageContactActivity.class)
                                .putExtra("status", "" + state));
                    }
                }, 200);
            }
        });


        holder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, SettingActivity.class));
                    }
                }, 200);
            }
        });

        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));
                    }
                }, 200);

            }
        });

        holder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, MemberActivity.class));
                    }
                }, 200);


            }
        });

        holder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The page address is built by appending
                        // BaseApplication.BasePreferences.getParamter() after "parameter=". "type"
                        // is fixed to "1" and "goods_name" is the title text.
                        context.startActivity(new Intent(context, WebActivity.class).
                                putExtra("goods_name", "会员卡").
                                putExtra("file", "https://health-shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).
                                putExtra("type", "1"));
                    }
                }, 200);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Always one row, so position is never used in onBindViewHolder.
        return 1;
    }


    /**
     * Inner, non-static holder; its fields are filled when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding goes through MyInfomationAdapters$ViewHolder_ViewBinding. The Unbinder it
            // returns is not kept, so unbind is never called from here.
            ButterKnife.bind(this, itemView);
        }
    }
}
