/*
 * Renders a vertical run of rows inside a vlayout DelegateAdapter, one row per NewHomeSmallBean.
 * Each row shows up to two banner tiles, each with an image and a title, taken from entries 0 and
 * 1 of that bean's list. A tap on a tile passes the fast-click check, then goes to onclick, which
 * maps the tile's name to an activity. setActivity then either launches it directly or first sends
 * it through the login check, depending on the tile's is_lgn flag. The constructor keeps the list
 * by reference, and getItemCount reads its size.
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
import com.lc.mengbinhealth.activity.GetCouponActivity;
import com.lc.mengbinhealth.activity.IntegralActivity;
import com.lc.mengbinhealth.activity.InvitationActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberInfomationActivity;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.lc.mengbinhealth.recycler.item.NewHomeSmallBean;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSmallAdapter extends DelegateAdapter.Adapter<HomeSmallAdapter.ViewHolder>
{
    /**
     * Built once in the constructor and returned every time vlayout asks, so this adapter's rows
     * stack vertically.
     */
    private LayoutHelper layoutHelper;
    private Activity context;
    private List<NewHomeSmallBean> rushItem;
    /**
     * Forwarded unchanged as an extra when the "merchant" tile is tapped.
     */
    private String inState;


    public HomeSmallAdapter(final  Activity context, List<NewHomeSmallBean> rushItem, String inState) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;
        this.inState = inState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through the scale helper before the holder binds its views. The
        // cast assumes the layout's root is a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_home_small_banner, parent, false)));
        
    }

    @Override
    public void onBindViewHolder(HomeSmallAdapter.ViewHolder holder, int position) {

        // Each slot has its own try block, so a failure in one hides only that slot. Example: a
        // bean whose list has one entry fills slot 1, and in the second block get(1) throws
        // IndexOutOfBoundsException, so rl2 becomes GONE.
        try {
            final NewHomeBannerBean newHomeBannerBean = rushItem.get(position).list.get(0);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic1);
            holder.name1.setText(newHomeBannerBean.title);
            // Setting VISIBLE is needed because a recycled holder may still be GONE from an
            // earlier row that lacked this entry.
            holder.rl1.setVisibility(View.VISIBLE);

            // The listener is replaced on every bind, so a recycled holder opens the bean of its
            // current position. The bean is captured as a final local for the click.
            holder.rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Utils.notFastClick()) {
                        onclick(newHomeBannerBean);
                    }
                }
            });

        }catch (Exception e){
            // The catch is broad: a missing list entry, a null list, or a failure in the image or
            // text calls all end with the slot hidden.
            holder.rl1.setVisibility(View.GONE);
        }

        try{
            final NewHomeBannerBean newHomeBannerBean = rushItem.get(position).list.get(1);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic2);
            holder.name2.setText(newHomeBannerBean.title);
            holder.rl2.setVisibility(View.VISIBLE);
            holder.rl2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Utils.notFastClick()) {
                        onclick(newHomeBannerBean);
                    }
                }
            });

        }catch (Exception e){
            holder.rl2.setVisibility(View.GONE);
        }


    }



    @Override
    public int getItemViewType(int position) {
        // Returns the same view type, 7, for every position.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Each NewHomeSmallBean is one row. An empty list shows nothing, and the list must not be
        // null.
        return rushItem.size();
    }

    /**
     * Holds the two tile containers with their image and title. The constructor fills the fields
     * through ButterKnife.bind, which uses the binding class for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_smallbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_smallbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_smallbanner_tv_name1)
        TextView name1;

        @BindView(R.id.home_smallbanner_rl2)
        LinearLayout rl2;
        @BindView(R.id.home_smallbanner_iv_pic2)
        ImageView pic2;
        @BindView(R.id.home_smallbanner_tv_name2)
        TextView name2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /****
     * 点击跳转
     */
    private void onclick(NewHomeBannerBean newHomeBannerBean) {

        // Switching on a String requires name to be non-null, or this throws NullPointerException.
        // A name that matches no case does nothing. Every case builds its Intent up front and
        // hands it to setActivity together with the bean's is_lgn flag.
        switch (newHomeBannerBean.name) {

            case "form":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, EndorsementActivity.class));

                break;
            case "speaker":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, EndorsementGoodActivity.class));
                break;
            case "UnderReview":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, ApplyEndorsementActivity.class));

                break;
            case "sign_in":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, IntegralActivity.class));

                break;
            case "group":
                // "group" and "cut" put a boolean true under "status", while "coupon" below puts
                // the String "0" under the same key. Each receiving activity must read the type it
                // is given.
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, CollageActivity.class).putExtra("status", true));
                break;
            case "cut":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, CutPriceActivity.class).putExtra("status", true));
                break;
            case "coupon":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "ranking":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, RandkingListActivity.class));
                break;
            case "invit":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, InvitationActivity.class));
                break;
            case "brand":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, BrandSelectionActivity.class));
                break;
            case "vip":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, MemberInfomationActivity.class));
                break;
            case "recharge":
                setActivity(newHomeBannerBean.is_lgn, new Intent(context, RechargeActivity.class));
                break;
            case "merchant":
                // The merchant screen receives inState under the key "info.in_state".
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, ShopAdmissionActivity.class).putExtra("info.in_state",inState));
                break;
        }

    }

    /**
     * When is_lgn is true, the launch is deferred to LoginActivity.CheckLoginStartActivity. Its
     * callback starts the intent once login reports a user id, and 200 is passed through as its
     * third argument. Otherwise the intent starts at once. The anonymous class reads intent, so
     * the parameter must stay effectively final.
     */
    private  void  setActivity(boolean  is_lgn, Intent intent){

        if (is_lgn){
            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String user_id) {

                    context.startActivity(intent);
                }
            },200);
        }else
        {
            context.startActivity(intent);
        }

    }



}
