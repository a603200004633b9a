/*
 * Renders flash-sale goods in a vlayout DelegateAdapter, one item_sales row per GoodItem.
 * onBindViewHolder fills the image, title, limit price and struck-through shop price. For items
 * whose states is "1" it shows a buy button and a progress bar styled by setP with the sold share;
 * other items hide both. mState, fixed at construction, decides whether tapping a row opens
 * GoodDeatilsActivity or only shows a toast, and the list is held by reference, so its size is the
 * row count.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.NumberFormat;
import java.util.List;

public class RushSalesView extends DelegateAdapter.Adapter<RushSalesView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<GoodItem> wntjItem;
    /**
     * Sale phase label from the caller; only the value 即将开始 blocks row taps, and it must not be
     * null because onClick calls equals on it.
     */
    private String mState;

    public RushSalesView(Activity activity, List<GoodItem> banners, String state) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
        mState = state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_sales, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem rushItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, rushItem.thumb_img, holder.image);
        holder.title.setText(rushItem.title);
        holder.normalPrice1.setText("¥" + rushItem.shop_price);
        // setMoneyAndSymbol2 receives the ¥-prefixed limit price and factor 0.75f, and ChangeUtils
        // then recolours the price text.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.limit_price, 0.75f));
        ChangeUtils.setTextColor(holder.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Before the sale starts, a tap ends with a toast and no navigation.
               if(mState.equals("即将开始")){
                   ToastUtils.showShort("即将开抢哦～");
                   return;
               }
                GoodDeatilsActivity.StartActivity(activity, rushItem.id);
            }
        });
        // states 为 1 时表示开抢中
        if ("1".equals(rushItem.states)) {
            holder.into.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            NumberFormat numberFormat = NumberFormat.getInstance();       //精确百分比的位数
            numberFormat.setMaximumFractionDigits(0);
            //计算百分比
            if (rushItem.exchange_num > 0) {
                holder.into.setTextColor(activity.getResources().getColor(R.color.white));
                holder.into.setBackgroundResource(R.drawable.shape_e7_solid2_corners3);
                holder.into.setClickable(true);
                holder.into.setText("立即抢购");
                //设置进度条的drawable
                setP(holder);
                // Sold share is (available_sale minus exchange_num) divided by available_sale,
                // times 100, computed in the fields' own type and then truncated by the int cast;
                // the same number fills the bar and the 已售 text.
                int result = (int) (((rushItem.available_sale - rushItem.exchange_num) / rushItem.available_sale) * 100);
                holder.progressBar.setProgress(result);
                holder.shownumber.setText("已售" + result + "%");
                //去兑换
                holder.into.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity, rushItem.id);
                    }
                });
                ChangeUtils.setViewColor(holder.into);
            } else {
                holder.into.setTextColor(activity.getResources().getColor(R.color.s66));
                holder.into.setBackgroundResource(R.drawable.shape_f0_solid_corners3);
                // The sold-out button is greyed and made non-clickable, and the bar is pinned to
                // 100 directly instead of using the formula.
                holder.into.setClickable(false);
                //设置进度条的drawable
                setP(holder);
                holder.into.setText("已抢光");
                holder.progressBar.setProgress(100);
                holder.shownumber.setText("已售100%");
            }
        } else {
            // Both views are hidden rather than reset, since a recycled holder may still carry the
            // previous row's button and progress.
            holder.into.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        // setFlags replaces all paint flags, so anti-aliasing has to be switched on again
        // afterwards.
        holder.normalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.normalPrice1.getPaint().setAntiAlias(true);// 抗锯齿
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sales_image)
        ImageView image;
        @BindView(R.id.sales_title)
        TextView title;
        @BindView(R.id.sales_price)
        TextView price;
        @BindView(R.id.orcal_price)
        TextView normalPrice1;
        @BindView(R.id.sales_isshow)
        TextView shownumber;
        @BindView(R.id.sales_into)
        TextView into;
        @BindView(R.id.item_lc_pb)
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //设置progressbar
    private void setP(ViewHolder holder) {
        // 10 dp converted to pixels, used for all eight corner radii.
        int radius = DensityUtil.dip2px(10);
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};// 左上右上右下左下
        RoundRectShape rr1 = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable1 = new ShapeDrawable();
        drawable1.setShape(rr1);
        drawable1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//设置填充和画线
        drawable1.getPaint().setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));//设置颜色
        // Alpha 80 of 255 leaves the fill about 31% opaque.
        drawable1.getPaint().setAlpha(80);//设置不透明度
        drawable1.getPaint().setStrokeWidth(1);//设置画线宽度
        // With START gravity the clip reveals the fill from the start edge in proportion to its
        // level, which ProgressBar sets from the progress.
        ClipDrawable clip = new ClipDrawable(drawable1, Gravity.START, ClipDrawable.HORIZONTAL);    // 将ShapeDrawable 放入 ClipDrawable 中
        ShapeDrawable drawable2 = new ShapeDrawable();
        drawable2.setShape(rr1);
        drawable2.getPaint().setStyle(Paint.Style.STROKE);
        drawable2.getPaint().setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));//设置颜色
        drawable2.getPaint().setStrokeWidth(1);   //设置画笔宽度
        //third
        ClipDrawable clip2 = new ClipDrawable(drawable1, Gravity.NO_GRAVITY, ClipDrawable.HORIZONTAL);
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShape(rr);
        drawable.getPaint().setStyle(Paint.Style.STROKE);
        drawable.getPaint().setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? activity.getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));//设置颜色
        Drawable[] drawables = new Drawable[]{drawable, clip, clip2};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);    //设置drawable种类
        // Tagging layer 0 as background and layer 1 as progress lets ProgressBar find the layer to
        // clip; layer 2 has no id.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        holder.progressBar.setProgressDrawable(layerDrawable);
    }

}
