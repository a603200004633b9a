/*
 * Renders a single-row profile header inside a vlayout DelegateAdapter: an avatar, a nickname, a
 * rank badge, and shortcut entries that open order and member screens. On each bind, the public
 * fields state and info decide whether a logged-out placeholder or the user's data is shown, so a
 * caller can change them and then have the adapter rebind. Every click is routed through
 * LoginActivity.CheckLoginStartActivity, and in the shown code a target screen starts only inside
 * the callback passed to it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CityExpressOrderActivity;
import com.lc.mengbinhealth.activity.ExpressMileOrderActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberActivity;
import com.lc.mengbinhealth.activity.MemberInfomationActivity;
import com.lc.mengbinhealth.activity.PersonalInfoActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;
import com.lc.mengbinhealth.entity.MyInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyInfomationAdapter extends DelegateAdapter.Adapter<MyInfomationAdapter.ViewHolder> {
    /**
     * Used to inflate the item layout, to load images and to start every target activity.
     */
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * 0 selects the logged-out look in onBindViewHolder; any other value shows the fields of info.
     */
    public int state;
    /**
     * Read only when state is not 0; its nickname, avatar and rank_img fill the header.
     */
    public MyInfo info;

    public MyInfomationAdapter(Context activity, int state, MyInfo info) {
        this.context = activity;
        // Creates one LinearLayoutHelper per adapter and returns it on every onCreateLayoutHelper
        // call, so the helper instance stays the same.
        this.layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyInfomationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, then runs the screen-scale helper over the view
        // tree before the ViewHolder constructor binds the fields with ButterKnife.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false)));
    }

    @Override
    public void onBindViewHolder(final MyInfomationAdapter.ViewHolder holder, int position) {
        // When TextUtil.isNull reports the stored main text color string as non-empty, the overlay
        // image is shown and ChangeUtils tints the background image. Otherwise the tint is cleared
        // and the overlay is hidden. Both branches write both views, so a recycled holder does not
        // keep the previous theme.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())) {
            holder.mMyItemtran.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(holder.mMyItembgb);
        } else {
            ChangeUtils.setImageColorNull(holder.mMyItembgb);
            holder.mMyItemtran.setVisibility(View.GONE);
        }
        // With state 0 the view shows the default large avatar and the login text and hides the
        // rank badge and nickname. Any other value reverses that visibility and loads the user's
        // data.
        if (state == 0) {
            holder.mMyItemMyavater.setImageResource(R.mipmap.my_default_big);
            holder.mMyItemLogin.setVisibility(View.VISIBLE);
            holder.mMyItemHydj.setVisibility(View.GONE);
            holder.mMyItemPhone.setVisibility(View.GONE);
        } else {
            // Any exception thrown while setting the nickname is dropped, and binding goes on to
            // the image loads.
            try {
                holder.mMyItemPhone.setText(info.nickname);
            } catch (Exception e) {
            }
            // Loads the avatar and rank image from info's fields into their views through
            // GlideLoader.
            GlideLoader.getInstance().get(context, info.avatar, holder.mMyItemMyavater);
            GlideLoader.getInstance().get(context, info.rank_img, holder.mMyItemHydj);
            holder.mMyItemLogin.setVisibility(View.GONE);
            holder.mMyItemHydj.setVisibility(View.VISIBLE);
            holder.mMyItemPhone.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the listeners below. Every listener passes this context, a callback
        // and 200 to CheckLoginStartActivity, and the callback's login method starts the screen
        // for that entry.
        holder.mMyItemHydj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, MemberActivity.class));
                    }
                }, 200);
            }
        });
        // The callback body is empty, so this entry starts nothing itself; any effect comes from
        // CheckLoginStartActivity alone.
        holder.mMyItemLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {

                    }
                }, 200);
            }
        });
        holder.mMyItemMyavater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMyItemTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, CityExpressOrderActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMyItemYsdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, InstructionsOrderActivity.class));
                    }
                }, 200);

            }
        });
        holder.mMyItemMdzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, PrivateStoreOrderActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMyItemKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        context.startActivity(new Intent(context, ExpressMileOrderActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMyItemHym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String file) {
                        // Only this entry passes on the callback's file string, as the "file"
                        // extra of the screen it starts.
                        context.startActivity(new Intent(context, MemberInfomationActivity.class).putExtra("file", file));
                    }
                }, 200);
            }
        });

    }

    /**
     * Uses one fixed view type for the single row; MyLevelDytjView uses 7 for its rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Always exactly one row, so onBindViewHolder only ever sees position 0 and never reads it.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter. The field names
     * match those assigned in MyInfomationAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_item_bgb)
        ImageView mMyItembgb;
        @BindView(R.id.my_item_tran)
        ImageView mMyItemtran;
        @BindView(R.id.my_item_login)
        TextView mMyItemLogin;
        @BindView(R.id.my_item_myavater)
        ImageView mMyItemMyavater;
        @BindView(R.id.my_item_phone)
        TextView mMyItemPhone;
        @BindView(R.id.my_item_hydj)
        ImageView mMyItemHydj;
        @BindView(R.id.my_item_hym)
        ImageView mMyItemHym;
        @BindView(R.id.my_item_tcsd)
        LinearLayout mMyItemTcsd;
        @BindView(R.id.my_item_mdzt)
        LinearLayout mMyItemMdzt;
        @BindView(R.id.my_item_kdyj)
        LinearLayout mMyItemKdyj;
        @BindView(R.id.my_item_ysdd)
        LinearLayout mMyItemYsdd;

        /**
         * ButterKnife.bind fills the annotated fields here, so they are set before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
