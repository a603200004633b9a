/*
 * Shows one store coupon as a single-row vlayout section and lets the user claim it.
 * onBindViewHolder paints the coupon's image, price, threshold and remaining-stock arc. Colours
 * come from the theme string in BaseApplication preferences, or from R.color.e7 when that string
 * is empty. The claim button goes through a login check, then posts ReceiveCouponPost. On code 0
 * it sets the item's state to 1 and rebinds, which swaps the claim layout for the claimed layout.
 * The claimed layout's button opens a store or shop page depending on couponType. The couponItem
 * object is changed in place, so the caller's CouponOneItem also carries state 1 afterwards.
 */
package com.lc.mengbinhealth.adapter;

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

import org.greenrobot.eventbus.EventBus;

public class StoreCouponOneView extends DelegateAdapter.Adapter<StoreCouponOneView.ViewHolder> {
    /**
     * Built once in the constructor, and onCreateLayoutHelper hands back this same
     * LinearLayoutHelper each time.
     */
    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Sole data source: position is ignored and every bind reads this item.
     */
    private CouponOneItem couponOneItem;

    public StoreCouponOneView(Activity context, CouponOneItem couponOneItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponOneItem = couponOneItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public StoreCouponOneView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself. The root must be a ViewGroup for the cast, and
        // whatever loadViewGroup returns becomes the holder's itemView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.store_classfy_get_couopn5, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, couponOneItem.couponItem.file, holder.pic, R.mipmap.coupon_icon);
        // money is read by child index: child 0 must be a TextView for the price and child 1 a
        // TextView for the threshold, otherwise the casts below throw ClassCastException.
        holder.title.setText(couponOneItem.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" + couponOneItem.couponItem.actual_price);
        // The threshold chip below gets a ColorDrawable background in the theme colour, or
        // R.color.e7 when no theme string is stored. mutate() gives the chip its own drawable
        // state before setAlpha(30) makes it faint, at 30 of 255.
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(
                TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                        holder.money.getChildAt(1).getResources().getColor(R.color.e7) :
                        Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())
        );
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        ((TextView) holder.money.getChildAt(1)).setText("满" + couponOneItem.couponItem.price + "使用");
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(1)));
        ChangeUtils.setTextColor(holder.yq);
        ChangeUtils.setTextColor(holder.probg);
        // The finished arc uses the full theme colour, with the same e7 fallback.
        holder.arcProgress.setFinishedStrokeColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                context.getResources().getColor(R.color.e7) :
                Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        // The unfinished arc keeps the same RGB but replaces the alpha. Masking with 0x00FFFFFF
        // drops the alpha byte and OR with 0x1E000000 sets it to 30, so 0xFFE74C3C becomes
        // 0x1EE74C3C. Java ranks & above |, so no parentheses are needed.
        holder.arcProgress.setUnfinishedStrokeColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                context.getResources().getColor(R.color.e7) & 0x00FFFFFF | 0x1E000000 :
                Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()) & 0x00FFFFFF | 0x1E000000);
        // Share still unclaimed, in integer arithmetic. total_num 200 and exchange_num 50 give
        // 150*100/200 = 75, shown as 75%. total_num 3 and exchange_num 1 give 200/3, truncated to
        // 66.
        holder.probg.setText((couponOneItem.couponItem.total_num - couponOneItem.couponItem.exchange_num) * 100 / couponOneItem.couponItem.total_num + "%");
        // Same expression as the label, so the arc and the text always show the same value.
        holder.arcProgress.setProgress((couponOneItem.couponItem.total_num - couponOneItem.couponItem.exchange_num) * 100 / couponOneItem.couponItem.total_num);
        // 立即领取
        ChangeUtils.setViewColor(holder.getnow);
        // The listener captures couponOneItem rather than position, so a click always claims this
        // adapter's one coupon.
        holder.getnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built only inside the login callback, which supplies the user_id
                // it sends; 200 is passed through to LoginActivity unchanged.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.token = BaseApplication.BasePreferences.getToken();
                                    userInfo.state = 1;
                                    // Posts a UserInfo carrying the stored token and state 1 on
                                    // the default EventBus for its registered subscribers.
                                    EventBus.getDefault().post(userInfo);
                                    // state is set before notifyDataSetChanged so the rebind takes
                                    // the claimed branch below, hiding getnow and the progress
                                    // area.
                                    couponOneItem.couponItem.state = 1;
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        // refreshToken gets the callback's user_id. coupon_id and scene are then
                        // copied from the item, and all of these must be set before execute()
                        // sends the request.
                        receiveCouponPost.refreshToken(user_id);
                        receiveCouponPost.coupon_id = couponOneItem.couponItem.coupon_id;
                        receiveCouponPost.scene = couponOneItem.couponItem.couponType;
                        receiveCouponPost.execute();
                    }
                }, 200);
            }
        });
        // equals is called on the item's field against a fixed literal. A match recolours and
        // shows the tag, and anything else hides it, which also resets a recycled holder.
        if (couponOneItem.couponItem.coupon_special_sign.equals("抵用券")) {
            ChangeUtils.setImageColor(holder.di_yong_quan_tag);
            holder.di_yong_quan_tag.setVisibility(View.VISIBLE);
        } else {
            holder.di_yong_quan_tag.setVisibility(View.GONE);
        }
        // State 0 means unclaimed and any other value shows the claimed layout. Both branches set
        // every visibility explicitly, so a rebound holder never keeps views from its previous
        // state.
        if (couponOneItem.couponItem.state == 0) {
            holder.item1.setBackgroundResource(R.mipmap.dp_bg_1);
            holder.use.setVisibility(View.GONE);
            holder.progress_rl.setVisibility(View.VISIBLE);
            holder.getnow.setVisibility(View.VISIBLE);
        } else {
            holder.item1.setBackgroundResource(R.mipmap.dp_bg_use);
            holder.use.setVisibility(View.VISIBLE);
            holder.progress_rl.setVisibility(View.GONE);
            holder.getnow.setVisibility(View.GONE);
            // The cast below needs this resource to inflate as a GradientDrawable. mutate() keeps
            // the colour change from reaching other views that share that resource.
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable myGrad = (GradientDrawable) holder.use.getBackground().mutate();
                // Alpha 160 of 255 over the red, green and blue parts stored for the theme colour.
                myGrad.setColor(Color.argb(160, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            }
            holder.use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types "0" and "1" both open StoreDetailsActivity with classify_id as
                    // store_id. Type "2" opens NewShopActivity with classify_id as
                    // integral_order_id. Any other value does nothing.
                    switch (couponOneItem.couponItem.couponType) {
                        case "0":
                            Intent intent = new Intent(context, StoreDetailsActivity.class);
                            intent.putExtra("store_id", couponOneItem.couponItem.classify_id);
                            context.startActivity(intent);
                            break;
                        case "1":
                            Intent it = new Intent(context, StoreDetailsActivity.class);
                            it.putExtra("store_id", couponOneItem.couponItem.classify_id);
                            context.startActivity(it);
                            break;
                        case "2":
                            context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",couponOneItem.couponItem.classify_id));
                            break;
                    }
                }
            });
            // The label is a fixed string set in code, replacing whatever text the layout gives
            // this view.
            holder.use.setText("已领取");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this section's one row; StoreCouponThreeView returns 22.
        return 20;
    }

    @Override
    public int getItemCount() {
        // Always a single row, built from couponOneItem.
        return 1;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     * StoreCouponOneView$ViewHolder_ViewBinding assigns these fields directly, so they must stay
     * non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item1_bg)
        RelativeLayout item1;
        @BindView(R.id.di_yong_quan_tag)
        ImageView di_yong_quan_tag;
        @BindView(R.id.progress_rl)
        RelativeLayout progress_rl;
        @BindView(R.id.get_coupon_item3_bg)
        RelativeLayout item3;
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through
            // StoreCouponOneView$ViewHolder_ViewBinding. The returned Unbinder is discarded.
            ButterKnife.bind(this, view);
        }
    }
}
