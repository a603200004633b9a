/*
 * Binds the rows of a home-page recommendation list for a vlayout DelegateAdapter, where each row
 * carries up to two goods taken from one GoodsItem's list. onBindViewHolder fills the two slots
 * independently: it hides the four price blocks, shows the one matching the group, bargain or
 * limit flag, builds the label chips through setDate, and wires the image, title, sales and a tap
 * that opens the detail screen. Add-to-cart taps fill the shared addCarPost and addCarNoLoginPost
 * fields and send one of them depending on whether a login token is stored. Their success
 * callbacks post cart-refresh and animation events on EventBus, and the tag chips from setDate all
 * reuse the single post field.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:
 * 首页点为你推荐--单列列表
 */
public class HomeGoodsSingleAdapter extends DelegateAdapter.Adapter<HomeGoodsSingleAdapter.ViewHolder> {
    /**
     * Used to inflate rows, build chip views, load images, create attribute dialogs and start the
     * detail activity.
     */
    private Activity activity;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so vlayout
     * always gets the same helper instance.
     */
    private LayoutHelper layoutHelper;

    /**
     * One entry per row. Index 0 of each entry's list feeds slot one and index 1 feeds slot two.
     * The caller's list reference is kept as is, so changes the caller makes appear on the next
     * bind.
     */
    private List<GoodsItem> wntjItem;
    /**
     * The dialog from the most recent slot-one add-to-cart tap on a good with attributes. Each
     * such tap replaces it with a new dialog.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * The slot-two counterpart of goodAttributeDialog, replaced on each slot-two tap on a good
     * with attributes.
     */
    public GoodAttributeDialog goodAttributeDialog2;

    public HomeGoodsSingleAdapter(Activity activity, List<GoodsItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();

        this.wntjItem = banners;
    }

    /**
     * vlayout calls this to lay out the adapter's rows. A LinearLayoutHelper stacks them in one
     * column.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public HomeGoodsSingleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates good_list2_dan against parent without attaching it, so the parent's layout
        // params are used. The root then goes through loadViewGroup before the holder wraps it,
        // and the cast requires the layout's root to be a ViewGroup.
        return new HomeGoodsSingleAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2_dan, parent, false)));
    }

    /**
     * Each slot is bound inside its own try block, so a failure hides only that slot: any
     * exception lands in the catch, which sets that slot's bg to GONE. For example, a row whose
     * list holds one good shows slot one, and list.get(1) throws IndexOutOfBoundsException, which
     * hides bg2. Changes made before the exception stay in place, but the slot is hidden anyway.
     */
    @Override
    public void onBindViewHolder(@NonNull final HomeGoodsSingleAdapter.ViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's reuse pool, so the listeners and chip views
        // added below are never carried over to another position.
        holder.setIsRecyclable(false);
        try {
            final GoodItem goodItem = wntjItem.get(position).list.get(0);
            Log.e("load: ", "1" + goodItem.id);
            // All four price blocks are hidden first, and at most one is shown again. The checks
            // run in the order group, bargain, limit, so a good flagged both group and limit shows
            // only the group block. In this slot the plain block needs all three flags to equal
            // "0"; any other mix, such as is_limit "2", leaves all four blocks hidden.
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            if ("1".equals(goodItem.is_group)) {
                holder.collage.setVisibility(View.VISIBLE);
                // Shows the group size followed by 人团; group_num 3 gives "3人团".
                holder.collageNumber.setText(goodItem.group_num + "人团");
                holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                // The single-buy price is plain "¥" + shop_price passed to MoneyUtils.setLine,
                // while the group price goes through setMoneyAndSymbol.
                holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney);

                ChangeUtils.setTextColor(holder.collageMoney);
                ChangeUtils.setImageColor(holder.collageiv);
                ChangeUtils.setImageColor(holder.collageNumberBg);
                // The list is cleared before it is refilled so that rebinding the same GoodItem
                // does not stack duplicate labels. It always gets two entries: a shop label (自营
                // for "0", 企业 for "2", otherwise empty) and a delivery label (自提 for "2", 同城配送 for
                // "3", otherwise empty). A null shop or freight_status throws, and the slot is
                // hidden.
                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                // setDate clears and rebuilds the container, so binding the same good twice gives
                // the same chips.
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                holder.cut.setVisibility(View.VISIBLE);
                // The bargain price goes through MoneyUtils.setMoney2 with 0.7f, and the original
                // price is plain text prefixed with 原价¥.
                holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
                holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
                ChangeUtils.setTextColor(holder.bt);
                ChangeUtils.setTextColor(holder.cutprice);
                MoneyUtils.setLine(holder.cutPldPrice);
                holder.cutiv.setImageResource(R.drawable.cut_price_icon);
                ChangeUtils.setImageColor(holder.cutiv);

                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab1);
                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {
                // No click listener is set for the limit block. Its icon is the first child of
                // limitAddcar1, so that child must be an ImageView or the cast throws and the
                // catch hides the slot.
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar1.getChildAt(0));
                ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                ChangeUtils.setTextColor(holder.limitprice1);

                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.limittab1);
                holder.limit1.setVisibility(View.VISIBLE);
            } else if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                holder.normal1.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor((ImageView) holder.addCar.getChildAt(0));
                ((ImageView) holder.addCar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
                // The plain price goes through setMoneyAndSymbol with 0.75f, the same factor as
                // the limit price.
                holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                ChangeUtils.setTextColor(holder.price1);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
                // The listener captures goodItem and position from this bind. Store id, goods id,
                // title and cart file go into both request objects at once, because either one may
                // be sent.
                holder.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The tap is handled only when Utils.notFastClick() returns true;
                        // otherwise it is ignored.
                        if (Utils.notFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;


                            // A good with no attributes is added directly, with quantity "1" and
                            // empty product and attr fields. discount and is_vip are set only on
                            // addCarPost.
                            if (goodItem.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                addCarPost.discount = "" + goodItem.discount;
                                addCarPost.is_vip = goodItem.is_vip;

                                // An empty stored token selects the guest request. Either request
                                // is executed with the slot's image view, and both success
                                // callbacks cast their skip argument to ImageView for AddCarAnim.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic1);//添加购物车
                                } else {
                                    addCarPost.execute(holder.pic1);//添加购物车
                                }
                            } else {
                                // A good with attributes opens a new GoodAttributeDialog instead
                                // and sends no request here. The dialog's onAdd only posts
                                // AddCarAnim with this slot's image and the row position.
                                goodAttributeDialog = new GoodAttributeDialog(activity);//商品属性选择弹窗
                                goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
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
            // These fields are common to every price type and are set after the branch, so an
            // exception inside a branch also skips them.
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + goodItem.sales_volume);
            holder.title1.setText(goodItem.title);
            holder.bg1.setVisibility(View.VISIBLE);
            // Tapping the slot opens the detail screen for goodItem.id.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            holder.bg1.setVisibility(View.GONE);
        }

        try {
            // Slot two repeats slot one's steps on the views suffixed 2. Its last branch is a
            // plain else, so any good not flagged group, bargain or limit gets the plain block.
            // The plain price here calls setMoneyAndSymbol without a factor, and the image
            // resources of cutiv2 and the addCar2 icon are not set in this method.
            final GoodItem goodItem = wntjItem.get(position).list.get(1);
            Log.e("load: ", "2" + goodItem.id);
            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.collage2.setVisibility(View.GONE);
            if ("1".equals(goodItem.is_group)) {
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(goodItem.group_num + "人团");
                holder.collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                holder.collagesinglemoney2.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney2);

                ChangeUtils.setTextColor(holder.collageMoney2);
                ChangeUtils.setImageColor(holder.collageiv2);
                ChangeUtils.setImageColor(holder.collageNumberBg2);
                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab2);
                holder.ll_collage_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                holder.cut2.setVisibility(View.VISIBLE);
                // Same formatting as slot one: setMoney2 with 0.7f for the bargain price, and
                // plain text for the original.
                holder.cutprice2.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
                holder.cutPldPrice2.setText("原价¥" + goodItem.shop_price);

                ChangeUtils.setTextColor(holder.cutprice2);
                ChangeUtils.setTextColor(holder.bt2);
                MoneyUtils.setLine(holder.cutPldPrice2);

                ChangeUtils.setImageColor(holder.cutiv2);

                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab2);
                holder.ll_cut_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {
                // As in slot one, the first child of limitAddcar2 must be an ImageView.
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                ChangeUtils.setTextColor(holder.limitprice2);

                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.limittab2);
                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                holder.normal2.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor((ImageView) holder.addCar2.getChildAt(0));
                holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
                ChangeUtils.setTextColor(holder.price2);

                goodItem.impletionList.clear();

                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem.impletionList, goodItem.tagList, holder.tabs2);
                // Behaves like slot one's listener, but sends pic2 and stores the dialog in
                // goodAttributeDialog2.
                holder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (Utils.notFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;


                            if (goodItem.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                addCarPost.discount = "" + goodItem.discount;
                                addCarPost.is_vip = goodItem.is_vip;
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic2);//添加购物车
                                } else {
                                    addCarPost.execute(holder.pic2);//添加购物车
                                }
                            } else {
                                goodAttributeDialog2 = new GoodAttributeDialog(activity);//商品属性选择弹窗
                                goodAttributeDialog2.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                                goodAttributeDialog2.show(new GoodAttributeDialog.OnAddCar() {
                                    @Override
                                    public void onAdd() {
                                        EventBus.getDefault().post(new AddCarAnim(holder.pic2, position, null));
                                    }
                                });
                            }
                        }
                    }
                });
            }
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic2);
            holder.sale2.setText("销量" + goodItem.sales_volume);
            holder.title2.setText(goodItem.title);

            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            holder.bg2.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the row tab1 as label chips: first one TextView for each entry of date that
     * TextUtil.isNull does not reject, then one per TagEntity in tagList. possible sums the
     * measured chip widths, without margins. Date chips are always added, but the tag loop stops
     * at the first tag that would push the sum past getWidthHeight(300), so later, shorter tags
     * are not tried.
     */
    public void setDate(List<String> date, List<TagEntity> tagList, LinearLayout tab1) {
        // Clearing first makes repeated binds replace the chips rather than append to them.
        tab1.removeAllViews();
        int possible = 0;
        // UNSPECIFIED specs of size 0 let measure report each view's natural size with no parent
        // limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);

        for (int i = 0; i < date.size(); i++) {
            if (!TextUtil.isNull(date.get(i))) {

                TextView textView = new TextView(activity);
                textView.setText(date.get(i));
                ChangeUtils.setTextColor(textView);
                // Text size, margins and padding all pass through ScaleScreenHelperFactory, so
                // these numbers are in its units. The size it returns is applied as pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                // Measured after the text, size and padding are set, so the width reflects them.
                textView.measure(w, h);

                possible += textView.getMeasuredWidth();

                tab1.addView(textView);
            }
        }

        // Tag chips are styled like the date chips, but each one also gets a click handler and is
        // subject to the width check.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);

                // finalI copies the loop index because the lambda needs an effectively final
                // variable. A tap writes that tag's tag_bind_goods_id into the shared post field
                // and executes it with false.
                int finalI = i;
                textView.setOnClickListener(view -> {
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });

                // Example: date chips of 60 and 80 with a limit of 400. Tags measuring 120, 90 and
                // 70 bring the sum to 260 and 350, so both are added; the third brings it to 420,
                // which breaks the loop, dropping that tag and every one after it.
                possible += textView.getMeasuredWidth();

                // stop adding tags once the row would be too wide
                if (possible > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                } else {
                    tab1.addView(textView);
                }
            }
        }
        // Set after the children are added; the gravity applies to the whole row.
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Every row reports the same type, 10, and onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Holds views for two product slots. Most are suffixed 1 or 2, while collage, cut, addCar, bt,
     * collageiv and cutiv have no suffix and belong to slot one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodlist2_item_pic)
        ImageView pic1;

        @BindView(R.id.goodlist2_item_tab)
        LinearLayout tabs1;

        @BindView(R.id.goodlist2_item_price)
        TextView price1;

        @BindView(R.id.goodlist2_item_sale)
        TextView sale1;

        @BindView(R.id.goodlist2_item_title)
        TextView title1;

        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;

        @BindView(R.id.goodlist2_item_normal)
        LinearLayout normal1;

        @BindView(R.id.goodlist2_item_limit)
        LinearLayout limit1;

        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;

        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;

        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;

        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;

        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;

        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;

        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;

        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;

        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;

        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;

        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;

        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;

        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;

        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;

        @BindView(R.id.goodlist2_item_bt)
        TextView bt;

        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;

        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;

        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;

        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;

        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;

        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;

        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;

        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;

        @BindView(R.id.goodlist2_item_price2)
        TextView price2;

        @BindView(R.id.goodlist2_item_title2)
        TextView title2;

        @BindView(R.id.goodlist2_item_sale2)
        TextView sale2;

        @BindView(R.id.goodlist2_item2)
        LinearLayout bg2;

        @BindView(R.id.goodlist2_item_normal2)
        LinearLayout normal2;

        @BindView(R.id.goodlist2_item_addcar2)
        RelativeLayout addCar2;
        @BindView(R.id.goodlist2_item_collage2)
        RelativeLayout collage2;
        @BindView(R.id.goodlist2_item_number2)
        TextView collageNumber2;
        @BindView(R.id.goodlist2_item_collagemoney2)
        TextView collageMoney2;
        @BindView(R.id.goodlist2_item_collagesinglemoney2)
        TextView collagesinglemoney2;
        @BindView(R.id.goodlist2_item_cut2)
        RelativeLayout cut2;
        @BindView(R.id.goodlist2_item_cutprice2)
        TextView cutprice2;
        @BindView(R.id.goodlist2_item_cutPldPrice2)
        TextView cutPldPrice2;
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;

        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;

        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding. The Unbinder it returns
            // is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared logged-in add-to-cart request, whose fields are overwritten by each tap before
     * execute. The server message is toasted whatever the code. Only code 0 posts CarRefresh,
     * ShopCarGood and an AddCarAnim with position 0.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object skip, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {//刷新购物车列表
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));

                EventBus.getDefault().post(new AddCarAnim((ImageView) skip, 0, null));
            }
        }
    });

    /**
     * Shared guest add-to-cart request, filled alongside addCarPost. On code 0 it posts the same
     * three events, but with AddCarAnim first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object skip, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) skip, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });

    /**
     * Shared request for tag taps; setDate sets tag_bind_goods_id before each execute. Its
     * callback only passes the result on to the base onSuccess.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

}
