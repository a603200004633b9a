/*
 * Shows a list of GoodItem products as one linear section of a vlayout DelegateAdapter, with the
 * same item layout for every row. Holders are recycled, so each bind first resets the optional
 * panels and listeners. It then picks one display mode in priority order: group, bargain, limited,
 * or normal. Every mode rebuilds the item's label list, and setDate renders those labels plus the
 * server tags into one row. In normal mode the cart button fills the shared cart requests and
 * sends one chosen by login state, or opens an attribute dialog. Successful cart requests post
 * refresh and animation events on the default EventBus.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodView extends DelegateAdapter.Adapter<GoodView.ViewHolder> {
    private Activity activity;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so the
     * section always uses the same linear layout.
     */
    private LayoutHelper layoutHelper;
    /**
     * Stored by reference and read on every bind and count. Changes the caller makes to this list
     * show up after the usual notify calls.
     */
    public List<GoodItem> goodItems;
    /**
     * Replaced by a new dialog each time a product with attributes has its cart button tapped.
     * Only the latest dialog is kept.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * One request object is shared by all rows, and each cart tap overwrites its fields before
     * execute. On success it toasts the server message. Only for code 0 does it post a cart
     * refresh and an add-to-cart animation event. The callback's Object is cast to ImageView,
     * which holds because the click handler passes holder.pic1 to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });
    /**
     * Same success handling as addCarPost, used when no login token is stored. The two events are
     * posted in the opposite order.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });
    /**
     * Shared by all tag views, which overwrite its tag id before each send. On success it only
     * runs the default callback handling.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    public GoodView(Activity context, List<GoodItem> banners) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout without attaching it to the parent. The layout goes
        // through the scale helper's loadViewGroup before the holder looks up its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list1, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodItem goodItem = goodItems.get(position);
        // Recycled holders may still show another product's panels and click actions. So the
        // group, bargain and normal panels, the shop button and both listeners are reset before a
        // mode is chosen.
        holder.collage.setVisibility(View.GONE);
        holder.normal.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.goshop.setVisibility(View.GONE);
        holder.goshop.setOnClickListener(null);
        holder.addcar.setOnClickListener(null);
        holder.shopname.setText(goodItem.shopName);
        // Flags are compared as strings, so null or any value other than "1" falls through to the
        // next mode. An item with both is_group and is_bargain set to "1" is shown as a group
        // item.
        if ("1".equals(goodItem.is_group)) {
            holder.normal.setVisibility(View.VISIBLE);
            holder.collage.setVisibility(View.VISIBLE);
            Log.e("load: ", goodItem.group_num + "人团");
            // Example: a group_num of 3 shows as "3人团".
            holder.collageNumber.setText(goodItem.group_num + "人团");
            holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
            holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.collagesinglemoney);
            ChangeUtils.setTextColor(holder.collageMoney);
            ChangeUtils.setImageColor(holder.numberbg2);
            ChangeUtils.setImageColor(holder.collagebg);


            // The label list lives on the GoodItem, so without this clear every rebind of the same
            // item would append two more labels.
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                // The first label depends on shop: "0" and "2" each give a fixed label, and
                // anything else gives an empty string, which setDate skips. Calling equals on shop
                // and freight_status means both must be non-null.
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : (goodItem.shop.equals("2") ? "企业" : ""));
            }
            // The second label comes from freight_status: "2" and "3" map to labels, and any other
            // value gives an empty string.
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : (goodItem.freight_status.equals("3") ? "同城配送" : ""));
            setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
        } else if ("1".equals(goodItem.is_bargain)) {
            holder.normal.setVisibility(View.VISIBLE);
            holder.cut.setVisibility(View.VISIBLE);

            // The bargain price uses setMoney2 with a factor of 0.7, while the limited and normal
            // prices use 0.75. How the factor is applied is decided inside MoneyUtils.
            holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, (float) 0.7));
            holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.cutPldPrice);
            ChangeUtils.setTextColor(holder.cutprice);
            ChangeUtils.setTextColor(holder.bt);
            ChangeUtils.setImageColor(holder.cutiv);


            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : (goodItem.shop.equals("2") ? "企业" : ""));
            }
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : (goodItem.freight_status.equals("3") ? "同城配送" : ""));
            setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
        } else if ("1".equals(goodItem.is_limit)) {
            // Limited-sale rows show limit_price and no shop link. The shop link was already
            // hidden by the reset above.
            holder.normal.setVisibility(View.VISIBLE);
            holder.shopname.setText(goodItem.shopName);
            holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, (float) 0.75));
            ChangeUtils.setTextColor(holder.price1);
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : (goodItem.shop.equals("2") ? "企业" : ""));
            }
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : (goodItem.freight_status.equals("3") ? "同城配送" : ""));
            setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
            // The cart icon is tinted and then replaced with the limit icon, and the button gets
            // no listener, so tapping it does nothing. Because this changes the shared icon view,
            // normal mode has to restore it.
            ChangeUtils.setImageColor((ImageView) holder.addcar.getChildAt(0));
            holder.addcar.setOnClickListener(null);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
        } else {
            holder.normal.setVisibility(View.VISIBLE);
            holder.shopname.setText(goodItem.shopName);
            // A come value of 0 shows the shop link, and any other value hides it.
            if (goodItem.come == 0) {
                holder.goshop.setVisibility(View.VISIBLE);
                holder.goshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // store_id is sent under the extra key "integral_order_id".
                        // NewShopActivity has to read it under that same key.
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", goodItem.store_id));
                    }
                });

            } else {
                holder.goshop.setVisibility(View.GONE);
                holder.goshop.setOnClickListener(null);
            }
            holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));

            ChangeUtils.setTextColor(holder.price1);

            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : (goodItem.shop.equals("2") ? "企业" : ""));
            }
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : (goodItem.freight_status.equals("3") ? "同城配送" : ""));
            setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
            ((ImageView) holder.addcar.getChildAt(0)).setImageDrawable(holder.addcarIcon);
            // The icon is first restored from the drawable saved when the holder was created,
            // because a limited-mode bind on this recycled holder may have replaced it. It is then
            // tinted.
            ChangeUtils.setImageColor((ImageView) holder.addcar.getChildAt(0));
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Taps are ignored unless Utils.notFastClick() returns true.
                    if (Utils.notFastClick()) {


                        // Both requests receive the same product fields, because which one is sent
                        // is decided only later by the login check.
                        addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                        addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
//                        商品没有属性时直接加购物车，goods_attr、attr、products_id 传空


                         if (goodItem.attrList.isEmpty()) {
                            // Products without attributes are added directly with quantity 1 and
                            // empty attribute fields. Discount and is_vip are set only on the
                            // logged-in request.
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = goodItem.discount + "";
                            addCarPost.is_vip = goodItem.is_vip;
                            // A null or empty token selects the no-login request. holder.pic1 is
                            // passed as the callback's Object and is cast back to ImageView for
                            // the animation.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {//没登录
                                addCarNoLoginPost.execute(holder.pic1);
                            } else {//登录了
                                addCarPost.execute(holder.pic1);
                            }
                        } else {//有属性
                             //弹出属性选择框


                            goodAttributeDialog = new GoodAttributeDialog(activity);
                            // Products with attributes go through the dialog instead. Its onAdd
                            // callback only posts the animation event with this row's position,
                            // and no request is sent from this adapter.
                            goodAttributeDialog.addData(goodItem,goodItem.attrList,goodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(holder.pic1, position, null));
                                }
                            });

                        }
                    }
                }
            });
        }
        // The image, sales count, title and row click are set for every mode after the branch.
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
        // Example: a sales_volume of 12 shows as "销量12".
        holder.sales.setText("销量" + goodItem.sales_volume);
        holder.title.setText(goodItem.title);
        // Tapping the whole row opens the detail screen for this item's id. The listener is
        // replaced on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, goodItem.id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns view type 7, so all rows share one holder pool.
        return 7;
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    /**
     * Holds the views of one row. Each field must match a view in good_list1, or binding in the
     * constructor fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodlist1_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView numberbg2;
        @BindView(R.id.goodlist1_item_collagebg)
        ImageView collagebg;
        @BindView(R.id.goodlist1_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist1_item_sale)
        TextView sales;
        @BindView(R.id.goodlist1_item_title)
        TextView title;

        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist1_item_normal)
        RelativeLayout normal;
        @BindView(R.id.goodlist1_item_shopname)
        TextView shopname;
        @BindView(R.id.goodlist1_item_goshop)
        TextView goshop;
        @BindView(R.id.goodlist1_item_price)
        TextView price1;
        @BindView(R.id.goodlist1_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.goodlist1_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist1_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist1_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist1_item_bt)
        TextView bt;
        @BindView(R.id.goodlist1_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist1_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist1_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist1_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist1_item_tag)
        LinearLayout ll_normal_tag;
        @BindView(R.id.goodlist1_item_collage_tab)
        LinearLayout ll_collage_tab;
        @BindView(R.id.goodlist1_item_collage_tag)
        LinearLayout ll_collage_tag;
        @BindView(R.id.goodlist1_item_cut_tab)
        LinearLayout ll_cut_tab;
        @BindView(R.id.goodlist1_item_cut_tag)
        LinearLayout ll_cut_tag;
        /**
         * Taken from the cart button's first child when the holder is created, before any bind
         * changes it. This lets normal mode restore the original icon after a limited-mode bind.
         * The first child must be an ImageView.
         */
        Drawable addcarIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addcarIcon = ((ImageView) addcar.getChildAt(0)).getDrawable();
        }
    }


    /**
     * Fills tab1 in two passes. First it adds each non-empty string from date, then each tag from
     * tagList, whose click sends its tag_bind_goods_id. Widths are summed with unspecified measure
     * specs, and only tags are checked against the limit. The first tag that pushes the total past
     * the scaled width for 600 stops the loop, so that tag and all after it are left out.
     */
    public void setDate(List<String> date, final List<TagEntity> tagList, LinearLayout tab1) {
        // Clearing first keeps repeated binds of a recycled row from stacking labels.
        tab1.removeAllViews();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);
        int totalWidth = 0;
        for (int i = 0; i < date.size(); i++) {
            // Entries that TextUtil.isNull reports are skipped, such as the empty strings produced
            // for unmatched shop or freight codes.
            if (!TextUtil.isNull(date.get(i))) {
                TextView tag = new TextView(activity);
                tag.setText(date.get(i));
                ChangeUtils.setTextColor(tag);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                tag.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(tag, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tag.setLayoutParams(params);
                // Margin, padding and text size go through the scale helper. Tags use the same
                // values below, so both kinds of label look alike.
                ScaleScreenHelperFactory.getInstance().loadViewMargin(tag, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tag, 6, 2, 6, 2);
                tag.measure(w, h);
                totalWidth += tag.getMeasuredWidth();
                tab1.addView(tag);
            }
        }

        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView tag = new TextView(activity);
                tag.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(tag);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                tag.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(tag, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tag.setLayoutParams(params);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(tag, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tag, 6, 2, 6, 2);
                tag.measure(w, h);
                // The index is captured for the lambda, and the tag is read from tagList only when
                // clicked. The list must therefore not change after binding.
                int finalI = i;
                tag.setOnClickListener(view -> {
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    // The shared request gets its id overwritten just before each send.
                    post.execute(false);
                });
                totalWidth += tag.getMeasuredWidth();
                // Example with a scaled limit of 600: if the labels and earlier tags total 500 and
                // the next tag measures 120, the total becomes 620. The loop then stops before
                // adding that tag.
                if (totalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(600)) {
                    break;
                }
                tab1.addView(tag);
            }
        }
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }

}
