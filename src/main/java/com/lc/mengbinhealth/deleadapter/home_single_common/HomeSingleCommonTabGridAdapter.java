/*
 * A vlayout section of shortcut items. Each item pairs the entry at its position in mList_top with
 * the same position in mList_bottom, and hides the bottom cell when that list is shorter. Taps
 * pass through Utils.notFastClick and then to onclick. For type "2", onclick opens a category
 * search. Otherwise it switches on the bean's name and starts a page, some only after a login
 * check. The "distribution" case sends a request through jump instead, and jump's callback picks
 * one of four endorsement pages from the response.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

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

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {
    /**
     * Built once per adapter and reused on every "distribution" tap. The callback does nothing
     * unless is_open is "1", and also nothing when app_click matches none of the four strings.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke s) throws Exception {
            // The constant-first equals gives false rather than an exception when is_open is null.
            if ("1".equals(s.data.is_open)) {
                //跳转到分销页面
                if ("form".equals(s.data.app_click)) {
                    //跳转到申请官方代言人中心页
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(s.data.app_click)) {
                    //跳转到代言人中心页
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(s.data.app_click)) {
                    //跳转到审核中页面
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(s.data.app_click)) {
                    //跳转到专属官方代言人页面
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });
    private Context mContext;
    private final LinearLayoutHelper helper;

    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Not used for display; it is only forwarded as the "in_state" extra when the "merchant" cell
     * is tapped.
     */
    private String mInState;

    public HomeSingleCommonTabGridAdapter(Context mContext, List<NewHomeBannerBean> mList_top,
                                          List<NewHomeBannerBean> list_bottom, String in_state) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList_top = mList_top;
        mList_bottom = list_bottom;
        mInState = in_state;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 differs from the banner's 0 and the headline's 4, so holders are not shared
        // across sections.
        return 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonTabGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false);
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeSingleCommonTabGridAdapter.ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonTabGridAdapter.ViewHolder holder, int position) {
        // No bounds check here, because getItemCount is mList_top.size(), so position is a valid
        // index while that list is unchanged.
        NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // A new listener is set on every bind, replacing any left on a recycled holder by an
        // earlier position.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When notFastClick returns false the tap is dropped and onclick does not run.
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });
        // mList_bottom may have fewer entries than mList_top. When the index is missing, the
        // exception is dropped and the bottom cell is hidden.
        try {
            NewHomeBannerBean bottomBean = mList_bottom.get(position);
            // Set back to VISIBLE on each bind because a recycled holder may have been hidden
            // earlier. For example, with 5 top and 3 bottom entries, position 4 hides its bottom
            // cell; if that holder is reused for position 0, the bottom cell must show again.
            holder.ll_bottom.setVisibility(View.VISIBLE);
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
            // INVISIBLE rather than GONE keeps the empty cell's space, so the item keeps the same
            // size as items that have both cells.
            holder.ll_bottom.setVisibility(View.INVISIBLE);
        }
    }

    private void onclick(NewHomeBannerBean newHomeBannerBean) {
        // type is checked before name. For type "2", name carries the category id, so the bean's
        // name is never matched against the switch below.
        if (newHomeBannerBean.type.equals("2")) {
            //二级分类
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status",0).putExtra("goods_classify_id", newHomeBannerBean.name)
                    .putExtra("goods_name",""));
            // Returning here keeps category cells out of the name switch.
            return;
        }
        // Cases that go through CheckLoginStartActivity start their page inside the login
        // callback; the others start it at once. A name with no matching case does nothing, since
        // there is no default.
        switch (newHomeBannerBean.name) {
            case "form":
                //申请代言人
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                    }
                }, 200);
                break;
            case "speaker":
                //代言人专区
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                    }
                }, 200);
                break;
            case "UnderReview":
                //申请代言人(审核中)
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                    }
                }, 200);
                break;
            // Nothing opens at this point; the page is chosen later in jump's onSuccess, from the
            // response data.
            case "distribution":
                //分销分享
                jump.execute();
                break;
            case "sign_in":
                //积分签到
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                break;
            // The "status" extra differs in type: boolean true for group and cut, but the String
            // "0" for coupon. Each receiving page must read the type it is sent.
            case "group":
                //拼团
                mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                break;
            case "cut":
                //砍价
                mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                break;
            case "coupon":
                //领券
                mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "ranking":
                //排行
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                break;
            case "invit":
                //邀请入驻
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                    }
                }, 200);
                break;
            case "brand":
                //品牌精选
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                break;
            case "vip":
                //会员升级
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                    }
                }, 200);
                break;
            case "recharge":
                //萌币充值
                mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case "merchant":
                //商家入驻
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {

                        // Passes the in_state value given to the constructor, read when the login
                        // callback runs.
                        mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state",mInState));
                    }
                }, 200);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The top list alone sets the count. With 4 top and 6 bottom entries there are 4 items,
        // and bottom entries 4 and 5 are never shown.
        return mList_top.size();
    }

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
            // Binding needs all six ids in item_home_single_common_tab_grid_layout, or
            // construction throws.
            ButterKnife.bind(this, itemView);
        }

    }
}
