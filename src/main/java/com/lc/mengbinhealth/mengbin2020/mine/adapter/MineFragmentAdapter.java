/*
 * Builds the grid of entries on the Mine page from nav items. convert sets each cell's icon and
 * title and sends taps to onTabClick, which picks a destination first by type and then by the
 * item's name. Type 2 items open a goods search. Other items are matched by name: some start their
 * screen directly, and some start it only from LoginActivity.CheckLoginStartActivity's callback.
 * The distribution entry fires the shared jump request instead, and its callback picks one of four
 * endorsement screens from the server's reply.
 */
package com.lc.mengbinhealth.mengbin2020.mine.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ApplyEndorsementActivity;
import com.lc.mengbinhealth.activity.BrandSelectionActivity;
import com.lc.mengbinhealth.activity.BuyCardCenterActivity;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.activity.CutPriceActivity;
import com.lc.mengbinhealth.activity.EndorsementActivity;
import com.lc.mengbinhealth.activity.EndorsementGoodActivity;
import com.lc.mengbinhealth.activity.EndorsenmentGoodNewActivity;
import com.lc.mengbinhealth.activity.GetCouponActivity;
import com.lc.mengbinhealth.activity.HealthFitActivity;
import com.lc.mengbinhealth.activity.InvitationActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberInfomationActivity;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.activity.RecruitmentActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.activity.ShopAdmissionActivity;
import com.lc.mengbinhealth.conn.DistributionShareJumpPost;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.entity.Invoke;
import com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity;
import com.lc.mengbinhealth.mengbin2020.mine.activity.WalletActivity;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class MineFragmentAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.NavBean, BaseViewHolder> {

    public MineFragmentAdapter(List<HomeDataBean.DataBean.NavBean> dataList) {
        super(R.layout.item_my_fragment, dataList);
    }


    // 直播招商接口
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        // Runs after jump.execute from the distribution entry. Nothing opens unless is_open is
        // exactly "1". app_click then selects one of four screens. Any other value, including
        // null, opens nothing, because each equals is called on the literal rather than on the
        // field.
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            if ("1".equals(invoke.data.is_open)) {
                //直播招商
                //1.表单成功直接提交成功页主播
                //2.在线审核成功直接提交成功页主播
                //3.表单成功指定主播未审核
                //4.在线审核成功指定主播
                if ("form".equals(invoke.data.app_click)) {//1
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {//2
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {//3
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {//4
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    protected void convert(BaseViewHolder helper, final HomeDataBean.DataBean.NavBean item) {

        ImageView imageView = helper.getView(R.id.item_image);

        // type -1 is the wallet entry, shown with a local icon
        if(item.getType() != -1){
            // Every other type loads its icon from getImg() through GlideLoader. The else branch
            // never reads img, so a type -1 item needs no image URL.
            GlideLoader.getInstance().get(item.getImg(), imageView);
        }else {
            Glide.with(mContext).load(R.drawable.ic_wallet).into(imageView);
        }

        helper.setText(R.id.item_text, item.getTitle());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each bind sets a fresh listener that captures that bind's final item, so a
                // recycled cell routes the item it was last bound to.
                onTabClick(item);

            }
        });

    }

    private void onTabClick( final HomeDataBean.DataBean.NavBean bean ) {

        // type 2 opens the goods search for the classify id held in name
        if (bean.getType() == 2) {

            // The classify id is carried in the item's name field and is sent with status 0 and an
            // empty goods_name. The early return keeps a type 2 item from also being matched
            // against the name cases below.
            mContext.startActivity(new Intent(mContext,SearchResultActivity.class)
            .putExtra("status",0).putExtra("goods_classify_id",bean.getName()).putExtra("goods_name",""));
            return;
        }

        // A switch on a String calls hashCode on it, so a null name throws NullPointerException. A
        // name that matches no case opens nothing.
        switch ( bean.getName() ){

            // 我的钱包
            case "beanWallet":

                // The wallet screen is started only inside the login callback, which receives a
                // token. The 200 is passed through to CheckLoginStartActivity as given.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token );
                        // The wallet gets bean.getClomn1() as its money extra, so the amount it
                        // receives comes from the nav item's clomn1 field.
                        mContext.startActivity(new Intent(mContext,WalletActivity.class)
                            .putExtra("money",bean.getClomn1()));
                    }

                },200);

                break;

            // 健身
            case "health":

                mContext.startActivity(new Intent(mContext,HealthFitActivity.class));

                break;

            // 人才招聘
            case "human_resources":

                // As with the wallet entry, recruitment opens only from the login callback; the
                // token is not used here.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext,RecruitmentActivity.class));
                    }
                },200);

                break;

            // 购卡中心
            case "buy_center":

                mContext.startActivity(new Intent(mContext,BuyCardCenterActivity.class));

                break;

            // 分销会员
            case "distribution":

                // No screen is started here; the request's onSuccess above decides what, if
                // anything, opens.
                jump.execute(true);

                break;

            // 积分商城
            case "sign_in":

                mContext.startActivity(new Intent(mContext,IntegralStoreActivity.class));

                break;

            // 拼购
            case "group":

                // CollageActivity and CutPriceActivity both get status as boolean true, while the
                // coupon screen gets status as the string "0". Each extra has a different type
                // under the same key.
                mContext.startActivity(new Intent(mContext,CollageActivity.class).putExtra("status",true));

                break;

            // 砍价
            case "cut":

                mContext.startActivity(new Intent(mContext,CutPriceActivity.class).putExtra("status",true));

                break;

            // 优惠卷
            case "coupon":

                mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status","0"));

                break;

            // 排行榜
            case "ranking":

                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));

                break;

            // 邀请好友
            case "invit":

                // Invite and vip use the same login-callback pattern as recruitment; only the
                // wallet entry logs the token.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                    }
                },200);

                break;

            // 品牌甄选
            case "brand":
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));

                break;

            // 会员管理
            case "vip":

                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                    }
                },200);

                break;

            // 充值中心
            case "recharge":

                mContext.startActivity(new Intent(mContext, RechargeActivity.class));

                break;

            // 商户中心
            case "merchant":

                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));

                break;

        }

    }

}
