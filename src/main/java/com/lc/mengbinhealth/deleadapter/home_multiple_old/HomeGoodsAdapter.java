/*
 * Feeds a vlayout DelegateAdapter section in which every row shows two product cards side by side,
 * the left taken from index 0 and the right from index 1 of a GoodsItem's list. onBindViewHolder
 * picks one display mode per card from the is_group, is_bargain and is_limit flags and shows only
 * that mode's container. It also rebuilds the shop and delivery labels into the item's
 * impletionList and lays them out with setDate next to the item's tags. The normal mode's
 * add-to-cart button fills the two shared request fields at the bottom, then sends the logged-in
 * or anonymous request depending on whether a token is stored, or opens GoodAttributeDialog when
 * the product has attributes. Successful cart requests post EventBus events, and any exception
 * while binding a card hides that card.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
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
 * 商品列表-2个
 */

public class HomeGoodsAdapter extends DelegateAdapter.Adapter<HomeGoodsAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes show up on the next notify. Each
     * entry is one row, and its list supplies at most two products.
     */
    private List<GoodsItem> wntjItem;
    /**
     * One LinearLayoutHelper built in the constructor and returned for the whole section, so the
     * rows stack in a single column.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Reassigned with a new dialog on each add-to-cart click of the left and right card
     * respectively, so only the latest dialog per side stays referenced.
     */
    public GoodAttributeDialog goodAttributeDialog, goodAttributeDialog2;


    /**
     * The banners argument becomes the row source wntjItem, and getItemCount is that list's size.
     */
    public HomeGoodsAdapter(Activity activity, List<GoodsItem> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself. The
        // root passes through ScaleScreenHelperFactory.loadViewGroup, and the result becomes the
        // holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_recommend_goods_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(final HomeGoodsAdapter.ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so the RecyclerView does not return it to its shared
        // pool for other positions.
        holder.setIsRecyclable(false);

        // Any exception in this block lands in the catch, which hides the left card, including
        // mode views already changed above. Examples are an IndexOutOfBoundsException from an
        // empty list, a null shop or freight_status on equals, a null tagList in setDate, or a
        // failed ImageView cast.
        try {
            // Left card: first product of this row's group.
            final GoodItem goodItem = wntjItem.get(position).list.get(0);

            Log.e("load: ", "1" + goodItem.id);

            //默认item状况
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);

            // Modes are tested in order group, bargain, limit, normal, so an item with is_group
            // "1" and is_bargain "1" shows as a group item. The normal branch needs all three
            // flags to be exactly "0". For example, is_group "0", is_bargain "0" and is_limit ""
            // match no branch, so all four mode containers stay GONE while the title, image and
            // sales are still shown.
            if ("1".equals(goodItem.is_group)) {   //拼团
                holder.collage.setVisibility(View.VISIBLE);
                // Group size followed by the 人拼 suffix.
                holder.collageNumber.setText(goodItem.group_num + "人拼");

                // The group price gets a ¥ prefix and MoneyUtils.setMoneyAndSymbol formatting. The
                // single-buy shop price below is given MoneyUtils.setLine.
                holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney);

                ChangeUtils.setTextColor(holder.collageMoney);
                ChangeUtils.setImageColor(holder.collageiv);
                ChangeUtils.setImageColor(holder.collageNumberBg);

                // impletionList lives on the model object, not the view. Clearing it first keeps a
                // second bind of the same product from appending the two labels again.
                goodItem.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    // shop "0" adds 自营, "2" adds 企业, and any other value adds an empty string. The
                    // list therefore always gets an entry here, and setDate skips entries that
                    // TextUtil.isNull reports.
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                // freight_status "2" adds 自提, "3" adds 同城配送, otherwise an empty string. The label
                // order is shop first, then delivery.
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");

                // Labels and tags go into the group mode's own tag row rather than tabs1.
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab1);

                holder.ll_collage_tab1.setVisibility(View.VISIBLE);

            } else if ("1".equals(goodItem.is_bargain)) {//砍价
                holder.cut.setVisibility(View.VISIBLE);
                // The bargain price goes through MoneyUtils.setMoney2, and the shop price is shown
                // after the 原价¥ prefix with MoneyUtils.setLine.
                holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
                holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);

                ChangeUtils.setTextColor(holder.bt);
                ChangeUtils.setTextColor(holder.cutprice);
                MoneyUtils.setLine(holder.cutPldPrice);
                holder.cutiv.setImageResource(R.drawable.cut_price_icon);
                ChangeUtils.setImageColor(holder.cutiv);

                goodItem.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_cut_tab1);

                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {//限购
                // The first child of limitAddcar1 must be an ImageView. If it is not, the cast
                // throws and the catch hides the whole left card.
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar1.getChildAt(0));
                ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);

                ChangeUtils.setTextColor(holder.limitprice1);
                if (goodItem.is_limit.equals("1")) {
                    // The limit price is formatted with the ¥ prefix, and the shop price goes into
                    // tv_limit_original_1 after 原价¥.
                    holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                    holder.tv_limit_original_1.setText("原价¥" + goodItem.shop_price);

                    MoneyUtils.setLine(holder.tv_limit_original_1);
                } else if (goodItem.is_limit.equals("0")) {
                    holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                    holder.tv_limit_original_1.setVisibility(View.GONE);
                }
                MoneyUtils.setLine(holder.tv_limit_original_1);
                goodItem.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem.impletionList, goodItem.tagList, holder.limittab1);

                // The container is made visible only after its price and tags are filled.
                holder.limit1.setVisibility(View.VISIBLE);
            } else if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) { //普通购买
                holder.normal1.setVisibility(View.VISIBLE);
                // Same first-child ImageView rule as the limit button: the icon is recoloured,
                // then given add_car_icon.
                ChangeUtils.setImageColor((ImageView) holder.addCar.getChildAt(0));
                ((ImageView) holder.addCar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
                holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                ChangeUtils.setTextColor(holder.price1);
                goodItem.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem.impletionList, goodItem.tagList, holder.tabs1);

                // The listener is replaced on every bind and captures this bind's goodItem, holder
                // and position.
                holder.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is acted on only when Utils.notFastClick returns true.
                        if (Utils.notFastClick()) {
                            // Both request objects are adapter fields shared by every card. Each
                            // click overwrites their fields, so a request carries whatever the
                            // most recent click set.
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                            // Without attributes, the product is added directly with quantity "1"
                            // and blank products_id, attr and goods_attr. With attributes, the
                            // dialog takes over the choice.
                            if (goodItem.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";

                                // discount and is_vip are set only on the logged-in request.
                                addCarPost.discount = goodItem.discount + "";
                                addCarPost.is_vip = goodItem.is_vip;
                                // An empty stored token selects the anonymous request. execute
                                // receives the card image, and the success callbacks below cast
                                // their Object argument to ImageView for the AddCarAnim event.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic1);
                                } else {
                                    addCarPost.execute(holder.pic1);
                                }
                            } else {
                                // The dialog gets the product, its attrList and cart_file. Its
                                // onAdd posts AddCarAnim with this card's image and the row
                                // position.
                                goodAttributeDialog = new GoodAttributeDialog(activity);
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
            // Image, sales count and title are set whichever mode was chosen, even when no mode
            // branch matched.
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);

            // Sales count after the 销量 prefix.
            holder.sale1.setText("销量" + goodItem.sales_volume);
            holder.title1.setText(goodItem.title);


            // Shown again on every bind because an earlier failed bind may have hidden it. A tap
            // opens the detail screen for goodItem.id.
            holder.bg1.setVisibility(View.VISIBLE);
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Only the left card is hidden; the right card is bound independently below.
            holder.bg1.setVisibility(View.GONE);
        }


        try {
            // Right card: second product of the row. A group with only one product throws
            // IndexOutOfBoundsException here, which hides bg2 and leaves the left card alone.
            final GoodItem goodItem2 = wntjItem.get(position).list.get(1);

            Log.e("load: ", "2" + goodItem2.id);

            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.collage2.setVisibility(View.GONE);
            // Same mode order as the left card: group, then bargain, then limit.
            if ("1".equals(goodItem2.is_group)) {   //拼团
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(goodItem2.group_num + "人拼");
                holder.collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem2.group_price));
                holder.collagesinglemoney2.setText("¥" + goodItem2.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney2);


                ChangeUtils.setTextColor(holder.collageMoney2);
                ChangeUtils.setImageColor(holder.collageiv2);
                ChangeUtils.setImageColor(holder.collageNumberBg2);

                goodItem2.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem2.impletionList.add(goodItem2.shop.equals("0") ? "自营" : goodItem2.shop.equals("2") ? "企业" : "");
                }
                goodItem2.impletionList.add(goodItem2.freight_status.equals("2") ? "自提" : goodItem2.freight_status.equals("3") ? "同城配送" : "");

                // The right card's labels go into its own group tag row.
                setDate(goodItem2.impletionList, goodItem2.tagList, holder.ll_collage_tab2);

                holder.ll_collage_tab2.setVisibility(View.VISIBLE);

            } else if ("1".equals(goodItem2.is_bargain)) {//砍价
                holder.cut2.setVisibility(View.VISIBLE);
                // The bargain price uses the same setMoney2 call as the left card, and the
                // original price gets the 原价¥ prefix.
                holder.cutprice2.setText(MoneyUtils.setMoney2(goodItem2.cut_price, 0.7f));
                holder.cutPldPrice2.setText("原价¥" + goodItem2.shop_price);

                ChangeUtils.setTextColor(holder.cutprice2);
                ChangeUtils.setTextColor(holder.bt2);
                MoneyUtils.setLine(holder.cutPldPrice2);
                ChangeUtils.setImageColor(holder.cutiv2);

                goodItem2.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem2.impletionList.add(goodItem2.shop.equals("0") ? "自营" : goodItem2.shop.equals("2") ? "企业" : "");
                }
                goodItem2.impletionList.add(goodItem2.freight_status.equals("2") ? "自提" : goodItem2.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem2.impletionList, goodItem2.tagList, holder.ll_cut_tab2);

                holder.ll_cut_tab2.setVisibility(View.VISIBLE);

            } else if ("1".equals(goodItem2.is_limit)) {//限购
                // limitAddcar2 must also hold an ImageView as its first child, or the right card
                // is hidden by the catch.
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                if (goodItem2.is_limit.equals("1")) {
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem2.limit_price, 0.75f));
                    holder.tv_limit_original_2.setText("原价" + goodItem2.shop_price);
                    MoneyUtils.setLine(holder.tv_limit_original_2);
                } else if (goodItem2.is_limit.equals("0")) {
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem2.shop_price, 0.75f));
                    holder.tv_limit_original_2.setVisibility(View.GONE);
                }
                ChangeUtils.setTextColor(holder.limitprice2);
                MoneyUtils.setLine(holder.tv_limit_original_2);

                goodItem2.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem2.impletionList.add(goodItem2.shop.equals("0") ? "自营" : goodItem2.shop.equals("2") ? "企业" : "");
                }
                goodItem2.impletionList.add(goodItem2.freight_status.equals("2") ? "自提" : goodItem2.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem2.impletionList, goodItem2.tagList, holder.limittab2);

                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                holder.normal2.setVisibility(View.VISIBLE);
                ChangeUtils.setImageColor((ImageView) holder.addCar2.getChildAt(0));
                // The price is formatted with setMoneyAndSymbol without the 0.75f argument the
                // left card passes.
                holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem2.shop_price));
                ChangeUtils.setTextColor(holder.price2);
                goodItem2.impletionList.clear();
                //常用标签
                if ("2".equals("2")) {
                    goodItem2.impletionList.add(goodItem2.shop.equals("0") ? "自营" : goodItem2.shop.equals("2") ? "企业" : "");
                }
                goodItem2.impletionList.add(goodItem2.freight_status.equals("2") ? "自提" : goodItem2.freight_status.equals("3") ? "同城配送" : "");

                setDate(goodItem2.impletionList, goodItem2.tagList, holder.tabs2);

                // Same cart flow as the left card, but it uses goodItem2, pic2 and
                // goodAttributeDialog2, while sharing the same two request objects.
                holder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem2.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem2.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem2.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem2.cart_file;
                            if (goodItem2.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";

                                addCarPost.discount = goodItem2.discount + "";
                                addCarPost.is_vip = goodItem2.is_vip;
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic2);
                                } else {
                                    addCarPost.execute(holder.pic2);
                                }
                            } else {
                                goodAttributeDialog2 = new GoodAttributeDialog(activity);
                                goodAttributeDialog2.addData(goodItem2, goodItem2.attrList, goodItem2.cart_file);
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
            GlideLoader.getInstance().get(activity, goodItem2.thumb_img, holder.pic2);

            holder.sale2.setText("销量" + goodItem2.sales_volume);
            holder.title2.setText(goodItem2.title);


            // Re-shown on each bind in case an earlier failure hid it. A tap opens the detail
            // screen for goodItem2.id.
            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem2.id);
                }
            });
        } catch (Exception e) {
            holder.bg2.setVisibility(View.GONE);
        }

    }


    //标签
    public void setDate(List<String> date, List<TagEntity> tagList, LinearLayout tab1) {
        // Builds one chip per non-empty label and per tag in a LinearLayout, starting from an
        // emptied container. All label chips are always added. Tags are added while the running
        // width, labels included, stays within getWidthHeight(300). Example: with label chips of
        // 60 and 70 px, a 300 px limit and tags of 80, 60 and 50 px, the totals are 210 (added),
        // 270 (added) and 320 (stop), so the third tag is dropped.
        tab1.removeAllViews();
        // An UNSPECIFIED spec with size 0 lets each view measure to the size its content asks for.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);

        int goodMeasuredWidth = 0;

        for (int i = 0; i < date.size(); i++) {
            // Entries for which TextUtil.isNull is true, such as the unmatched shop or freight
            // labels, produce no chip.
            if (!TextUtil.isNull(date.get(i))) {
                TextView textTv = new TextView(activity);
                textTv.setText(date.get(i));
                ChangeUtils.setTextColor(textTv);
                // The text size is applied in raw pixels, taking the value from the screen
                // helper's getSize(17).
                textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textTv.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textTv, 1);
                textTv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The margin and padding are set before measuring, so the padding counts in the
                // measured width. The 9-unit right margin does not count, because measure leaves
                // out layout margins.
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textTv, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textTv, 6, 2, 6, 2);
                // Measuring must follow the text, size and padding setup, or getMeasuredWidth
                // would not reflect the final chip.
                textTv.measure(w, h);
                goodMeasuredWidth += textTv.getMeasuredWidth();
                tab1.addView(textTv);
            }
        }

        // An empty tagList adds nothing. A null one throws here, and onBindViewHolder's catch then
        // hides the card.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textTv = new TextView(activity);
                textTv.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textTv);
                textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textTv.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textTv, 1);
                textTv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textTv, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textTv, 6, 2, 6, 2);
                textTv.measure(w, h);
                // Label widths are already in goodMeasuredWidth, so more labels leave less room
                // for tags.
                goodMeasuredWidth += textTv.getMeasuredWidth();
                // The loop stops at the first tag that overflows, so later tags are never tried,
                // even shorter ones that would fit.
                if (goodMeasuredWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                } else {
                    tab1.addView(textTv);
                }
            }
        }

        // Centres the chips vertically inside the row.
        tab1.setGravity(Gravity.CENTER_VERTICAL);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type 10, so all rows use the one layout made in
        // onCreateViewHolder.
        return 10;
    }

    @Override
    public int getItemCount() {
        // Counts rows, not products: for example, 5 groups give 5 rows and at most 10 cards.
        return wntjItem.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Fields without a
     * suffix or ending in 1 belong to the left card, and fields ending in 2 belong to the right.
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
        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;
        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;
        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;
        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;
        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;
        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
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
        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;
        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;
        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;
        @BindView(R.id.goodlist2_item_bt)
        TextView bt;
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;
        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView and throws if one of the
            // ids is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    //请求购物车接口1(登陆)
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is toasted whatever the code. Only code 0 posts the cart refresh,
            // cart-goods and fly-to-cart events, and the animation event uses position 0 rather
            // than the card's row.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });

    //请求购物车接口2(未登陆)
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 this callback posts the same three events as the logged-in one, but it
            // posts the animation first, before the two refresh events.
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));

            }
        }
    });
}
