/*
 * Shows one list row that holds two goods side by side, taken from positions 0 and 1 of the
 * wrapped GoodsItem list, inside a vlayout DelegateAdapter with a linear layout helper.
 * onBindViewHolder fills each card in its own try block. For each card it picks one of four price
 * panels from the good's flags, builds the label row through setDate, loads the picture and wires
 * the card and cart clicks. Cart taps write the good into the shared addCarPost and
 * addCarNoLoginPost request objects, then run one of them depending on whether a token is stored;
 * their callbacks and the attribute dialogs report results on EventBus. Tag taps reuse the single
 * post request.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
 * Each adapter instance serves exactly one row, so the two dialogs and three request objects it
 * holds are shared by both cards of that row.
 */
public class GoodsView extends DelegateAdapter.Adapter<GoodsView.ViewHolder> {
    /**
     * Used for inflation, new tag views, image loading, dialogs and starting the detail screen.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Only list indices 0 and 1 are read. Extra goods are ignored, and a missing one hides its
     * card.
     */
    private GoodsItem goodsItem;


    public GoodsView(Activity activity, GoodsItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        goodsItem = banners;
    }

    /**
     * Returns the same LinearLayoutHelper each time, the one created in the constructor.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodsView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_list2 without attaching it to parent, passes the inflated group through
        // the screen scale helper, then binds the fields in the ViewHolder constructor.
        return new GoodsView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, parent, false)));
    }

    /**
     * Binds the whole row; position is only passed on to AddCarAnim from the attribute dialog.
     * Both cards go through the same steps on different views. Each card catches any exception by
     * hiding itself, so a short list, or a good with a null shop or freight_status, removes that
     * card while the other still shows.
     */
    @Override
    public void onBindViewHolder(GoodsView.ViewHolder holder, int position) {
        try {
            // With a list of one good this succeeds, and the get(1) below throws
            // IndexOutOfBoundsException, which hides only the second card.
            GoodItem goodItem = goodsItem.list.get(0);
            // Logs the slot number joined to the id, so id 42 logs as 142.
            Log.e("load: ", "1" + goodItem.id);
            // All four panels are hidden first because a recycled holder keeps the visibility from
            // the good it showed before; the chosen branch then shows exactly one.
            holder.cut.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            // Flags are checked in the order group, bargain, limit. A good with both is_group and
            // is_bargain set to "1" shows only the collage panel, and a good with none of them set
            // shows the normal panel with its cart button.
            if ("1".equals(goodItem.is_group)) {
                holder.collage.setVisibility(View.VISIBLE);
                // Appends the group size suffix, so group_num 3 displays as 3 followed by the
                // suffix.
                holder.collageNumber.setText(goodItem.group_num + "人团");
                holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney);
                ChangeUtils.setTextColor(holder.collageMoney);
                ChangeUtils.setImageColor(holder.collageiv);
                ChangeUtils.setImageColor(holder.collageNumberBg);
                // impletionList lives on the good itself and is cleared before it is refilled;
                // without the clear, each rebind of the same good would append two more labels.
                goodItem.impletionList.clear();
                // Both sides are the same literal, so the shop label is always added. shop "0" and
                // shop "2" map to their two labels, and any other value adds an empty string.
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                // Freight status "2" and "3" map to their delivery labels; any other value adds an
                // empty string.
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                // The labels go into the collage tag row instead of tabs1, which only the normal
                // branch fills.
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                holder.cut.setVisibility(View.VISIBLE);
                holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
                holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
                ChangeUtils.setTextColor(holder.bt);
                ChangeUtils.setTextColor(holder.cutprice);
                MoneyUtils.setLine(holder.cutPldPrice);
                ChangeUtils.setImageColor(holder.cutiv);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab1);
                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {
                // The limit and normal panels both use the button's first child as their icon.
                // They recolour it and then set the drawable for that panel type.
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
            } else {
                holder.normal1.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor((ImageView) holder.addCar.getChildAt(0));
                ((ImageView) holder.addCar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
                holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                ChangeUtils.setTextColor(holder.price1);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);
                // A new listener is set on every bind and replaces the one from the good this
                // holder showed before, so a tap always acts on the current good.
                holder.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that Utils.notFastClick rejects do nothing.
                        if (Utils.notFastClick()) {
                            // Chained assignments write the same value into both request objects,
                            // because which one runs is only decided later by the token check.
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;

                            // A good without attributes is added directly with quantity 1 and
                            // empty product and attribute fields; otherwise the attribute dialog
                            // lets the user choose first.
                            if (goodItem.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                // The discount and VIP flag are set only on the logged-in request.
                                addCarPost.discount = "" + goodItem.discount;
                                addCarPost.is_vip = goodItem.is_vip;
                                // An empty stored token sends the no-login request. execute
                                // receives the card picture, and the success callbacks below cast
                                // their Object argument to ImageView for the AddCarAnim event.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic1);
                                } else {
                                    addCarPost.execute(holder.pic1);
                                }
                            } else {
                                // The dialog is created once per adapter. Each tap refills it
                                // with the good tapped now.
                                if (goodAttributeDialog == null) {
                                    goodAttributeDialog = new GoodAttributeDialog(activity);
                                }
                                goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                                goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                    @Override
                                    public void onAdd() {
                                        // The dialog path reports the adapter position, whereas
                                        // the request callbacks always post 0.
                                        EventBus.getDefault().post(new AddCarAnim(holder.pic1, position, null));
                                    }
                                });
                            }

                        }

                    }
                });
            }
            // The picture, sales text, title and detail click are set after any branch. An
            // exception thrown before this point skips them and hides bg1.
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + goodItem.sales_volume);
            holder.title1.setText(goodItem.title);
            // Shown again explicitly because an earlier bind of this holder may have hidden it in
            // the catch below.
            holder.bg1.setVisibility(View.VISIBLE);
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Hides the whole first card on any failure, including a missing good or a null field
            // on it.
            holder.bg1.setVisibility(View.GONE);
        }
        try {
            // The second card repeats the first card's steps on the views ending in 2, using
            // goodAttributeDialog2 and holder.pic2.
            GoodItem goodItem = goodsItem.list.get(1);
            Log.e("load: ", "2" + goodItem.id);
            holder.cut2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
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
                // Unlike the first card, the normal branch here only recolours the cart icon and
                // sets no drawable. It also formats the price without the 0.75f argument.
                ChangeUtils.setImageColor((ImageView) holder.addCar2.getChildAt(0));
                holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
                ChangeUtils.setTextColor(holder.price2);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.tabs2);
                holder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                                    addCarNoLoginPost.execute(holder.pic2);
                                } else {
                                    addCarPost.execute(holder.pic2);
                                }
                            } else {
                                // This is a separate instance from the first card's dialog, and it
                                // too is refilled with the tapped good on every tap.
                                if (goodAttributeDialog2 == null) {
                                    goodAttributeDialog2 = new GoodAttributeDialog(activity);
                                }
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

    @Override
    public int getItemViewType(int position) {
        // The single row always reports view type 7.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Always one row: both goods live in the same holder, so the count does not follow
        // goodsItem.list.size().
        return 1;
    }

    /**
     * Created on the first tap of a good with attributes in the first card, then kept for the
     * adapter's lifetime; goodAttributeDialog2 does the same for the second card.
     */
    public GoodAttributeDialog goodAttributeDialog;
    public GoodAttributeDialog goodAttributeDialog2;

    /**
     * ButterKnife.bind fills the fields in the constructor, and onBindViewHolder relies on each of
     * them being non-null.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Rebuilds a label row in tab1. It first adds one view per entry of date, then one per tag
     * until the running width passes the scaled limit. Every view gets the same colour, scaled
     * text size 17, background, stroke, margins and padding. Only tags are subject to the limit;
     * date labels are always added but count toward it.
     */
    public void setDate(List<String> date, List<TagEntity> tagList, LinearLayout tab1) {
        // Clears views left by an earlier bind of a recycled holder.
        tab1.removeAllViews();
        // UNSPECIFIED specs with size 0 let each view report its natural width; the same pair of
        // specs measures tab1 and every label.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);
        int totalWidth = 0;
        for (int i = 0; i < date.size(); i++) {
            // Entries for which TextUtil.isNull holds are skipped and add no width.
            if (!TextUtil.isNull(date.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(date.get(i));
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);

                textView.measure(w, h);
                // getMeasuredWidth includes the padding set above but not the right margin, so
                // totalWidth is smaller than the space the row actually takes.
                totalWidth += textView.getMeasuredWidth();
                tab1.addView(textView);
            }
        }
        // Example with a scaled limit of 300: labels of width 60 and 80 make 140, and tags of 70
        // bring the total to 210 and then 280, so both are added. A third tag reaches 350 and ends
        // the loop, so it and every later tag are left out.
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
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                // Every tag click reuses the adapter's single post: it overwrites the id and runs
                // the request. The response only goes to the base callback.
                textView.setOnClickListener(view2 -> {
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                totalWidth += textView.getMeasuredWidth();
                // 累加宽度超过按屏幕缩放后的300时，不再添加
                if (totalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                }
                tab1.addView(textView);
            }
        }
        // Set after the children are added, so labels of different heights are centred vertically.
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Shared tag-click request; its success handler only calls the base implementation.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });
    /**
     * Logged-in add request shared by both cards. On success it always shows the server message.
     * Only code 0 refreshes cart state through CarRefresh and ShopCarGood and starts the animation
     * from the picture given to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }

    });
    /**
     * Request used when no token is stored. On code 0 it posts the same three events as
     * addCarPost, with the animation posted first. It shows the message in both outcomes.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
}
