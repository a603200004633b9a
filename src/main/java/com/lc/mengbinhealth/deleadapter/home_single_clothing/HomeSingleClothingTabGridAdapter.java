/*
 * Shows a single column of rows inside a vlayout DelegateAdapter. Each row pairs a top cell from
 * one banner list with a bottom cell taken from a second list at the same index. The top list sets
 * the row count, and a bottom list that runs short leaves blank bottom cells. A tap on either cell
 * passes a fast-click check and reaches onclick. onclick opens a screen chosen by the entry's type
 * and name, some only after a login check. The "distribution" name instead sends a request, and
 * its callback picks a screen from the response.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ApplyEndorsementActivity;
import com.lc.mengbinhealth.activity.BrandSelectionActivity;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.activity.CutPriceActivity;
import com.lc.mengbinhealth.activity.EndorsementActivity;
import com.lc.mengbinhealth.activity.EndorsementGoodActivity;
import com.lc.mengbinhealth.activity.EndorsenmentGoodNewActivity;
import com.lc.mengbinhealth.activity.GetCouponActivity;
import com.lc.mengbinhealth.activity.IntegralActivity;
import com.lc.mengbinhealth.activity.InvitationActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberInfomationActivity;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.conn.DistributionShareJumpPost;
import com.lc.mengbinhealth.entity.Invoke;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleClothingTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabGridAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load images and start every activity, including from the delayed login
     * and network callbacks.
     */
    private Context mContext;
    /**
     * Created once, so onCreateLayoutHelper hands the DelegateAdapter the same helper on every
     * call.
     */
    private final LinearLayoutHelper helper;
    /**
     * Supplies the row count and each row's top cell.
     */
    private List<NewHomeBannerBean> mList_top;
    /**
     * Read at the same index as the top list and may be shorter. Entries past the top list's size
     * are never shown.
     */
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Read only when the "merchant" entry opens ShopAdmissionActivity, where it goes in as the
     * "in_state" extra.
     */
    private String mInState;

    public HomeSingleClothingTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom, String in_state) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.mList_top = list_top;
        this.mList_bottom = list_bottom;
        this.mInState = in_state;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type, 3, is returned for every position, so all rows share one layout and one
        // holder pool.
        return 3;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returning the stored helper keeps this section's layout state tied to one object.
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleClothingTabGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself. It is then passed to loadViewGroup before the holder binds its views. The cast
        // requires the layout root to be a ViewGroup.
        return new HomeSingleClothingTabGridAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleClothingTabGridAdapter.ViewHolder holder, int position) {
        // position is always below mList_top.size(), because getItemCount reports that size.
        NewHomeBannerBean topBean = mList_top.get(position);

        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // A new listener is set on each bind. This replaces the one a recycled holder carried from
        // its previous row.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reaches onclick only when Utils.notFastClick() returns true, so quick
                // repeat taps can be dropped.
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });
        // mList_bottom can hold fewer entries than mList_top. When it has no entry at this index,
        // get throws and the row keeps its top cell with the bottom one cleared.
        try {
            NewHomeBannerBean bottomBean = mList_bottom.get(position);
            GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);
            holder.tv_bottom.setText(bottomBean.title);
            holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.notFastClick()) {
                        onclick(bottomBean);
                    }
                }
            });
        } catch (Exception e) {
            // Holders are recycled, so the bottom cell must be reset here. Otherwise a short row
            // would show, and open, the bottom entry of the row this holder last displayed. The
            // catch takes any Exception from the block, so a failure after the image load also
            // ends with the cell cleared. For example, with 5 top and 3 bottom entries, rows 3 and
            // 4 get blank bottom cells.
            holder.iv_bottom.setImageDrawable(null);
            holder.tv_bottom.setText("");
            holder.ll_bottom.setOnClickListener(null);
        }
    }

    /**
     * 跳转界面
     */
    private void onclick(NewHomeBannerBean newHomeBannerBean) {
        // Calling equals on type, and switching on the String name below, throw
        // NullPointerException if either value is null. For a keyword entry, its name is sent as
        // goods_classify_id, with status 0 and an empty goods_name.
        if (newHomeBannerBean.type.equals("2")) {//关键词
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0)
                    .putExtra("goods_classify_id", newHomeBannerBean.name)
                    .putExtra("goods_name", ""));
        } else {
            // A name that matches no case does nothing.
            switch (newHomeBannerBean.name) {
                case "recharge"://充值专区
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "coupon"://领券专区
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class)
                            .putExtra("status", "0"));
                    break;
                case "form":
                    // For the login-gated entries, the launch is placed in login(token), which
                    // CheckLoginStartActivity calls with 200. The token itself is not used.
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "UnderReview":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));

                        }
                    }, 200);
                    break;
                case "speaker":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                case "ranking":
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "group"://拼团专区
                    mContext.startActivity(new Intent(mContext, CollageActivity.class)
                            .putExtra("status", true));
                    break;
                case "cut":
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "invit":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));

                        }
                    }, 200);
                    break;
                case "brand":
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);

                    break;
                case "merchant":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // Passes mInState as it was given to the constructor.
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                        }
                    }, 200);
                    break;
                case "sign_in":
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));//签到
                    break;
                case "distribution"://好物种草
                    // All taps share one request object. Nothing opens here, because the screen is
                    // chosen in the callback once the response arrives.
                    jump.execute();
                    break;
            }
        }

    }


    /**
     * The callback reads mContext when the response comes in, not when the request is built. It
     * opens a screen only when is_open equals "1", and app_click then selects one of four screens.
     * Any other app_click value opens nothing. The constant-first comparisons mean null fields do
     * not throw, but a null invoke.data would.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            //邀约是否开关  1开启
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    public int getItemCount() {
        // Only the top list counts. With 3 top and 5 bottom entries, there are 3 rows, and bottom
        // entries 3 and 4 are never shown.
        return mList_top.size();
    }

    /**
     * The fields stay package-visible because the matching binding class assigns and clears them
     * directly when ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
