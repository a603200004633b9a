/*
 * Renders a single card for one group-buy record (CollinglItem) inside a vlayout DelegateAdapter
 * with a linear layout helper. onCreateViewHolder inflates item_collage_ing and passes it through
 * the scale helper; the ViewHolder then binds its views with ButterKnife. onBindViewHolder picks
 * one of three layouts from collageItem.status ("2", "1" or anything else), then fills the shared
 * product, price and group-size views. Click handlers start CollageActivity or the goods details
 * screen, post events on the default EventBus, or fetch goods details through goodDetailsPost to
 * open a buy dialog that is kept and reused. For status "1" a CountDownService timer keyed by the
 * record's attach id drives the countdown view.
 */
package com.lc.mengbinhealth.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.conn.GoodDetailsPost;
import com.lc.mengbinhealth.dialog.CollageCollageBuyDialog;
import com.lc.mengbinhealth.eventbus.Page;
import com.lc.mengbinhealth.recycler.item.CollinglItem;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.CollageDetailView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports one item of one view type, so the card is always bound from the single collageItem given
 * to the constructor, whatever the position.
 */
public class CollingView extends DelegateAdapter.Adapter<CollingView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private CollinglItem collageItem;
    /**
     * Created lazily in the goodDetailsPost callback. While it is null, a join click fetches the
     * details; once it is set, later clicks only show it again.
     */
    public CollageCollageBuyDialog collageCollageBuyDialog;
    /**
     * The callback gets back, as o, the CollinglItem passed to execute, casts it, and builds the
     * dialog from the returned goods info.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, GoodDetailInfo info) throws Exception {
            CollinglItem collageGoodDetail = (CollinglItem) o;
            collageCollageBuyDialog = new CollageCollageBuyDialog(activity);
            // comeType "1" and the record's group_activity_id are set on the title item before
            // addData, so the dialog receives them together with the attributes and cart image.
            info.goodTitleItem.comeType = "1";
            info.goodTitleItem.group_activity_id = collageGoodDetail.group_activity_id;
            collageCollageBuyDialog.addData(info.goodTitleItem, info.attrs, info.carImage);
            collageCollageBuyDialog.show();
        }
    });

    /**
     * banners is stored as the only record this adapter shows. Its fields are read again on every
     * bind, so changes to that object appear on the next bind.
     */
    public CollingView(Activity activity, CollinglItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.collageItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollingView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent and passes the root ViewGroup through ScaleScreenHelperFactory's
        // loadViewGroup before the holder binds to it.
        return new CollingView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_collage_ing, null)));
    }

    @Override
    public void onBindViewHolder(final CollingView.ViewHolder holder, int position) {
        // The mycollage title gets its text color on every bind, whatever the status.
        ChangeUtils.setTextColor(holder.mycollage);
        // Status "2" shows successtitle and detaiilsuccess_bg and hides titleBg, ingbg3 and
        // fail_bg. status is dereferenced directly, so it must not be null.
        if (collageItem.status.equals("2")) {
            holder.titleBg.setVisibility(View.GONE);
            holder.successtitle.setVisibility(View.VISIBLE);
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.state);
            holder.ingbg3.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            holder.detaiilsuccess_bg.setVisibility(View.VISIBLE);
            // The first slot shows the record's own avatar rather than groupMemberList entry 0.
            GlideLoader.getInstance().get(activity, collageItem.avatar, holder.iamgeSuccess1, R.mipmap.my_default_big);
            ChangeUtils.setImageColor(holder.succ);
            ChangeUtils.setViewColor(holder.wyctSuccess);
            holder.wyctSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button passes the status extra false, while the mycollage button below
                    // passes true. Its Page("0") event is posted right after startActivity.
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", false));
                    EventBus.getDefault().post(new Page("0"));
                }
            });
            holder.mycollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", true));
                    // Unlike the other buttons, Page("1") is posted 500 ms later through a Handler
                    // on the current thread. A plain EventBus post reaches only subscribers
                    // registered at that moment, so the delay lets one that registers within 500
                    // ms receive it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new Page("1"));
                        }
                    }, 500);

                }
            });
            // If the member list has fewer than two entries, get(1) throws and the empty catch
            // skips the load. The slot stays visible, showing whatever image it already had.
            try {
                holder.iamgeSuccess2.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(1).avatar, holder.iamgeSuccess2, R.mipmap.my_default_big);
                Log.e("load: ", collageItem.groupMemberList.get(1).avatar);
            } catch (Exception e) {
            }
            try {
                // The third slot is shown only for groups larger than two; for example, group_num
                // 2 hides it. Visibility is set before get(2), so it is decided even when the list
                // is too short and the load is skipped.
                holder.iamgeSuccess3.setVisibility(collageItem.group_num > 2 ? View.VISIBLE : View.GONE);
                GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(2).avatar, holder.iamgeSuccess3, R.mipmap.my_default_big);
                Log.e("load: ", collageItem.groupMemberList.get(2).avatar);
            } catch (Exception e) {
            }
        } else {
            // Both non-"2" branches hide the success and fail containers first; each branch then
            // shows only its own container.
            holder.detaiilsuccess_bg.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            if (collageItem.status.equals("1")) {
                holder.state.setImageResource(R.mipmap.my_collage_ing);
                ChangeUtils.setImageColor(holder.state);
                holder.ingbg3.setVisibility(View.VISIBLE);
                // The remaining count is group_num minus the current members; for example,
                // group_num 3 with 1 member gives 2. groupMemberList must be non-null here.
                holder.sytime.setText("还差" + (collageItem.group_num - collageItem.groupMemberList.size()) + "人拼购成功,剩余时间");
                // The timer starts inside the service callback. The key, TimeContact.COLLINGVIEW
                // plus group_activity_attach_id, is passed to countDown with continue_time and
                // then set as the tag on collageDetailView, so the view and the timer share one
                // key.
                CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                    @Override
                    public void onService(CountDownService countDownService) {
                        countDownService.countDown(TimeContact.COLLINGVIEW + collageItem.group_activity_attach_id, collageItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                            @Override
                            public void onTimerState(boolean state) throws Exception {
                                // A false timer state finishes the host activity after casting it
                                // to CollageDetailsActivity, so in status "1" this adapter must be
                                // hosted by that activity.
                                if (!state) {
                                    ((CollageDetailsActivity) activity).finish();
                                }
                            }
                        });
                        holder.collageDetailView.setTimerTag(TimeContact.COLLINGVIEW + collageItem.group_activity_attach_id);
                    }
                });
                GlideLoader.getInstance().get(activity, collageItem.avatar, holder.iamge1, R.mipmap.my_default_big);
                try {
                    holder.iamge2.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(1).avatar, holder.iamge2, R.mipmap.my_default_big);
                } catch (Exception e) {
                }
                try {
                    holder.iamge3.setVisibility(collageItem.group_num > 2 ? View.VISIBLE : View.GONE);
                    GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(2).avatar, holder.iamge3, R.mipmap.my_default_big);
                } catch (Exception e) {
                }
                ChangeUtils.setViewColor(holder.wyct);
                // Any state other than "0" makes the button an invite that posts the CollinglItem
                // itself on EventBus. State "0" makes it a join button that opens the buy dialog.
                if (!collageItem.state.equals("0")) {
                    holder.wyct.setText("邀请好友参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(collageItem);
                        }
                    });
                } else {
                    holder.wyct.setText("我要参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first click runs the details request with this record as the
                            // callback object. The dialog is only created in onSuccess, so clicks
                            // made before the response arrives start further requests.
                            if (collageCollageBuyDialog == null) {
                                goodDetailsPost.goods_id = collageItem.goods_id;
                                goodDetailsPost.execute(activity, collageItem);
                            } else {
                                collageCollageBuyDialog.show();
                            }
                        }
                    });
                }
            } else {
                // Any status other than "1" or "2" lands here and shows the fail container.
                holder.ingbg3.setVisibility(View.GONE);
                holder.state.setImageResource(R.mipmap.my_collage_fail);
                holder.fail_bg.setVisibility(View.VISIBLE);
                holder.zkyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity, collageItem.goods_id);
                    }
                });
                ChangeUtils.setViewColor(holder.zkyt);
                holder.qtpt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, CollageActivity.class));
                        EventBus.getDefault().post(new Page("0"));
                    }
                });
                ChangeUtils.setTextColor(holder.qtpt);
                ChangeUtils.setstroke(holder.qtpt, 1);
            }
            // Runs for both status "1" and the fallback branch. The header with avatar, initiator
            // name and group size replaces successtitle.
            holder.successtitle.setVisibility(View.GONE);
            holder.titleBg.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, collageItem.avatar, holder.avater, R.mipmap.my_default_big);
            // Unlike the member slots, get(0) is not guarded, so outside status "2" the list must
            // hold at least one member.
            holder.name.setText(collageItem.groupMemberList.get(0).nickname);
            holder.renshu.setText("发起了" + collageItem.group_num + "人团");
            GlideLoader.getInstance().get(activity, collageItem.avatar, holder.iamgeFail1, R.mipmap.my_default_big);
            try {
                holder.iamgeFail2.setVisibility(View.VISIBLE);
                // This load passes no placeholder, unlike the other member slots.
                GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(1).avatar, holder.iamgeFail2);
            } catch (Exception e) {
            }
            try {
                holder.iamgeFail3.setVisibility(collageItem.group_num > 2 ? View.VISIBLE : View.GONE);
                GlideLoader.getInstance().get(activity, collageItem.groupMemberList.get(2).avatar, holder.iamgeFail3, R.mipmap.my_default_big);
            } catch (Exception e) {
            }
        }
        // Everything from here on is bound for all statuses.
        ChangeUtils.setViewColor(holder.tz);
        ChangeUtils.setViewColor(holder.successtz);
        GlideLoader.getInstance().get(activity, collageItem.thumb_img, holder.goodimage);
        holder.gooddes.setText(collageItem.title);
        // group_price is prefixed with ¥ and passed with 0.6f to MoneyUtils. shop_price below gets
        // only the prefix plus the line from setLine.
        holder.ptjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collageItem.group_price, 0.6f));
       ChangeUtils.setTextColor(holder.ptjPrice);
        holder.yJPrice.setText("¥" + collageItem.shop_price);
        MoneyUtils.setLine(holder.yJPrice);
        holder.ren.setText(collageItem.group_num + "人团");
        // shape_fd is reapplied on each bind before its GradientDrawable is tinted. When a main
        // text color is stored, the fill becomes that RGB with alpha 40 of 255; otherwise the
        // plain shape stays.
        holder.ren.setBackgroundResource(R.drawable.shape_fd);
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable) holder.ren.getBackground();
            myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            holder.ren.setBackgroundResource(R.drawable.shape_fd);
        }
      ChangeUtils.setTextColor(holder.ren);
        try {
            // The saving is shop_price minus group_price, both parsed as floats; for example,
            // "99.00" and "79.00" give 20.0 before formatPrice. A non-numeric or null price
            // throws, and the catch then skips the saving text and its background.
            holder.ptls.setText("拼团立省" + UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(collageItem.shop_price) - Float.valueOf(collageItem.group_price))));
            ChangeUtils.setTextColor(holder.ptls);
            holder.ptls.setBackgroundResource(R.drawable.shape_fd);

            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable myGrad = (GradientDrawable) holder.ptls.getBackground();
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));

            } else {
                holder.ptls.setBackgroundResource(R.drawable.shape_fd);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, so every card from this adapter shares one view type.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Exactly one card per adapter, since the adapter holds a single record.
        return 1;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_detaile_title)
        LinearLayout titleBg;

        @BindView(R.id.collage_detaiilsuccess_bg)
        LinearLayout detaiilsuccess_bg;

        @BindView(R.id.colllage_fail_bg)
        LinearLayout fail_bg;
        @BindView(R.id.mycollage_success_iamge1)
        ImageView iamgeSuccess1;
        @BindView(R.id.mycollage_success_iamge2)
        ImageView iamgeSuccess2;
        @BindView(R.id.mycollage_success_iamge3)
        ImageView iamgeSuccess3;
        @BindView(R.id.mycollage_fail_iamge1)
        ImageView iamgeFail1;
        @BindView(R.id.mycollage_fail_iamge2)
        ImageView iamgeFail2;
        @BindView(R.id.mycollage_fail_iamge3)
        ImageView iamgeFail3;
        @BindView(R.id.collage_my_iv)
        ImageView succ;
        @BindView(R.id.collage_detaile_avater)
        ImageView avater;
        @BindView(R.id.collage_detaile_state)
        ImageView state;
        @BindView(R.id.collage_detaile_goodimage)
        ImageView goodimage;
        @BindView(R.id.collage_detailing_iamge1)
        ImageView iamge1;
        @BindView(R.id.collage_detailing_iamge2)
        ImageView iamge2;
        @BindView(R.id.collage_detailing_iamge3)
        ImageView iamge3;
        @BindView(R.id.collage_detaile_name)
        TextView name;
        @BindView(R.id.collage_detaile_ren)
        TextView renshu;
        @BindView(R.id.collage_detaile_gooddes)
        TextView gooddes;
        @BindView(R.id.collage_detaile_price)
        TextView ptjPrice;
        @BindView(R.id.collage_detaile_bigprice)
        TextView yJPrice;
        /**
         * Receives the countdown timer key as its tag in status "1".
         */
        @BindView(R.id.collage_detaile_time)
        CollageDetailView collageDetailView;
        @BindView(R.id.collage_detaile_ren2)
        TextView ren;
        @BindView(R.id.collage_detaile_sq)
        TextView ptls;
        @BindView(R.id.collage_detaile_ing3)
        LinearLayout ingbg3;
        @BindView(R.id.collage_detaile_sytime)
        TextView sytime;
        @BindView(R.id.collage_my_title)
        TextView mycollage;
        @BindView(R.id.mycollage_success_wyct)
        TextView wyctSuccess;
        @BindView(R.id.collage_detailing_wyct)
        TextView wyct;
        @BindView(R.id.mycollage_fail_zkyt)
        TextView zkyt;
        @BindView(R.id.mycollage_fail_qtpt)
        TextView qtpt;
        @BindView(R.id.collage_detaile_tz)
        TextView tz;
        @BindView(R.id.mycollage_success_tz)
        TextView successtz;
        @BindView(R.id.collage_detaile_successtitle)
        RelativeLayout successtitle;

        /**
         * ButterKnife.bind locates the companion ViewBinding class and fills every annotated field
         * here, before any bind call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
