/*
 * Shows one coupon from a CouponOneItem as a single row of a vlayout page. onBindViewHolder
 * chooses the card by couponItem.state. State 0 gives a claimable card with a remaining-stock arc
 * and a claim button. Any other state gives a claimed card with up to three pictures and a use
 * button. Claiming first checks login through LoginActivity, then sends ReceiveCouponPost. On
 * response code 0 it posts a UserInfo event, sets state to 1 and rebinds, so the same row turns
 * into the claimed card. Colours follow the theme colour stored in BaseApplication.BasePreferences
 * and fall back to R.color.e7 when that string is empty.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.conn.ReceiveCouponPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.CouponOneItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 可领取优惠券
 */

public class CouponOneView extends DelegateAdapter.Adapter<CouponOneView.ViewHolder> {

    /**
     * The Activity used for inflating, image loading and starting the follow-up screens.
     */
    private Activity context;
    private LayoutHelper layoutHelper;
    /**
     * The coupon shown by this adapter. A successful claim changes couponItem.state on this same
     * object, and the next bind reads it.
     */
    private CouponOneItem couponOneItem;

    public CouponOneView(Activity context, CouponOneItem couponOneItem) {
        this.context = context;
        // A linear helper lays the single item out as a plain full-width row.
        layoutHelper = new LinearLayoutHelper();
        this.couponOneItem = couponOneItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the view itself. The root
        // then goes through the scaling helper before the holder binds its children.
        ViewGroup couon = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn, parent, false);

        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(couon));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (couponOneItem.couponItem.state == 0) {//未领取
            // Both cards live in one recycled layout, so each branch sets the visibility of item1
            // and item3 explicitly. Otherwise a reused view could show the wrong card.
            holder.item1.setVisibility(View.VISIBLE);
            holder.item3.setVisibility(View.GONE);
            GlideLoader.getInstance().get(context, couponOneItem.couponItem.file, holder.pic, R.mipmap.coupon_icon);
            holder.title.setText(couponOneItem.couponItem.title);//标题
            ((TextView) holder.money.getChildAt(0)).setText("¥" + couponOneItem.couponItem.actual_price);//面额
            ChangeUtils.setTextColor((TextView) holder.money.getChildAt(0));
            ((TextView) holder.money.getChildAt(1))//标签
                    .setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                            holder.money.getChildAt(1).getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
            ((TextView) holder.money.getChildAt(1)).setText("满" + couponOneItem.couponItem.price + "使用");


            ChangeUtils.setTextColor((TextView) holder.money.getChildAt(1));
            ChangeUtils.setTextColor(holder.yq);
            ChangeUtils.setTextColor(holder.probg);

            // Same rule as the tag background above: an empty theme string falls back to
            // R.color.e7, otherwise the string is read with Color.parseColor, which throws on a
            // malformed value.
            int arcColor = TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                    context.getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString());
            holder.arcProgress.setFinishedStrokeColor(arcColor);
            // The unfinished track keeps the theme's RGB at alpha 30 of 255, a faint tint of the
            // finished stroke.
            holder.arcProgress.setUnfinishedStrokeColor(Color.argb(30, Color.red(arcColor), Color.green(arcColor), Color.blue(arcColor)));
            // Remaining stock as an integer percentage, multiplied before dividing so it does not
            // truncate to 0. For example, total_num 200 and exchange_num 50 give 150*100/200 = 75,
            // shown as "75%". A total_num of 0 makes this division throw ArithmeticException.
            holder.probg.setText(((couponOneItem.couponItem.total_num - couponOneItem.couponItem.exchange_num) * 100 / couponOneItem.couponItem.total_num) + "%");
            // The same expression drives the arc, so the arc and the percentage text always agree.
            holder.arcProgress.setProgress((couponOneItem.couponItem.total_num - couponOneItem.couponItem.exchange_num) * 100 / couponOneItem.couponItem.total_num);//区间/总
            ChangeUtils.setViewColor(holder.getnow);
            //领取
            holder.getnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The claim request is built only inside the login callback and uses the token
                    // that callback supplies.
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
                                @Override
                                public void onSuccess(String toast, int type, Info info) throws Exception {
                                    // The server message is toasted on every response, whether or
                                    // not the claim succeeded.
                                    ToastUtils.showShort(info.message);
                                    if (info.code == 0) { //领取成功
                                        UserInfo userInfo = new UserInfo();
                                        userInfo.token = BaseApplication.BasePreferences.getToken();
                                        userInfo.state = 1;
                                        // Tells EventBus subscribers that the logged-in user's
                                        // data has changed, carrying the stored token.
                                        EventBus.getDefault().post(userInfo);
                                        // The state is flipped before notifyDataSetChanged, so the
                                        // rebind takes the claimed branch.
                                        couponOneItem.couponItem.state = 1;
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                            // The request gets the callback's token, the coupon id and couponType
                            // as its scene, and only then is sent by execute.
                            receiveCouponPost.refreshToken(token);
                            receiveCouponPost.coupon_id = couponOneItem.couponItem.coupon_id;
                            receiveCouponPost.scene = couponOneItem.couponItem.couponType;
                            receiveCouponPost.execute();
                        }
                    }, 200);
                }
            });

            // Compares against the literal "抵用券"; a null coupon_special_sign throws
            // NullPointerException here. The tag is hidden in the other case so a recycled view
            // does not keep showing it.
            if (couponOneItem.couponItem.coupon_special_sign.equals("抵用券")) {
                ChangeUtils.setImageColor(holder.di_yong_quan_tag);
                holder.di_yong_quan_tag.setVisibility(View.VISIBLE);
            } else {
                holder.di_yong_quan_tag.setVisibility(View.GONE);
            }


        } else { //已领取
            // From here on the claimed card is built, and its button always reads "已领取".
            holder.use.setText("已领取");
            holder.item1.setVisibility(View.GONE);
            holder.item3.setVisibility(View.VISIBLE);
            ((TextView) holder.money3.getChildAt(0)).setText("满" + couponOneItem.couponItem.price + "减" + couponOneItem.couponItem.actual_price);
            ((TextView) holder.money3.getChildAt(1)).setText(couponOneItem.couponItem.title);
            ChangeUtils.setTextColor((TextView) holder.money3.getChildAt(0));
            // The claimed card has up to three images; a list with fewer entries throws on get,
            // which is caught so the remaining slots are cleared instead of loaded.
            try {
                GlideLoader.getInstance().get(context, couponOneItem.couponItem.list.get(0), holder.pic1);
            } catch (Exception e) {
                holder.pic1.setImageDrawable(null);
            }
            try {
                GlideLoader.getInstance().get(context, couponOneItem.couponItem.list.get(1), holder.pic2);
            } catch (Exception e) {
                holder.pic2.setImageDrawable(null);
            }
            try {
                GlideLoader.getInstance().get(context, couponOneItem.couponItem.list.get(2), holder.pic3);
            } catch (Exception e) {
                holder.pic3.setImageDrawable(null);
            }

            // The background is reset to the shared shape before tinting. mutate() then gives this
            // view its own copy, so setColor does not recolour other users of the drawable. The
            // cast assumes that drawable is a GradientDrawable.
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable myGrad = (GradientDrawable) holder.use.getBackground().mutate();
                // The theme's red, green and blue come from separate preference getters and are
                // applied at alpha 160 of 255.
                myGrad.setColor(Color.argb(160, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            }

            holder.use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes on couponType. "0" and "1" both open StoreDetailsActivity, passing
                    // classify_id as store_id. "2" opens NewShopActivity, passing classify_id as
                    // integral_order_id. Any other value does nothing, and a null couponType
                    // throws NullPointerException in the string switch.
                    switch (couponOneItem.couponItem.couponType) {
                        case "0"://前往门店
                            Intent intent = new Intent(context, StoreDetailsActivity.class);
                            intent.putExtra("store_id", couponOneItem.couponItem.classify_id);
                            context.startActivity(intent);
                            break;
                        case "1":
                            Intent it = new Intent(context, StoreDetailsActivity.class);
                            it.putExtra("store_id", couponOneItem.couponItem.classify_id);
                            context.startActivity(it);
                            break;
                        case "2"://前往兑换中心
                            context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", couponOneItem.couponItem.classify_id));
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed type 1 keeps these holders apart from the other adapters' holders in the
        // DelegateAdapter; CouponSixView uses 6.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since the adapter wraps a single coupon.
        return 1;
    }

    /**
     * ButterKnife fills these fields by id in the constructor. The item1-prefixed ids belong to
     * the unclaimed card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item3_bg)
        RelativeLayout item3;
        @BindView(R.id.get_coupon_item1_bg)
        RelativeLayout item1;
        @BindView(R.id.get_coupon_item1_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item1_acp)
        ArcProgress arcProgress;
        @BindView(R.id.get_coupon_item1_title)
        TextView title;
        @BindView(R.id.get_coupon_item1_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item1_getnow)
        TextView getnow;
        @BindView(R.id.get_coupon_item1_probg)
        TextView probg;
        @BindView(R.id.get_coupon_item1_yq)
        TextView yq;

        /**
         * pic1 to pic3, money3 and use belong to the claimed card. money3 holds the rule text at
         * child 0 and the title at child 1.
         */
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money3;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;
        @BindView(R.id.di_yong_quan_tag)
        ImageView di_yong_quan_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
