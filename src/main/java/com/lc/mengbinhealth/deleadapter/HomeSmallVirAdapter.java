/*
 * Renders one banner tile per NewHomeBannerBean inside a vlayout DelegateAdapter. Each tile shows
 * an image and a title, and the whole row is clickable. A tap passes the fast-click check, then
 * goes to onclick. There, a bean of type "2" opens search results, and any other bean is routed by
 * its name. Some names start an activity directly, some go through the login check first, and
 * "distribution" sends a request. That request's callback chooses the activity from the server's
 * reply. setSmallVirList swaps in a new list and redraws every row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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

public class HomeSmallVirAdapter extends DelegateAdapter.Adapter<HomeSmallVirAdapter.ViewHolder>
{
    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Kept by reference and replaced wholesale by setSmallVirList. getItemCount reads its size, so
     * it must not be null.
     */
    private List<NewHomeBannerBean> rushItem;
    private String inState;

    public HomeSmallVirAdapter(final  Activity context, List<NewHomeBannerBean> rushItem, String inState) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;
        this.inState = inState;
    }

    /**
     * notifyDataSetChanged makes every row rebind against the new list. Without it, rows already
     * on screen would keep showing the old beans.
     */
    public void setSmallVirList(List<NewHomeBannerBean> list){
        this.rushItem = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_home_vir_banner, parent, false)));
        
    }

    @Override
    public void onBindViewHolder(HomeSmallVirAdapter.ViewHolder holder, int position) {

        // If fetching or showing the bean throws, the catch hides rl1. Unlike HomeSmallAdapter,
        // the click listener is set on itemView, not rl1.
        try {
            final NewHomeBannerBean newHomeBannerBean = rushItem.get(position);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic1);

            holder.name1.setText(newHomeBannerBean.title);
            // Resets the visibility a recycled holder may carry from a failed bind.
            holder.rl1.setVisibility(View.VISIBLE);

            // The listener sits on the whole row and is replaced on each bind, so it always opens
            // the current position's bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Utils.notFastClick()){
                        onclick(newHomeBannerBean);
                    }

                }
            });


        }catch (Exception e){
            holder.rl1.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 11.
        return 11;
    }

    @Override
    public int getItemCount() {
        // One row per bean; an empty list shows nothing.
        return rushItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.home_virbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_virbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_virbanner_tv_name1)
        TextView name1;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private void onclick(final NewHomeBannerBean newHomeBannerBean){
        // type must be non-null or this throws. For type "2", name is sent as goods_classify_id,
        // together with an empty goods_name and status as the int 0. Example: type "2", name "15"
        // opens SearchResultActivity with goods_classify_id "15". The return skips the name
        // switch.
        boolean isSearch = newHomeBannerBean.type.equals("2");
        if (isSearch){
            context.startActivity(new Intent(context,SearchResultActivity.class).putExtra("status",0)
                    .putExtra("goods_classify_id",newHomeBannerBean.name).putExtra("goods_name",""));
            return;
        }
        // Names that match no case do nothing. "form", "speaker", "UnderReview", "invit", "vip"
        // and "merchant" launch only through the login callback. "sign_in", "group", "cut",
        // "coupon", "ranking", "brand" and "recharge" start right away.
        switch (newHomeBannerBean.name){
            case "form":
                // The activity starts only once the login callback reports a user id. 200 is
                // passed through unchanged, as in every login-gated case here.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, EndorsementActivity.class));
                    }
                },200);

                break;
            case "speaker":
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                    }
                },200);
                break;
            case "UnderReview":
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                       context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                    }
                },200);

                break;
            case "sign_in":
                context.startActivity(new Intent(context, IntegralActivity.class));

                break;
            case "group":
                // "group" and "cut" send a boolean true under "status", while "coupon" sends the
                // String "0" under that same key.
                context.startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                break;
            case "cut":
                context.startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                break;
            case "coupon":
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "ranking":
                context.startActivity(new Intent(context, RandkingListActivity.class));
                break;
            case "invit":
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, InvitationActivity.class));
                    }
                },200);

                break;
            case "brand":
                context.startActivity(new Intent(context, BrandSelectionActivity.class));
                break;
            case "vip":
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        context.startActivity(new Intent(context, MemberInfomationActivity.class));
                    }
                },200);
                break;
            case "recharge":
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            case "merchant":
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // Here inState goes under the key "in_state", not the "info.in_state" that
                        // HomeSmallAdapter uses.
                        context.startActivity(new Intent(context, ShopAdmissionActivity.class).putExtra("in_state", inState));
                    }
                },200);
                break;
            case "distribution":
                // Every "distribution" tap reuses the one request object held in jump. Which
                // activity opens is decided later, in its onSuccess.
                jump.execute();
                break;
        }
    }
    /**
     * Built as a field initializer, so it exists before the constructor body runs. The callback
     * reads the adapter's context field at the moment the response arrives.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            // Acts only when is_open is "1". The constant-first equals tolerates a null is_open or
            // app_click, but invoke.data itself must be non-null. An unknown app_click, or any
            // other is_open, opens nothing.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context,EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context,EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context,ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    // "appointSpeaker" is the one value that has no matching case in onclick's
                    // name switch.
                    context.startActivity(new Intent(context,EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });



}
