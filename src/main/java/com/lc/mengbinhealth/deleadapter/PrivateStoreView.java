/*
 * Renders one order-details header card in a vlayout DelegateAdapter from a single
 * PrivateStoreItem. The card shows the background color, recipient name and address, and the thpz
 * row text, plus a status panel and icon chosen by the item's type code. For type "0" it also
 * starts a countdown through CountDownService, keyed by TimeContact.PRIVATESTORE plus
 * documentTitle, and gives the same key to the OrderCountDowmView. Tapping the thpz row opens a
 * ZtddThpzDialog for the same item.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.ZtddThpzDialog;
import com.lc.mengbinhealth.recycler.item.PrivateStoreItem;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.OrderCountDowmView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

/**
 * 私有商店订单详情
 */

public class PrivateStoreView extends DelegateAdapter.Adapter<PrivateStoreView.ViewHolder> {
    private PrivateStoreItem privateStoreItem;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public PrivateStoreView(Activity activity, PrivateStoreItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.privateStoreItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.private_store_order_details, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A non-empty color string from BaseApplication.BasePreferences overrides the e7 color
        // resource. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.e7));
        }
        // Both status panels start hidden, so the type branches below reveal at most one; any
        // other type, such as "5", leaves both hidden and sets no icon. The thpz row's child at
        // index 2 must be a TextView, or the cast after these lines throws ClassCastException.
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        ((TextView) holder.thpz.getChildAt(2)).setText(privateStoreItem.documentTitle);
        holder.name.setText(privateStoreItem.address_name);
        holder.address.setText(privateStoreItem.address_address);
        // Each comparison puts the literal first, so a null type matches no branch instead of
        // throwing.
        if ("0".equals(privateStoreItem.type)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.mDfk.setVisibility(View.VISIBLE);
            // Inside the service callback, countDown gets the key, remaining_time and an empty
            // state callback. The same key string is then set as the countdown view's timer tag,
            // so the two key expressions must stay identical.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    countDownService.countDown(TimeContact.PRIVATESTORE + privateStoreItem.documentTitle, privateStoreItem.remaining_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {

                        }
                    });
                    holder.mCountDown.setTimerTag(TimeContact.PRIVATESTORE + privateStoreItem.documentTitle);
                }
            });

        } else if ("1".equals(privateStoreItem.type)) {
            // Types 1, 2 and 3 each set their own text on the complete panel's first child and
            // their own icon; 4 and 6 share one text and icon. That first child must be a
            // TextView.
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("买家已付款");
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        } else if ("2".equals(privateStoreItem.type)) {
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("待自提");
            holder.mIv.setImageResource(R.mipmap.ddxq_dzt);
        } else if ("3".equals(privateStoreItem.type)) {
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("已完成");
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
        } else if ("4".equals(privateStoreItem.type) || "6".equals(privateStoreItem.type)) {
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
        }

        // The listener is set again on every bind, replacing the previous one, and the dialog
        // receives the whole item.
        holder.thpz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZtddThpzDialog ztddThpzDialog = new ZtddThpzDialog(activity, privateStoreItem);
                ztddThpzDialog.show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * A single card is always reported, so the item passed to the constructor must be non-null
     * before the first bind.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.private_store_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.private_store_title_bg)
        RelativeLayout bg;
        @BindView(R.id.private_store_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.private_store_title_complete)
        RelativeLayout complete;
        @BindView(R.id.private_store_thpz)//提货凭证
        RelativeLayout thpz;
        @BindView(R.id.private_store_title_iv)
        ImageView mIv;
        @BindView(R.id.private_store_address)
        TextView address;
        @BindView(R.id.private_store_name)
        TextView name;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
