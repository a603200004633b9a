/*
 * Shows the single title block of a goods detail page as one row in a vlayout DelegateAdapter,
 * filling it from one GoodTitleItem. onBindViewHolder first hides all four variant sections and
 * then shows one of them, testing is_group, is_bargain and is_limit in that order and falling back
 * to the normal price block. The bargain and limited-time variants start a CountDownService
 * countdown keyed by a TimeContact prefix plus the good id, and post the item on EventBus when the
 * timer reports false. Every share button posts ScrollProgress(6), and the price-drop button opens
 * PriceReductionActivity through a login check.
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
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.PriceReductionActivity;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.CutRushView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * The one item this adapter ever shows; it is set only in the constructor, so new data means a
     * new adapter or changing this object.
     */
    private GoodTitleItem titleItem;

    public GoodTitleView(Activity activity, GoodTitleItem banners) {
        this.activity = activity;
        // A plain linear helper; with getItemCount fixed at 1 it lays out just this one full-width
        // row.
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, as RecyclerView
        // attaches holders itself. The root must be a ViewGroup for both casts.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_normal_item, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // is_distribution is compared by calling equals on the field, so a null value there throws
        // NullPointerException. The same holds for distribution_accumulative below.
        holder.fx.setVisibility(titleItem.is_distribution.equals("1")?View.VISIBLE:View.GONE);
        // With "1" the text is built from the threshold price, e.g. "100" gives 下单满100元即可代言;
        // otherwise the fixed gmsp string resource is shown.
        if (titleItem.distribution_accumulative.equals("1")){
            ((TextView)holder.fx.getChildAt(0)).setText("下单满"+titleItem.distribution_accumulative_price+"元即可代言");
        }else {
            ((TextView)holder.fx.getChildAt(0)).setText(activity.getResources().getString(R.string.gmsp));
        }
        // A recycled holder may still show the section from an earlier bind, so all four are
        // hidden before exactly one is made visible.
        holder.normal.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cutDetails.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);
        //拼团
        if (titleItem.is_group) {
            holder.collage.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(holder.collagemoneybg);
            // The ¥ sign is prepended before formatting, e.g. group_price "9.9" is passed as
            // "¥9.9", with 0.6f as the second argument. The original price below uses 1f.
            holder.collagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.group_price, 0.6f));
            holder.collageYjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 1f));
            MoneyUtils.setLine(holder.collageYjPrice);
            holder.collageTitle.setText(titleItem.title);
            holder.collageNumber.setText(titleItem.group_num + "人拼");
            // A stored main color overrides the drawable. mutate() gives this view its own
            // drawable state, so recoloring does not change other views that share the same
            // background resource.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable drawable = (GradientDrawable) holder.collageNumber.getBackground().mutate();
                drawable.setColor(Color.rgb(BaseApplication.BasePreferences.getRed(),BaseApplication.BasePreferences.getGreen(),BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.collageNumber.setBackgroundResource(R.drawable.shape_e7_solid_white_corners3_right);
            }
        }
        //砍价
        else if (titleItem.is_bargain) {
            holder.cutDetails.setVisibility(View.VISIBLE);
            // The limited-time branch hides this child, and holders are reused, so the bargain
            // branch must show it again each time.
            holder.cutDetails.getChildAt(1).setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable d = (GradientDrawable) holder.kjbg.getBackground().mutate();
                // Alpha 40 out of 255 gives a faint tint of the stored color behind the bargain
                // area.
                d.setColor(Color.argb(40,BaseApplication.BasePreferences.getRed(),BaseApplication.BasePreferences.getGreen(),BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            ChangeUtils.setTextColor(holder.cutJljs);
            holder.cutTitle.setText(titleItem.title);
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.cut_price, 0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            holder.cutSuccessPeople.setText(titleItem.cut_success_num + "人砍成功");
            // The countdown runs only once the service is available, through this callback. Its
            // key joins GOODTITILE and good_id, and continue_time is the duration. When the
            // callback reports false, the item is posted on EventBus unless continue_time is
            // -1000.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    countDownService.countDown(TimeContact.GOODTITILE + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {
                            if (!b) {
                                if (titleItem.continue_time == -1000) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    // The cut view gets the same key as the countdown started just above, so the
                    // two refer to one timer.
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODTITILE + titleItem.good_id);
                }
            });
        }
        //限时购
        else if (titleItem.is_limit) {
            holder.cutDetails.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable d = (GradientDrawable) holder.kjbg.getBackground().mutate();
                d.setColor(Color.argb(40,BaseApplication.BasePreferences.getRed(),BaseApplication.BasePreferences.getGreen(),BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);

            }
            // This section reuses the bargain layout but hides its second child, which the bargain
            // branch shows.
            holder.cutDetails.getChildAt(1).setVisibility(View.GONE);
            holder.limit.setVisibility(View.VISIBLE);
            holder.limitTitle.setText(titleItem.title);
            holder.saleLimit.setText("销量: " + titleItem.sale + "    " + titleItem.province + titleItem.city);
            holder.saleLimit.setVisibility(View.GONE);
            ChangeUtils.setTextColor(holder.cutJljs);
            // The limited-time price goes into the same cutCutMoney view the bargain branch uses,
            // with the same 0.6f formatting.
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.time_limit_price, 0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            // For example, limit_sales_volume 35 reads 已抢35件.
            holder.cutSuccessPeople.setText("已抢"+titleItem.limit_sales_volume+"件");
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    // The GOODLIMIT prefix keeps this timer apart from a bargain timer for the
                    // same good id.
                    countDownService.countDown(TimeContact.GOODLIMIT + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {
                            if (!b) {
                                if (titleItem.continue_time == -1000) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODLIMIT + titleItem.good_id);
                }
            });
        } else {
            holder.normal.setVisibility(View.VISIBLE);
            // Only this branch adds ¥ and a 0.8f ratio to shop_price, and ChangeUtils then
            // recolors the text.
            holder.normalprice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 0.8f));
            ChangeUtils.setTextColor(holder.normalprice);
            // market_price is shown as given, with no ¥ added, then struck through by setLine.
            holder.marketprice.setText(titleItem.market_price);
            MoneyUtils.setLine(holder.marketprice);
            holder.name.setText(titleItem.title);
            holder.sale.setText("销量 : " + titleItem.sale);
            holder.address.setText(titleItem.province + titleItem.city);
            holder.ll_sale_address.setVisibility(View.GONE);
        }
        //降价通知
        holder.jjtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent is built only inside the login callback, so the price-drop page opens
                // only after CheckLoginStartActivity calls login.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // The price extra is reparsed as a float and turned back into text, e.g.
                        // "12" becomes "12.0". A non-numeric shop_price throws
                        // NumberFormatException when tapped.
                        activity.startActivity(new Intent(activity, PriceReductionActivity.class).putExtra("goods_id", titleItem.good_id).putExtra("store_id", titleItem.store_id).putExtra("price", "" + (Float.parseFloat(titleItem.shop_price))));

                    }
                }, 200);

            }
        });
        //普通分享
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners are set again on every bind and replace the previous ones. Every share
                // button sends the same ScrollProgress(6) event.
                EventBus.getDefault().post(new ScrollProgress(6));

            }
        });
        //拼团
        holder.collageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));

            }
        });
        //砍价
        holder.cutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));

            }
        });
        //限时购
        holder.limitshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for this single row, distinct from the 4 that GoodTypeListAdapter returns.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.normal_good_detail)
        LinearLayout normal;
        @BindView(R.id.collage_good_details)
        LinearLayout collage;
        @BindView(R.id.collage_rl_moneyTgj)
        TextView collagePrice;
        @BindView(R.id.collage_rl_moneybg)
        RelativeLayout collagemoneybg;
        @BindView(R.id.good_collage_title)
        TextView collageTitle;
        @BindView(R.id.collage_rl_moneyYj)
        TextView collageYjPrice;
        @BindView(R.id.collage_rl_rt)
        TextView collageNumber;
        @BindView(R.id.normal_good_title_normalprice)
        TextView normalprice;
        @BindView(R.id.normal_good_title_bigprice)
        TextView marketprice;
        @BindView(R.id.normal_good_title_name)
        TextView name;
        @BindView(R.id.normal_good_title_sale)
        TextView sale;
        @BindView(R.id.normal_good_title_address)
        TextView address;
        @BindView(R.id.normal_good_title_jjtz)
        LinearLayout jjtz;
        @BindView(R.id.normal_good_title_share)
        LinearLayout share;
        @BindView(R.id.cut_good_details)
        LinearLayout cutDetails;
        @BindView(R.id.cut_tv_jlhs_kj)
        RelativeLayout kjbg;
        @BindView(R.id.good_cut_title)
        TextView cutTitle;
        @BindView(R.id.cut_good_share)
        LinearLayout cutShare;
        @BindView(R.id.cut_rl_moneyTgj)
        TextView cutCutMoney;
        @BindView(R.id.cut_rl_moneyYj)
        TextView cutYjMoney;
        @BindView(R.id.cut_tv_jlhs)
        TextView cutJljs;
        @BindView(R.id.cut_rl_ren)
        TextView cutSuccessPeople;
        @BindView(R.id.cut_tv_cut)
        CutRushView mCutTvCut;
        @BindView(R.id.limit_good_details)
        RelativeLayout limit;
        @BindView(R.id.limit_good_title)
        TextView limitTitle;
        @BindView(R.id.limit_good_sale)
        TextView saleLimit;
        @BindView(R.id.normal_good_title_fx)
        RelativeLayout fx;
        @BindView(R.id.normal_good_title_limitshare)
        LinearLayout limitshare;
        @BindView(R.id.collage_good_share)
        LinearLayout collageshare;
        @BindView(R.id.ll_sale_address)
        LinearLayout ll_sale_address;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field below from itemView. Each id must exist in
            // good_detail_normal_item with the declared type, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
