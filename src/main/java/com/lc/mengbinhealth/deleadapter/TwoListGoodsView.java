/*
 * A vlayout sub-adapter that shows goods two per row: each GoodsItem in goodsItem becomes one row,
 * and onBindViewHolder fills the left column from list element 0 and the right column from element
 * 1. For each good it picks one of four price panels (group buy, bargain, limited-time, normal),
 * builds a row of label chips through setDate, loads the thumbnail and makes a tap open the goods
 * detail screen. The normal panel's cart button fills the shared addCarPost and addCarNoLoginPost
 * requests, or opens a GoodAttributeDialog when the good has attributes; successful adds are
 * announced through EventBus. Tapping a tag chip sends the shared TagClickPost request.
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
 * Extends vlayout's DelegateAdapter.Adapter so it can be one section inside a DelegateAdapter;
 * each adapter position is one row of up to two goods.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    /**
     * Context for inflating rows, creating chip TextViews, loading images and opening dialogs and
     * the detail screen.
     */
    private Activity activity;
    /**
     * Created once in the constructor and returned from onCreateLayoutHelper, so this section lays
     * out its rows as a single vertical list.
     */
    private LayoutHelper layoutHelper;
    /**
     * Public and read directly by getItemCount and onBindViewHolder. The constructor stores the
     * caller's list itself, so changes to it show once the adapter is notified.
     */
    public List<GoodsItem> goodsItem;
    /**
     * Hold the latest attribute dialog opened from the first and the second column's cart button;
     * each such click replaces the field with a new dialog.
     */
    public GoodAttributeDialog goodAttributeDialog, goodAttributeDialog2;
    /**
     * One request object shared by every cart button in every row; each click overwrites its
     * fields before executing it. It is used when a login token is present.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is shown whatever the code, but only code 0 posts the
            // cart-refresh, cart-goods and add-to-cart animation events. onSuccess casts its
            // Object argument to ImageView, so each execute call in this class passes the row's
            // picture view.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));

            }
        }
    });
    /**
     * Counterpart of addCarPost for users without a token; clicks give it the same goods fields
     * but not discount or is_vip.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info baseEntity) throws Exception {
            ToastUtils.showShort(baseEntity.message);
            if (baseEntity.code == 0) {
                // Same three events as addCarPost on code 0, posted with the animation event
                // first.
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));

            }
        }
    });

    /**
     * Shared tag-click request; chip listeners built in setDate set tag_bind_goods_id on it and
     * execute it. Its callback only defers to the base class.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle clerkGoodItemEntity) throws Exception {
            super.onSuccess(toast, type, clerkGoodItemEntity);

        }
    });

    /**
     * Keeps the caller's list rather than copying it; banners must be non-null, or getItemCount
     * throws.
     */
    public TwoListGoodsView(Activity activity, List<GoodsItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        goodsItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Every position reports the same type 5, so all rows share one holder pool and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_list2 without attaching it, because the RecyclerView attaches item views
        // itself, then passes the root through ScaleScreenHelperFactory.loadViewGroup before the
        // holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().
                loadViewGroup((ViewGroup) (LayoutInflater.from(activity).inflate(R.layout.good_list2, parent, false))));
    }

    @Override
    public int getItemCount() {
        // Counts rows, not goods; a row holds up to two goods.
        return goodsItem.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each column is bound in its own try block. Any exception while binding a good, such as a
        // row whose list is too short or a null flag string in an equals call, hides only that
        // column's bg view. Example: a GoodsItem whose list holds one good binds the left column
        // normally, then list.get(1) throws and bg2 is set to GONE.
        try {
            GoodItem goodItem = goodsItem.get(position).list.get(0);
            Log.e("load: ", "1" + goodItem.id);
            // Holders are recycled, so all four panels of this column are hidden first and the
            // branch below shows exactly one of them again, unless an exception cuts the bind
            // short.
            holder.cut.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            // equals is called on the field itself, so a null is_distribution throws and the catch
            // hides the column; any value other than "1" hides the badge.
            if (goodItem.is_distribution.equals("1")) {
                holder.dist1.setVisibility(View.VISIBLE);
                holder.dist1.setImageResource(R.mipmap.is_distribution);
            } else {
                holder.dist1.setVisibility(View.GONE);
            }
            // Panel priority is group buy, then bargain, then limited-time, then normal. A good
            // with both is_group and is_bargain set to "1" shows only the group-buy panel.
            if ("1".equals(goodItem.is_group)) {
                holder.collage.setVisibility(View.VISIBLE);
                // Shows the group size with the suffix 人拼, group_price as the main price and
                // shop_price as the single-buy price beside it, which MoneyUtils.setLine then
                // restyles.
                holder.collageNumber.setText(goodItem.group_num + "人拼");
                holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney);
                ChangeUtils.setTextColor(holder.collageMoney);
                ChangeUtils.setImageColor(holder.collageiv);
                ChangeUtils.setImageColor(holder.collageNumberBg);
                // impletionList is rebuilt on every bind; without the clear, each rebind of the
                // same good would append another shop label and freight label.
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    // The first label is 自营 for shop "0", 企业 for shop "2" and an empty string
                    // otherwise. The next line adds 自提 for freight_status "2", 同城配送 for "3" and an
                    // empty string otherwise. A null shop or freight_status throws here and hides
                    // the column.
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                // Group-buy goods get their chips in ll_collage_tab1, a container separate from
                // the normal panel's tabs1.
                setDate(goodItem.impletionList, goodItem.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                //是否参与砍价
                holder.cut.setVisibility(View.VISIBLE);

                // The bargain panel shows cut_price through MoneyUtils.setMoney2, and shop_price
                // prefixed with 原价¥ as the original price.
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
                //是否参与限时购
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar1.getChildAt(0));
                ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);

                // The enclosing branch is entered only when is_limit is "1"; then limit_price is
                // the main price and shop_price fills the original-price text.
                if (goodItem.is_limit.equals("1")) {
                    holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                    holder.tv_limit_original_1.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.tv_limit_original_1);
                } else if (goodItem.is_limit.equals("0")) {
                    holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                    holder.tv_limit_original_1.setVisibility(View.GONE);
                }
                ChangeUtils.setTextColor(holder.limitprice1);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.limittab1);
                holder.limit1.setVisibility(View.VISIBLE);
            } else {
                // Fallback for goods in no promotion; this is the only panel that gets a
                // cart-button listener in this method.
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
                // The listener captures goodItem and position from this bind. Rebinding the holder
                // to another normal-panel good replaces it.
                holder.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Utils.notFastClick gates repeated taps; a tap it rejects does nothing.
                        if (Utils.notFastClick()) {
                            // Chained assignments give both shared requests the same store, goods,
                            // name and file values, so whichever one runs below carries this good.
                            addCarPost.store_id = addCarNoLoginPost.store_id = goodItem.store_id;
                            addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                            addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                            addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                            // With no attributes the good is added directly as quantity 1 with
                            // empty product and attribute fields; otherwise the attribute dialog
                            // handles the add.
                            if (goodItem.attrList.isEmpty()) {
                                addCarPost.number = addCarNoLoginPost.number = "1";
                                addCarPost.products_id = addCarNoLoginPost.products_id = "";
                                addCarPost.attr = addCarNoLoginPost.attr = "";
                                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";
                                // discount and is_vip are set only on addCarPost.
                                addCarPost.discount = goodItem.discount+"";
                                addCarPost.is_vip = goodItem.is_vip;
                                // An empty stored token selects the no-login request. Either
                                // request gets holder.pic1, which its onSuccess casts back to
                                // ImageView for the animation event.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic1);
                                } else {
                                    addCarPost.execute(holder.pic1);

                                }
                            } else {
                                // A fresh dialog is built per click with this good, its attributes
                                // and cart_file. On onAdd it posts the animation event with this
                                // row's adapter position rather than 0.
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
            // Runs for every panel type: thumbnail, sales count prefixed with 销量, title, then bg1
            // is made visible again in case an earlier failed bind of this holder hid it.
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + goodItem.sales_volume);
            holder.title1.setText(goodItem.title);
            holder.bg1.setVisibility(View.VISIBLE);
            // Tapping anywhere on the column opens the detail screen for this good's id.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Hides the whole column, including any panel already shown before the exception.
            holder.bg1.setVisibility(View.GONE);
        }
        try {
            // Second column: the same steps as the first, bound from list element 1 into the
            // 2-suffixed views.
            GoodItem goodItem = goodsItem.get(position).list.get(1);
            Log.e("load: ", "2" + goodItem.id);

            // Resets these three panels, and collage2 a few lines below, before the branch that
            // shows one of them for this good.
            holder.cut2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            if (goodItem.is_distribution.equals("1")) {
                holder.dist2.setVisibility(View.VISIBLE);
                holder.dist2.setImageResource(R.mipmap.is_distribution);
            } else {
                holder.dist2.setVisibility(View.GONE);
            }
            holder.collage2.setVisibility(View.GONE);
            if ("1".equals(goodItem.is_group)) {
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(goodItem.group_num + "人拼");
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
                //是否参与砍价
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
                //是否参与限时购
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                if (goodItem.is_limit.equals("1")) {
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                    holder.tv_limit_original_2.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.tv_limit_original_2);
                } else if (goodItem.is_limit.equals("0")) {
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                    holder.tv_limit_original_2.setVisibility(View.GONE);
                }
                ChangeUtils.setTextColor(holder.limitprice2);
                MoneyUtils.setLine(holder.tv_limit_original_2);
                goodItem.impletionList.clear();
                if ("2".equals("2")) {
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                }
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
                setDate(goodItem.impletionList, goodItem.tagList, holder.limittab2);
                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                // Normal panel for the second column. Its cart click uses goodAttributeDialog2 and
                // holder.pic2 but otherwise follows the same request flow as the first column.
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
                holder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            addCarPost.store_id = addCarNoLoginPost.store_id = goodItem.store_id;
                            addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                            addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                            addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                            if (goodItem.attrList.isEmpty()) {
                                addCarPost.number = addCarNoLoginPost.number = "1";
                                addCarPost.products_id = addCarNoLoginPost.products_id = "";
                                addCarPost.attr = addCarNoLoginPost.attr = "";
                                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";
                                addCarPost.discount = goodItem.discount+"";
                                addCarPost.is_vip = goodItem.is_vip;
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic2);
                                } else {
                                    addCarPost.execute(holder.pic2);
                                }
                            } else {
                                goodAttributeDialog2 = new GoodAttributeDialog(activity);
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
            // A row with fewer than two goods always ends here, so only its left column stays
            // visible.
            holder.bg2.setVisibility(View.GONE);
        }
    }

    /**
     * Holds both columns' views. The fields are package-private because the binding class in this
     * package assigns them directly.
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
        @BindView(R.id.goodlist2_item_dist)
        ImageView dist1;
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
        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;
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
        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
        @BindView(R.id.goodlist2_item_dist2)
        ImageView dist2;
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

        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs TwoListGoodsView$ViewHolder_ViewBinding, which fills every @BindView field and
            // throws if the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills one chip row in two passes. First it adds one chip for each entry of date that
     * TextUtil.isNull does not reject. Then it adds one clickable chip per server tag until the
     * running measured width passes the scaled 300 limit. Example: label chips of 40 and 50 px and
     * tags of 60, 70 and 120 px with a 300 px limit give totals 90, 150, 220 and then 340, so the
     * 120 px tag and every tag after it are dropped. Label chips are never dropped, even past the
     * limit.
     */
    public void setDate(List<String> date, List<TagEntity> tagList, LinearLayout tab1) {
        // A recycled row already holds chips from its previous bind, so the container is emptied
        // first.
        tab1.removeAllViews();

        // UNSPECIFIED specs of size 0 let each chip report its natural width, which is used only
        // for the running total.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);
        int TotalWidth = 0;
        for (int i = 0; i < date.size(); i++) {
            if (!TextUtil.isNull(date.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(date.get(i));
                ChangeUtils.setTextColor(textView);
                // Text size is given in raw pixels from the scaling helper's getSize(17), so
                // measured widths are in the same scaled pixels as the width limit.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // getMeasuredWidth excludes margins, so the total counts chip bodies only.
                TotalWidth = TotalWidth + textView.getMeasuredWidth();
                tab1.addView(textView);
            }
        }

        // Tag chips use the same styling as label chips, but they are clickable and subject to the
        // width limit.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView2 = new TextView(activity);
                textView2.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView2);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView2.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView2, 1);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView2.setLayoutParams(params2);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView2, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView2, 6, 2, 6, 2);
                textView2.measure(w, h);

                // Copies the index into an effectively final local so the lambda can capture it.
                int finalI = i;
                textView2.setOnClickListener(view -> {
                    // Sets the tapped tag's binding id on the shared TagClickPost just before
                    // executing it, so the request is sent for the chip tapped last.
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                TotalWidth = TotalWidth + textView2.getMeasuredWidth();
                // The check runs after this chip's width is added, so the tag that crosses the
                // limit is the first one skipped, and break skips every later tag too.
                if(TotalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(300))
                {
                    break;
                }
                tab1.addView(textView2);

            }
        }
        // Centres the chips vertically in the container once it is filled.
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }
}
