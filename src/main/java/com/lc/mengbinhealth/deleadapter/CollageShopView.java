/*
 * Shows group-buy goods in a vlayout DelegateAdapter section, one row per GoodsItem, with up to
 * two goods side by side in each row. onBindViewHolder fills the left half from the first entry of
 * the item's list and the right half from the second. Each half is bound in its own try block, so
 * a missing or failing entry hides only that half. When the app preferences hold a main text
 * colour, each half draws a three-step vertical gradient from it; otherwise a plain image is shown
 * instead. Tapping a half opens the good's details page with its id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CollageShopView extends DelegateAdapter.Adapter<CollageShopView.ViewHolder> {

    /**
     * A single LinearLayoutHelper, so rows stack in one column inside the VirtualLayoutManager
     * that hosts this adapter.
     */
    private LayoutHelper layoutHelper;
    private Activity context;

    /**
     * Held by reference, not copied. Its size is the row count, so callers that change it must
     * notify the adapter.
     */
    public List<GoodsItem> wntjItem;

    public CollageShopView(Activity context, List<GoodsItem> wntjItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollageShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_list_collage without attaching it and casts the root to ViewGroup, so a
        // layout with a non-ViewGroup root throws ClassCastException. The root passes through the
        // scale helper before the holder binds its fields.
        return new CollageShopView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_collage, parent, false)));
    }


    @Override
    public void onBindViewHolder(CollageShopView.ViewHolder holder, int position) {
        try {
            // get(0) throws when the row's list is empty, and the catch then hides bg1. The same
            // happens on a null list or on any failure further down, such as a bad colour string.
            final GoodItem item = wntjItem.get(position).list.get(0);
            GlideLoader.getInstance().get(context, item.thumb_img, holder.pic1);
            holder.title1.setText(item.title);
            // Appends 人拼 to the group size, so a group_num of 3 shows as 3人拼.
            holder.number1.setText(item.group_num + "人拼");
            ChangeUtils.setTextColor(holder.price1);
            holder.price1.setText(MoneyUtils.setMoneyAndSymbol2("¥" + (item.cut_price), .75F));
            holder.mItemBigmoney.setText("¥" + item.shop_price);
            MoneyUtils.setLine(holder.mItemBigmoney);
            // The listener is replaced on every bind, so a recycled holder opens the good it
            // currently shows. item is final so the anonymous class can capture it.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.id);
                }
            });
            ChangeUtils.setImageColor(holder.numberiv);
            // Chooses between the themed gradient badge mItemPS and the plain image mItemP; after
            // this branch exactly one of them is visible.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())) {
                holder.mItemPS.setVisibility(View.VISIBLE);
                holder.mItemP.setVisibility(View.GONE);
                // Replacing # with an alpha prefix turns a #RRGGBB value into #AARRGGBB. For
                // example, #3366FF gives #ff3366FF, #CC3366FF and #663366FF, which are fully
                // opaque, about 80% opaque and 40% opaque. A stored value that is not six hex
                // digits makes parseColor throw, and the catch then hides bg1.
                int colors[] = {Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#ff")), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#CC")), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#66"))};//分别为开始颜色，中间夜色，结束颜色
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);//0或GradientDrawable.LINEAR_GRADIENT线性，1或GradientDrawable.RADIAL_GRADIENT为放射性，2或GradientDrawable.SWEEP_GRADIENT为扫描线
                // The radius is in pixels and rounds all four corners of the badge.
                bg.setCornerRadius(60);//设置角度，互相之间不影响，如果是0度，可以不写
                // setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back
                // to setBackgroundDrawable.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.mItemPS.setBackgroundDrawable(bg);
                } else {
                    holder.mItemPS.setBackground(bg);
                }
            } else {
                holder.mItemPS.setVisibility(View.GONE);
                holder.mItemP.setVisibility(View.VISIBLE);
            }
            // bg1 is made visible only after every step above succeeds. This also undoes a GONE
            // left by an earlier bind of this recycled holder.
            holder.bg1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            holder.bg1.setVisibility(View.GONE);
        }
        try {
            // Same steps as the left half but for list entry 1; a row whose list holds a single
            // good throws here and hides bg2.
            final GoodItem item = wntjItem.get(position).list.get(1);
            GlideLoader.getInstance().get(context, item.thumb_img, holder.pic2);
            holder.title2.setText(item.title);
            holder.number2.setText(item.group_num + "人拼");
            ChangeUtils.setTextColor(holder.price2);
            holder.price2.setText(MoneyUtils.setMoneyAndSymbol2("¥" + (item.cut_price), .75F));
            holder.mItemBigmoney2.setText("¥" + item.shop_price);
            MoneyUtils.setLine(holder.mItemBigmoney2);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.id);
                }
            });
            ChangeUtils.setImageColor(holder.numberiv2);
            // Unlike the left half, bg2 is shown before the colour branch. A failure in that
            // branch still reaches the catch, which hides bg2 again.
            holder.bg2.setVisibility(View.VISIBLE);
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())) {
                holder.mItemPS2.setVisibility(View.VISIBLE);
                holder.mItemP2.setVisibility(View.GONE);
                int colors[] = {Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#ff")), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#CC")), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#", "#66"))};//分别为开始颜色，中间夜色，结束颜色
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);//0或GradientDrawable.LINEAR_GRADIENT线性，1或GradientDrawable.RADIAL_GRADIENT为放射性，2或GradientDrawable.SWEEP_GRADIENT为扫描线
                bg.setCornerRadius(60);//设置角度，互相之间不影响，如果是0度，可以不写
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.mItemPS2.setBackgroundDrawable(bg);
                } else {
                    holder.mItemPS2.setBackground(bg);
                }
            } else {
                holder.mItemPS2.setVisibility(View.GONE);
                holder.mItemP2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // This catch does not print the exception, so failures in the right half leave no
            // stack trace in the log.
            holder.bg2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for every row, since each row uses the same two-half layout.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Counts rows, not goods: three GoodsItems holding two goods each give three rows showing
        // six goods.
        return wntjItem.size();
    }

    /**
     * Fields without a 2 belong to the left half and fields ending in 2 belong to the right half.
     * The fields are package-private so the ViewBinding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_shop_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.collage_shop_goodlist_item_pic2)
        ImageView pic2;
        @BindView(R.id.collage_shop_goodlist_item_title)
        TextView title1;
        @BindView(R.id.collage_shop_goodlist_item_title2)
        TextView title2;
        @BindView(R.id.collage_shop_goodlist_item_number)
        TextView number1;
        @BindView(R.id.collage_shop_goodlist_item_money)
        TextView price1;
        @BindView(R.id.collage_shop_goodlist_item_number2)
        TextView number2;
        @BindView(R.id.collage_shop_goodlist_item_money2)
        TextView price2;
        @BindView(R.id.collage_shop_goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.collage_shop_goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney)
        TextView mItemBigmoney;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney2)
        TextView mItemBigmoney2;
        @BindView(R.id.collage_shop_goodlist_item_p)
        ImageView mItemP;
        @BindView(R.id.collage_shop_goodlist_item_p2)
        ImageView mItemP2;
        @BindView(R.id.collage_shop_goodlist_item_ps)
        RelativeLayout mItemPS;
        @BindView(R.id.collage_shop_goodlist_item_ps2)
        RelativeLayout mItemPS2;
        @BindView(R.id.collage_shop_goodlist_item_numberiv)
        ImageView numberiv;
        @BindView(R.id.collage_shop_goodlist_item_numberiv2)
        ImageView numberiv2;
        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor, so every field is set before onBindViewHolder first touches
            // the holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
