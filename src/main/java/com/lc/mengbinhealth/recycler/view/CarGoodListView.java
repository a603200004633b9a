/*
 * Binds one recycler row that shows up to two products side by side, taken from index 0 and index
 * 1 of a GoodsItem's list. For each slot, load hides all four price layouts, then shows exactly
 * one of them, checking group buy, then bargain, then limited-time, and otherwise using the normal
 * layout. setDate rebuilds that layout's label strip from service labels and tag chips. A normal
 * item's add-to-cart button either fills and runs one of two shared request objects, picked by
 * whether a login token exists, or opens an attribute dialog. Results travel over EventBus as
 * CarCarRefresh and AddCarAnim events.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.lc.mengbinhealth.eventbus.CarCarRefresh;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields with a 2 in their name serve the second product, data.list.get(1). The rest serve the
 * first product, data.list.get(0).
 */
public class CarGoodListView extends ViewHolder<GoodsItem> {
    /**
     * Replaced with a new dialog each time the first slot's add button is tapped on a normal item
     * that has attributes.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Same as the field above, but for the second slot's add button.
     */
    public GoodAttributeDialog goodAttributeDialog2;

    @BindView(R.id.goodlist2_item)
    LinearLayout bg1;
    @BindView(R.id.goodlist2_item2)
    LinearLayout bg2;
    @BindView(R.id.goodlist2_item_pic)
    ImageView pic1;
    @BindView(R.id.goodlist2_item_pic2)
    ImageView pic2;
    @BindView(R.id.goodlist2_item_title)
    TextView title1;
    @BindView(R.id.goodlist2_item_title2)
    TextView title2;
    @BindView(R.id.goodlist2_item_price)
    TextView price1;
    @BindView(R.id.goodlist2_item_price2)
    TextView price2;
    @BindView(R.id.goodlist2_item_addcar)
    RelativeLayout addCar;
    @BindView(R.id.goodlist2_item_addcar2)
    RelativeLayout addCar2;
    @BindView(R.id.goodlist2_item_sale)
    TextView sale1;
    @BindView(R.id.goodlist2_item_sale2)
    TextView sale2;
    @BindView(R.id.goodlist2_item_tab)
    LinearLayout tabs1;
    @BindView(R.id.goodlist2_item_tab2)
    LinearLayout tabs2;
    @BindView(R.id.goodlist2_item_collage_tab)
    LinearLayout ll_collage_tab1;
    @BindView(R.id.goodlist2_item_collage_tab2)
    LinearLayout ll_collage_tab2;
    @BindView(R.id.goodlist2_item_cut_tab)
    LinearLayout ll_cut_tab1;
    @BindView(R.id.goodlist2_item_cut_tab2)
    LinearLayout ll_cut_tab2;
    @BindView(R.id.goodlist2_item_normal)
    LinearLayout normal1;
    @BindView(R.id.goodlist2_item_normal2)
    LinearLayout normal2;
    @BindView(R.id.goodlist2_item_limit)
    LinearLayout limit1;
    @BindView(R.id.goodlist2_item_limit2)
    LinearLayout limit2;
    @BindView(R.id.goodlist2_item_limit_tab)
    LinearLayout limittab1;
    @BindView(R.id.goodlist2_item_limit_tab2)
    LinearLayout limittab2;
    @BindView(R.id.goodlist2_item_limit_price)
    TextView limitprice1;
    @BindView(R.id.goodlist2_item_limit_price2)
    TextView limitprice2;
    @BindView(R.id.goodlist2_item_limit_addcar)
    RelativeLayout limitAddcar1;
    @BindView(R.id.goodlist2_item_limit_addcar2)
    RelativeLayout limitAddcar2;
    @BindView(R.id.goodlist2_item_cut)
    RelativeLayout cut;
    @BindView(R.id.goodlist2_item_collage)
    RelativeLayout collage;
    @BindView(R.id.goodlist2_item_cutPldPrice)
    TextView cutPldPrice;
    @BindView(R.id.goodlist2_item_cutiv)
    ImageView cutiv;
    @BindView(R.id.goodlist2_item_cutprice)
    TextView cutprice;
    @BindView(R.id.goodlist2_item_bt)
    TextView bt;


    @BindView(R.id.goodlist2_item_cutPldPrice2)
    TextView cutPldPrice2;
    @BindView(R.id.goodlist2_item_cutiv2)
    ImageView cutiv2;
    @BindView(R.id.goodlist2_item_cutprice2)
    TextView cutprice2;
    @BindView(R.id.goodlist2_item_bt2)
    TextView bt2;
    @BindView(R.id.goodlist2_item_cut2)
    RelativeLayout cut2;
    @BindView(R.id.goodlist2_item_collage2)
    RelativeLayout collage2;
    @BindView(R.id.tv_limit_original_1)
    TextView tv_limit_original_1;
    @BindView(R.id.tv_limit_original_2)
    TextView tv_limit_original_2;
    @BindView(R.id.goodlist2_item_collageiv)
    ImageView collageiv;
    @BindView(R.id.goodlist2_item_collageiv2)
    ImageView collageiv2;
    @BindView(R.id.goodlist2_item_collagesinglemoney)
    TextView collagesinglemoney;
    @BindView(R.id.goodlist2_item_collagesinglemoney2)
    TextView collagesinglemoney2;
    @BindView(R.id.goodlist2_item_numberbg)
    ImageView collageNumberBg;
    @BindView(R.id.goodlist2_item_numberbg2)
    ImageView collageNumberBg2;
    @BindView(R.id.goodlist2_item_number)
    TextView collageNumber;
    @BindView(R.id.goodlist2_item_number2)
    TextView collageNumber2;
    @BindView(R.id.goodlist2_item_collagemoney)
    TextView collageMoney;
    @BindView(R.id.goodlist2_item_collagemoney2)
    TextView collageMoney2;


    public CarGoodListView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }


    /**
     * Layout inflated for this holder; the view ids bound below come from it.
     */
    @Override
    public int resourceId() {
        return R.layout.good_list2;
    }

    /**
     * Shared by both slots and reused across taps, so every field is overwritten before each
     * execute. The message is toasted whatever the code is. Only code 0 posts CarCarRefresh(1).
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                EventBus.getDefault().post(new CarCarRefresh(1));
            }
        }
    });

    /**
     * On code 0 this casts the callback's object to ImageView for the animation event. load hands
     * pic1 or pic2 to execute, and that value must stay an ImageView. The refresh event carries 0
     * here rather than the 1 used by the logged-in request.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarCarRefresh(0));
            }
        }
    });
    @Override
    public void load(int position, GoodsItem data) {

        // Each slot is bound inside its own try. An empty list makes get(0) throw, and the catch
        // hides the card. Any other exception while binding also hides the whole card.
        try {//有数据
            GoodItem goodItem = data.list.get(0);
            Log.e("load: ", "1"+goodItem.id);
            // All four variants are hidden first so a recycled holder never keeps the previous
            // item's layout. The branch below then reveals one.
            cut.setVisibility(View.GONE);
            normal1.setVisibility(View.GONE);
            collage.setVisibility(View.GONE);
            limit1.setVisibility(View.GONE);
            //设置拼团
            if ("1".equals(goodItem.is_group)){
                collage.setVisibility(View.VISIBLE);
                // Shows the group size with its suffix, for example group_num 3 gives "3人拼".
                collageNumber.setText(goodItem.group_num+"人拼");
                collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.group_price));
                collagesinglemoney.setText("¥"+goodItem.shop_price);
                // The single-buyer price is styled by MoneyUtils.setLine to set it apart from the
                // group price above it.
                MoneyUtils.setLine(collagesinglemoney);

                //主题颜色设置
                ChangeUtils.setTextColor(collageMoney);
                ChangeUtils.setImageColor(collageiv);
                ChangeUtils.setImageColor(collageNumberBg);

                //服务标签
                goodItem.impletionList.clear();
                // This condition always holds, so the shop label is always computed. A shop of "0"
                // or "2" maps to a label, and any other value adds an empty string. A null shop
                // throws here and hides the slot through the catch.
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                // The list is cleared above because it lives on the data object and load runs on
                // every bind; without the clear, labels would pile up. freight_status "2" and "3"
                // map to labels, and others add an empty string. For example, shop "0" with
                // freight "1" yields [自营, ""].
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                // setDate skips entries for which TextUtil.isNull returns true, then appends the
                // item's tags.
                setDate(goodItem.impletionList,goodItem.tagList,ll_collage_tab1);
                ll_collage_tab1.setVisibility(View.VISIBLE);

            }else if ("1".equals(goodItem.is_bargain)){
                //设置砍价
                cut.setVisibility(View.VISIBLE);
                // The bargain price is formatted by MoneyUtils.setMoney2 with a 0.7f argument, and
                // the original shop price goes underneath.
                cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price,0.7f));
                cutPldPrice.setText("原价¥"+goodItem.shop_price);

                //主题颜色设置
                ChangeUtils.setTextColor(bt);
                ChangeUtils.setTextColor(cutprice);
                MoneyUtils.setLine(cutPldPrice);
                ChangeUtils.setImageColor(cutiv);

                //服务标签
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,ll_cut_tab1);
                ll_cut_tab1.setVisibility(View.VISIBLE);

            }else if ("1".equals(goodItem.is_limit)){
                //限时购

                ChangeUtils.setImageColor(( ImageView )limitAddcar1.getChildAt(0));
                (( ImageView )limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);

                // The icon in child 0 of limitAddcar1 was recoloured and swapped just above, so
                // that child must stay an ImageView. The limited price and the original price are
                // then filled in.
                limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.limit_price,0.75f));
                ChangeUtils.setTextColor(limitprice1);
                tv_limit_original_1.setText("原价¥"+goodItem.shop_price);
                MoneyUtils.setLine(tv_limit_original_1);

                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,limittab1);
                // Unlike the group and bargain branches, this one reveals the outer limit1
                // container rather than only its tag strip.
                limit1.setVisibility(View.VISIBLE);

            }else {
                //普通商品
                normal1.setVisibility(View.VISIBLE);
                // Child 0 of addCar must be an ImageView; otherwise the cast throws and the card
                // is hidden by the catch.
                ChangeUtils.setImageColor(( ImageView )addCar.getChildAt(0));
                (( ImageView )addCar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);

                // Shows shop_price with the currency sign through MoneyUtils.setMoneyAndSymbol
                // with a 0.75f argument, then applies the theme colour.
                price1.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.shop_price,0.75f));
                ChangeUtils.setTextColor(price1);
                
                
                //服务标签
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,tabs1);
                // A new listener is set on each bind, so it captures the goodItem currently shown
                // in this slot.
                addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is handled only when Utils.notFastClick() returns true.
                        if (Utils.notFastClick()) {
                            // Chained assignments give both request objects the same value, so
                            // whichever one runs below carries this item's store, goods id, name
                            // and file.
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name =addCarPost.goods_name= goodItem.title;
                            addCarNoLoginPost.file =addCarPost.file=goodItem.cart_file;
                            // Without attributes the item is added directly with quantity "1" and
                            // empty product and attribute fields. With attributes, the dialog
                            // collects them instead.
                            if (goodItem.attrList.isEmpty()){//如果没属性
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id =addCarPost.products_id= "";
                                addCarNoLoginPost.attr =addCarPost.attr= "";

                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr="";
                                // Only the logged-in request gets discount, turned into a String
                                // by concatenation, and is_vip.
                                addCarPost.discount = goodItem.discount + "";//打折信息
                                addCarPost.is_vip = goodItem.is_vip;

                                // An empty token selects the request that works without login.
                                // pic1 is passed to execute and comes back as the callback object
                                // for the animation event.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                                    addCarNoLoginPost.execute(pic1);
                                } else {
                                    addCarPost.execute(pic1);
                                }
                            } else {
                                // The dialog receives the item, its attribute list and cart_file.
                                // On add it posts an AddCarAnim from pic1 with this row's
                                // position, not the 0 used by the direct no-login path.
                                goodAttributeDialog = new GoodAttributeDialog(context);
                                goodAttributeDialog.addData(goodItem, goodItem.attrList,goodItem.cart_file);
                                goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                    @Override
                                    public void onAdd() {
                                        EventBus.getDefault().post(new AddCarAnim(pic1, position, null));
                                    }
                                });
                            }
                        }
                    }
                });

            }

            //图片异步加载
            GlideLoader.getInstance().get(context, goodItem.thumb_img, pic1);
            //销量显示
            sale1.setText("销量" + goodItem.sales_volume);

            title1.setText(goodItem.title);


            // The card is shown again here because an earlier bind of this recycled holder may
            // have hidden it in the catch.
            bg1.setVisibility(View.VISIBLE);

            // Tapping anywhere on the card opens the detail screen for the id captured by this
            // bind.
            bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.id);
                }
            });

        } catch (Exception e) {//没数据
            // Reached for a missing first item or any failure while binding it; the whole first
            // card is collapsed.
            bg1.setVisibility(View.GONE);
        }
        // Mirrors the first slot for index 1. A list with one product makes get(1) throw, so the
        // row shows only the left card.
        try {//有数据
            GoodItem goodItem = data.list.get(1);
            Log.e("load: ", "2"+goodItem.id);
            cut2.setVisibility(View.GONE);
            normal2.setVisibility(View.GONE);
            collage2.setVisibility(View.GONE);
            limit2.setVisibility(View.GONE);
            //设置拼团
            if ("1".equals(goodItem.is_group)){
                collage2.setVisibility(View.VISIBLE);
                collageNumber2.setText(goodItem.group_num+"人拼");
                collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.group_price));
                collagesinglemoney2.setText("¥"+goodItem.shop_price);
                MoneyUtils.setLine(collagesinglemoney2);

                //主题颜色设置
                ChangeUtils.setTextColor(collageMoney2);
                ChangeUtils.setImageColor(collageiv2);
                ChangeUtils.setImageColor(collageNumberBg2);

                //服务标签
                goodItem.impletionList.clear();
                // Same label rules as the first slot; a null shop or freight_status hides this
                // card through the catch.
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,ll_collage_tab2);
                ll_collage_tab2.setVisibility(View.VISIBLE);

            }else if ("1".equals(goodItem.is_bargain)){
                //设置砍价
                cut2.setVisibility(View.VISIBLE);
                // The second slot's bargain price uses the same 0.7f formatting as the first.
                cutprice2.setText(MoneyUtils.setMoney2(goodItem.cut_price,0.7f));
                cutPldPrice2.setText("原价¥"+goodItem.shop_price);

                //主题颜色设置
                ChangeUtils.setTextColor(cutprice2);

                ChangeUtils.setTextColor(bt2);

                MoneyUtils.setLine(cutPldPrice2);
                ChangeUtils.setImageColor(cutiv2);

                //服务标签
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,ll_cut_tab2);
                ll_cut_tab2.setVisibility(View.VISIBLE);

            }else if ("1".equals(goodItem.is_limit)){
                //限时购

                ChangeUtils.setImageColor(( ImageView )limitAddcar2.getChildAt(0));
                (( ImageView )limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);

                // The limited price and the original price mirror the first slot, with the icon in
                // child 0 of limitAddcar2 set above.
                limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.limit_price,0.75f));
                ChangeUtils.setTextColor(limitprice2);
                tv_limit_original_2.setText("原价¥"+goodItem.shop_price);
                MoneyUtils.setLine(tv_limit_original_2);

                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,limittab2);
                limit2.setVisibility(View.VISIBLE);

            }else {
                //普通商品
                normal2.setVisibility(View.VISIBLE);
                // Child 0 of addCar2 must be an ImageView for this cast to succeed.
                ChangeUtils.setImageColor(( ImageView )addCar2.getChildAt(0));

                price2.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.shop_price));
                ChangeUtils.setTextColor(price2);

                //服务标签
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add( goodItem.shop.equals("0")?"自营": goodItem.shop.equals("2")?"企业":"");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":"");
                setDate(goodItem.impletionList,goodItem.tagList,tabs2);
                // Writes into the same shared request objects as the first slot's button, so the
                // values come from whichever button was tapped last.
                addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name=goodItem.title;
                            addCarNoLoginPost.file =addCarPost.file=goodItem.cart_file;
                            if (goodItem.attrList.isEmpty()){//如果没属性
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id =addCarPost.products_id= "";
                                addCarNoLoginPost.attr =addCarPost.attr= "";

                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr= "";
                                addCarPost.discount = goodItem.discount + "";//打折信息
                                addCarPost.is_vip = goodItem.is_vip;

                                // The token check picks the request, and pic2 is passed as the
                                // object the no-login callback casts for its animation.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                                    addCarNoLoginPost.execute(pic2);
                                } else {
                                    addCarPost.execute(pic2);
                                }

                            } else {
                                // Each tap on an item with attributes builds a new dialog, stored
                                // in goodAttributeDialog2.
                                goodAttributeDialog2 = new GoodAttributeDialog(context);
                                goodAttributeDialog2.addData(goodItem, goodItem.attrList,goodItem.cart_file);
                                goodAttributeDialog2.show(new GoodAttributeDialog.OnAddCar() {
                                    @Override
                                    public void onAdd() {
                                        // The animation starts from pic2, with this row's adapter
                                        // position.
                                        EventBus.getDefault().post(new AddCarAnim(pic2, position, null));
                                    }
                                });
                            }
                        }
                    }
                });

            }

            //图片异步加载
            GlideLoader.getInstance().get(context, goodItem.thumb_img, pic2);
            //销量显示
            sale2.setText("销量" + goodItem.sales_volume);

            title2.setText(goodItem.title);


            // Re-shown for the same recycling reason as the first card.
            bg2.setVisibility(View.VISIBLE);

            bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.id);
                }
            });

        } catch (Exception e) {//没数据
            // Hides the second card when index 1 is missing or its binding throws.
            bg2.setVisibility(View.GONE);
        }
    }

    /**
     * One request object shared by every tag chip in this holder. Each chip click overwrites
     * tag_bind_goods_id before executing, and success only delegates to the base callback.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {

        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    /**
     * 服务、标签
     *
     * @param date
     */
    public void setDate(List<String> date,List<TagEntity> tagList,LinearLayout tab1) {
        // Old chips are removed first because the same strip is refilled on every bind.
        tab1.removeAllViews();
        // An UNSPECIFIED spec of size 0 lets each chip measure to its natural width, with no
        // parent constraint.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);
        int totalWidth = 0;
        TextView textView;
        // Service labels are always added, whatever their width; only the later tag loop checks
        // the width.
        for (int i = 0; i < date.size(); i++) {
             if (!TextUtil.isNull(date.get(i))){
                 textView = new TextView(context);
                 textView.setText(date.get(i));
                 ChangeUtils.setTextColor(textView);
                 // The text size is a scaled pixel value from ScaleScreenHelperFactory, so chips
                 // scale with the screen.
                 textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                 textView.setBackgroundResource(R.drawable.shape_fec2);
                 ChangeUtils.setstroke(textView,1);
                 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT);
                 textView.setLayoutParams(layoutParams);
                 ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9,0);
                 ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6,2);
                 textView.measure(w, h);
                 // getMeasuredWidth excludes margins, so the running total counts only chip
                 // widths, not the spacing set by loadViewMargin.
                 totalWidth += textView.getMeasuredWidth();
                 tab1.addView(textView);

             }
        }
        // A tagList with no elements skips the tag chips entirely.
        if (tagList.size()>0){
            for (int i = 0; i < tagList.size(); i++) {
                textView = new TextView(context);
                textView.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView,1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9,0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6,2);
                textView.measure(w, h);
                // Copies i into a final local so the click lambda can read it.
                final int finalI = i;
                textView.setOnClickListener(view -> {
                    // Writes the clicked tag's binding id into the shared post and executes it
                    // with false.
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                totalWidth += textView.getMeasuredWidth();
                // The check runs before addView, so the chip that crosses the cap is dropped and
                // the loop stops. If the cap scales to 300 px and the labels total 90, tag widths
                // 80, 90 and 100 give 170, 260, then 360: the third tag is not shown.
                if (totalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                }
                tab1.addView(textView);
            }
        }
        // Centres every chip vertically in the strip.
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }

}
