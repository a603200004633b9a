/*
 * A bottom-anchored dialog lets a shopper pick attribute values and a quantity for one product,
 * then add it to the cart, save an edited cart line, start a bargain, or open a buy-now order.
 * addData takes whatever the caller passes (a detail item, cart item, favourite, list good,
 * attribute file string or attribute list) and copies ids, names and prices into several request
 * objects kept as fields. Whenever a combination of attribute values is complete, imagePost
 * fetches that combination's price, image, stock and products_id; its success handler spreads them
 * into the other requests and into currentInfo. Button handlers check currentInfo and the quantity
 * before running a request, and success handlers post refresh events, call the listener handed to
 * show, and dismiss or open another screen. addData relies on the constructor having bound the
 * views and built the adapter.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CutDetailsActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.SingleOrderActivity;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.adapter.GoodAttributeAdapter;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.ConfirmOrderBuyNowPost;
import com.lc.mengbinhealth.conn.CutNowPost;
import com.lc.mengbinhealth.conn.EditCarNoLoginPost;
import com.lc.mengbinhealth.conn.EditCarPost;
import com.lc.mengbinhealth.conn.GetPriceAndImagePost;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.recycler.item.CutOrderItem;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.view.GoodAttributeViewHolder;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_calculate_layout)//数字加减
    LinearLayout mGoodAttributeCalculateLayout;
    /**
     * The quantity is held as text; handlers read it with getNubmer and parse it with
     * Integer.parseInt before comparing it with stock.
     */
    @BindView(R.id.good_attribute_calculate)//数字加减
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    /**
     * Set only when addData received a GoodTitleItem; it decides the price kind (bargain, limited,
     * group or normal) for imagePost.type and supplies store, goods and products ids to the
     * buy-now request.
     */
    public GoodTitleItem goodTitleItem;//详情中默认值
    /**
     * A non-null value marks cart-edit mode: the confirm button only acts when it is set, and the
     * List branch of addData uses its goods_attr to pre-select values.
     */
    public CarGoodItem carGoodItem;//购物车中就添加时默认值

    /**
     * Set by show(OnEditCallBack) and called by both edit requests after a successful save.
     */
    public OnEditCallBack onEditCallBack;
    /**
     * Set by show(OnAddCar) and called by both add-to-cart requests after code 0, so add-to-cart
     * flows need the dialog shown through that overload.
     */
    public OnAddCar onAddCar;
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * Reset to null when imagePost starts and filled only by a code 0 response, so null means no
     * priced combination is known yet; the click checks treat null as "attributes not chosen".
     */
    private GetPriceAndImagePost.Info currentInfo;
    /**
     * Last image url loaded into the image view; the buy-now handler uses it as the order item's
     * thumbnail.
     */
    public String currentImage;
    /**
     * Defaults to "0"; addData derives it from the detail item and it is passed unchanged to
     * SingleOrderActivity.
     */
    public String goods_type = "0";
    /**
     * Logged-in add-to-cart request, filled by addData and by imagePost's response. The server
     * message is toasted whatever the code; on code 0 a CarRefresh(0) event is posted, onAddCar is
     * told and the dialog closes.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });
    /**
     * Add-to-cart request used when no token is stored; the same fields are assigned to it
     * alongside addCarPost and its success handling is identical.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });
    /**
     * Fetches price, image, stock and products_id for the selected combination, using goods_id
     * from addData and goods_attr and type from the selection logic.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Clearing here means that while a new combination is in flight, the buttons behave as
            // if nothing were selected and cannot use the previous combination's stock.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            // Any other code leaves currentInfo null, so the dialog keeps asking for attributes.
            if (info.code == 0) {
                // The bargain request gets the combination's products_id in every mode, not only
                // on the detail screen.
                cutNowPost.products_id = info.products_id;
                currentInfo = info;
                // The assignment inside the call both records the url for buy-now and passes it to
                // the loader.
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                // Both edit requests carry the combination's stock as inventory, even outside
                // cart-edit mode.
                editCarNoLoginPost.inventory = editCarPost.inventory = info.goodsNumber;
                // 未点击添加到购物车 而点击了商品列表进入到的dia
                if (goodTitleItem == null) {
                    // 已点击添加到购物车
                    if (carGoodItem != null) {
                        // Without a detail item, the add posts take products_id straight from the
                        // response. In cart-edit mode, the edit price and products_id also follow
                        // the new combination.
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        editCarPost.products_id = editCarNoLoginPost.products_id = info.products_id;
                        // is_vip is overwritten only when the response carries a value, so
                        // otherwise the value copied from the detail item in addData stays.
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice))
                                , 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                        // In cart-edit mode the saved price follows the new combination rather
                        // than the price the cart line was opened with.
                        editCarPost.price = editCarNoLoginPost.price = "" + info.shopPrice;
                    } else {
                        // Reached for favourites and list goods: only the add requests take the
                        // new products_id and only the shop price is shown.
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice))
                                , 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
                } else {
                    // On the detail screen the attribute file comes from the response and replaces
                    // any file set earlier through addData.
                    addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                    // Stored on the detail item because getAttr copies goodTitleItem.products_id
                    // into the buy-now request, so buy-now uses the chosen combination.
                    goodTitleItem.products_id = info.products_id;
                    addCarPost.products_id = addCarNoLoginPost.products_id = editCarPost.products_id = editCarNoLoginPost.products_id = info.products_id;
                    if (!TextUtil.isNull(info.is_vip)) {
                        addCarPost.is_vip = info.is_vip;
                    }

                    // Bargain is checked before limited, so an item flagged as both shows
                    // cutPrice; the cut and limit prices are shown as received, while the shop
                    // price goes through formatPrice.
                    if (goodTitleItem.is_bargain) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.cutPrice,
                                0.8f));
                    } else if (goodTitleItem.is_limit) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.limitPrice,
                                0.8f));

                    } else {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice))
                                , 0.8f));
                    }
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }

            }


        }
    });

    /**
     * Saves an edited cart line when no token is stored. On code 0 it passes itself to
     * onEditCallBack so the caller can read the submitted number, attributes and price, then
     * closes; otherwise only the message is toasted.
     */
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarNoLoginPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);

            }
        }
    });
    /**
     * Logged-in variant of the cart edit; the confirm button picks between the two by whether a
     * token is stored.
     */
    public EditCarPost editCarPost = new EditCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);

            }
        }
    });


    /**
     * Starts a bargain for the chosen combination; on code 0 it closes the dialog and opens
     * CutDetailsActivity with cut_activity_id as "order_id" and status true.
     */
    CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {

            // Posted before the code check, so subscribers are notified on failure too.
            EventBus.getDefault().post(new CutOrderItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class)
                        .putExtra("order_id", info.cut_activity_id)
                        .putExtra("status", true)
                );
            } else {
                ToastUtils.showShort(info.message);
            }

        }
    });
    /**
     * Buy-now request; its response list is patched with an order line built from the dialog's
     * state before the order screen opens.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {

                // The list is expected to hold the shop item at index 2; only then is an order
                // line built and inserted directly after it at index 3.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                    orderShopItem.products_id = goodTitleItem.products_id;
                    // type is the value passed to execute in getAttr: the buy button gives 1 and
                    // order_type "1", the rush button gives 2 and order_type "4".
                    if (type == 1) {
                        orderShopItem.order_type = "1";
                        orderGoodItem.isCar = false;
                    } else {
                        orderGoodItem.isCar = false;
                        orderShopItem.order_type="4";
                    }

                    // Both activity ids are blanked so the order is not tied to a bargain or group
                    // activity.
                    orderShopItem.cut_activity_id = "";
                    orderShopItem.group_activity_id = "";
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = currentImage;
                    // Attribute strings come from cutNowPost because the selection logic writes
                    // the same values into it and the add and edit requests.
                    orderGoodItem.attr = cutNowPost.attr;
                    orderGoodItem.goods_attr = cutNowPost.goods_attr;
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // The price is read back from the label by taking the text after the ¥ sign,
                    // e.g. a label of "¥12.50" splits into "" and "12.50" and gives 12.5.
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    // Inserting shifts later entries, which is why the bottom and public items are
                    // then found from the end of the list.
                    info.list.add(3, orderGoodItem);
                    // Totals are recomputed from the inserted line, e.g. quantity 3 at 12.5 gives
                    // total 37.5 and count 3.
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }

                    // The last entry gets the same total plus the goods id and order type.
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderPublicItem.id_set = orderGoodItem.goods_id;
                        orderPublicItem.order_type = orderShopItem.order_type;

                    }
                }
                // The dialog is closed before the order screen opens with the request's own
                // parameters and goods_type.
                dismiss();

                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id,
                        confirmOrderBuyNowPost.order_type,goods_type);
            }
        }
    });


    /**
     * Each argument is handled by its runtime type, and later arguments overwrite fields set by
     * earlier ones. A CarGoodItem or GoodTitleItem should come before the attribute List, since
     * the List branch reads carGoodItem to restore selections and goodTitleItem to choose
     * imagePost.type.
     */
    public void addData(Object... data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] instanceof GoodTitleItem) {// 处理商品详情传来的数据
                goodTitleItem = ((GoodTitleItem) data[i]);
                addCarPost.is_vip = goodTitleItem.is_vip;
                // Distributor wins over distribution: is_distributor "1" gives "2", otherwise
                // is_distribution "1" gives "1", otherwise "0".
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // The detail item's goods id goes into the price query, the bargain request and
                // both add requests in one chained assignment.
                imagePost.goods_id = cutNowPost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = goodTitleItem.good_id;
                addCarPost.store_id = addCarNoLoginPost.store_id = goodTitleItem.store_id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = goodTitleItem.title;
                addCarPost.discount = goodTitleItem.discount;
                GlideLoader.getInstance().get(data[i], currentImage = goodTitleItem.image, mGoodAttributeImage);
                // Limited items show the rush button, reset the quantity to 1 and hand
                // limitup_number to the calculator as its maximum.
                if (goodTitleItem.is_limit) {
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_limit_price,
                            0.8f));

                } else if (goodTitleItem.is_bargain) {
                    Log.e("addData: ", "这是砍价商品");
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.cut_price,
                            0.8f));
                } else {
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.shop_price,
                            0.8f));
                    mGoodAttributeAddCar.setVisibility(View.VISIBLE);
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                }
            } else if (data[i] instanceof CarGoodItem) {
                carGoodItem = ((CarGoodItem) data[i]);

                imagePost.goods_id = editCarPost.goods_id = editCarNoLoginPost.goods_id = carGoodItem.goods_id;
                editCarPost.goods_name = editCarNoLoginPost.goods_name = carGoodItem.title;
                editCarPost.file = editCarNoLoginPost.file = carGoodItem.file;
                editCarPost.price = editCarNoLoginPost.price = carGoodItem.price + "";
                // The logged-in request takes cart_id as cart_id while the no-login request takes
                // it as login_cart_id.
                editCarPost.cart_id = editCarNoLoginPost.login_cart_id = carGoodItem.cart_id;
                GlideLoader.getInstance().get(data[i], currentImage = carGoodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + carGoodItem.price,
                        0.8f));
                mGoodAttributeKucun.setText("(库存" + carGoodItem.inventory + ")");
                mGoodAttributeCalculate.setNumber("" + carGoodItem.number);
                editCarPost.attr = editCarNoLoginPost.attr = carGoodItem.attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = carGoodItem.goods_attr;


                // Each value is wrapped in curly quotes and the trailing comma dropped, e.g.
                // "Red,XL" shows as “Red”,“XL”; without a comma the whole string is wrapped as one
                // value.
                if (carGoodItem.goods_attr.contains(",")) {
                    String temp = "";
                    String[] strings = carGoodItem.goods_attr.split(",");
                    for (int j = 0; j < strings.length; j++) {
                        temp = temp + "“" + strings[j] + "”,";
                    }
                    if (temp.length() > 1) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber("" + carGoodItem.number);
                    mGoodAttributeAttribute.setText("" + temp);
                } else {
                    mGoodAttributeAttribute.setText("“" + carGoodItem.goods_attr + "”");
                }


                mGoodAttributeConfirm.setVisibility(View.VISIBLE);
            } else if (data[i] instanceof CollectGoodItem) {
                CollectGoodItem collectGoodItem = ((CollectGoodItem) data[i]);
                addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                imagePost.goods_id = addCarNoLoginPost.goods_id = addCarPost.goods_id = collectGoodItem.goods_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(data[i], currentImage = collectGoodItem.file, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price,
                        0.8f));
                mGoodAttributeKucun.setText("(库存" + collectGoodItem.goods_number + ")");

            } else if (data[i] instanceof String) {
                try {
                    Log.e("addData: ", "String");
                    addCarPost.file = addCarNoLoginPost.file = (String) data[i];
                } catch (Exception e) {

                }
            } else if (data[i] instanceof GoodItem) {

                GoodItem goodItem = (GoodItem) data[i];
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                imagePost.goods_id = addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(data[i], currentImage = goodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price,
                        0.8f));
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");

                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        String temp = "";
                        String[] strings = goodItem.attr.split(",");
                        for (int j = 0; j < strings.length; j++) {
                            temp = temp + "“" + strings[j] + "”,";
                        }
                        if (temp.length() > 1) {
                            temp = temp.substring(0, temp.length() - 1);
                        }

                        mGoodAttributeAttribute.setText("" + temp);
                    } else {
                        mGoodAttributeAttribute.setText("" + goodItem.attr);
                    }

                }


            } else if (data[i] instanceof List) {
                List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) data[i];
                // The attribute label is hidden when the product has no attribute groups.
                mGoodAttributeAttribute.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);

                // In cart-edit mode, values equal to any part of goods_attr are marked selected,
                // e.g. "Red,XL" selects every value named "Red" or "XL" in any group.
                if (carGoodItem != null) {//即设置好购物车就添加时默认值，也有属性

                    //购物车里面是自选属性，比如多属性，分装中有多个属性，或者单属性单选择
                    if (carGoodItem.goods_attr.contains(",")) {
                        String[] strings = carGoodItem.goods_attr.split(",");
                        for (int j = 0; j < list.size(); j++) {
                            GoodAttributeEntity goodAttributeEntity = list.get(j);
                            for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(k);
                                for (int l = 0; l < strings.length; l++) {
                                    if (strings[l].equals(attribute.attr_value)) {
                                        attribute.isSelect = true;
                                    }
                                }

                            }
                        }
                    } else if (!TextUtils.isEmpty(carGoodItem.goods_attr)) {//单选属性，比如单属性，分装中，属性为1个不可选择，也有属性
                        for (int j = 0; j < list.size(); j++) {
                            GoodAttributeEntity goodAttributeEntity = list.get(j);
                            for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(k);
                                if (carGoodItem.goods_attr.equals(attribute.attr_value)) {
                                    attribute.isSelect = true;
                                }
                            }
                        }
                    }
                }
                // The list goes to the adapter after the flags are set so the rows show the
                // restored selection.
                goodAttributeAdapter.setList(list);

                String temp = "";
                String goods_attr = "";
                String attr = "";
                // Only the first selected value of each group counts. E.g. Color/Red and Size/XL
                // give “Red”,“XL” for display, "Red,XL" as goods_attr and "Color:Red,Size:XL" as
                // attr.
                for (int j = 0; j < list.size(); j++) {
                    GoodAttributeEntity goodAttributeEntity = list.get(j);
                    for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                        GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(k);
                        if (attribute.isSelect) {

                            temp = temp + "“" + attribute.attr_value + "”,";
                            goods_attr = goods_attr + attribute.attr_value + ",";
                            attr = attr + goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // With nothing selected the strings stay empty, no request field changes and no
                // price query runs.
                if (temp.length() > 1) {
                    temp = temp.substring(0, temp.length() - 1);
                    goods_attr = goods_attr.substring(0, goods_attr.length() - 1);
                    attr = attr.substring(0, attr.length() - 1);
                    List<String> strings = new ArrayList<>();
                    strings.add(temp);
                    strings.add(goods_attr);
                    strings.add(attr);

                    mGoodAttributeAttribute.setText("" + strings.get(0));
                    String attrConn = strings.get(1);
                    String addCarattrConn = strings.get(2);
                    Log.e("doComplete: ", addCarattrConn);
                    // The query runs when the value count equals the group count or when only one
                    // value is selected; with one value the second test passes whatever the group
                    // count is.
                    if (attrConn.split(",").length == goodAttributeAdapter.getCount() || !attrConn.contains(",")) {
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr =
                                attrConn;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr =
                                addCarattrConn;
                        // Price kind for the query: bargain "3", limited "4", group "2", otherwise
                        // "1"; without a detail item it is always "1".
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain) {
                                imagePost.type = "3";
                            } else if (goodTitleItem.is_limit) {
                                imagePost.type = "4";

                            } else if (goodTitleItem.is_group) {
                                imagePost.type = "2";
                            } else {
                                imagePost.type = "1";

                            }
                        } else {
                            imagePost.type = "1";

                        }
                        imagePost.execute(getContext(), false);
                    }
                }


            }


        }
    }

    /**
     * Builds the dialog: loads the layout, binds views, anchors the window at the bottom, installs
     * the attribute adapter and the quantity callbacks, then applies ChangeUtils styling to the
     * buttons and price.
     */
    public GoodAttributeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        // Touching outside the dialog closes it without any request.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // onSelected runs when the user changes an attribute; it recomputes the selection strings
        // and, when the combination is complete, requests its price.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {

                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        String temp = "";
                        String goods_attr = "";
                        String attr = "";
                        List<String> strings = new ArrayList<>();
                        // Walks the adapter's current groups, taking the first selected value of
                        // each, exactly as the List branch of addData does.
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    temp = temp + "“" + attribute.attr_value + "”,";
                                    goods_attr = goods_attr + attribute.attr_value + ",";
                                    attr = attr + goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Unlike addData, the three strings are always returned, so with no
                        // selection the label is cleared to an empty string.
                        if (temp.length() > 1) {
                            temp = temp.substring(0, temp.length() - 1);
                            goods_attr = goods_attr.substring(0, goods_attr.length() - 1);
                            attr = attr.substring(0, attr.length() - 1);
                        }
                        strings.add(temp);
                        strings.add(goods_attr);
                        strings.add(attr);
                        return strings;
                    }

                    @Override
                    protected void doComplete(List<String> strings) {
                        mGoodAttributeAttribute.setText("" + strings.get(0));
                        String attrConn = strings.get(1);
                        String addCarattrConn = strings.get(2);
                        Log.e("doComplete: ", addCarattrConn);
                        // Same completeness rule as in addData, so a selection change refreshes
                        // currentInfo through imagePost.
                        if (attrConn.split(",").length == goodAttributeAdapter.getCount() || !attrConn.contains(",")) {
                            cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr =
                                    attrConn;
                            cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr =
                                    addCarattrConn;
                            if (goodTitleItem != null) {
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";

                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";

                                }
                            } else {
                                imagePost.type = "1";

                            }
                            imagePost.execute(context, true);
                        }


                    }
                };
            }
        });

        // Both callbacks receive the quantity before the change and write the new value back
        // themselves.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                if (goodTitleItem != null) {
                    if (goodTitleItem.is_limit) {
                        // A limitup_number of 0 means no cap. Otherwise limit_purchase_used tracks
                        // the current quantity: with a cap of 3, used 2 and quantity 2, a tap sets
                        // 3 and used 3; the next tap only shows the limit toast.
                        if (goodTitleItem.limitup_number == 0) {
                            mGoodAttributeCalculate.setNumber("" + (number + 1));
                        } else {
                            if (goodTitleItem.limit_purchase_used < goodTitleItem.limitup_number) {
                                int temp = number + 1;
                                mGoodAttributeCalculate.setNumber("" + temp);
                                goodTitleItem.limit_purchase_used = temp;
                            } else {
                                ToastUtils.showShort("已达到购买上限");
                            }
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number + 1));
                    }
                } else {
                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                }
                // Called after every increase, pairing with setOnDelClickNull when a decrease
                // reaches 1.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                // The quantity never drops below 1; at 1 the calculator gets setOnDelClickNull
                // instead of a new value.
                if (number > 1) {
                    if (goodTitleItem != null) {
                        if (goodTitleItem.is_limit) {
                            int temp = number - 1;
                            mGoodAttributeCalculate.setNumber("" + temp);
                            // The used count follows the quantity down so the cap check in addNum
                            // sees the current amount.
                            goodTitleItem.limit_purchase_used = temp;

                        } else {
                            mGoodAttributeCalculate.setNumber("" + (number - 1));
                        }

                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number - 1));
                    }

                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        ChangeUtils.setViewBackgroundS(mGoodAttributeAddCar);
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        ChangeUtils.setViewBackground(cutconfirm);
        ChangeUtils.setViewBackground(mGoodAttributeRush);
        ChangeUtils.setViewBackground(listaddcar);

    }

    /**
     * Used for cart editing; the listener receives the edit request that succeeded.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    /**
     * Used for add-to-cart flows; the listener is called once an add request returns code 0.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }

    @Override
    @OnClick({R.id.good_attribute_close, R.id.good_attribute_add_car, R.id.good_attribute_buy, R.id.good_attribute_rush, R.id.good_attribute_confirm, R.id.good_attribute_listaddcar, R.id.good_attribute_cutconfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_close://关闭
                dismiss();
                break;
            case R.id.good_attribute_add_car://添加到购物车
                if (!Utils.notFastClick()) {
                    return;
                }
                // Add to cart.
                getAttr(0);
                break;
            case R.id.good_attribute_buy://立即购买
                if (!Utils.notFastClick()) {
                    return;
                }
                // Buy now.
                getAttr(1);
                break;
            case R.id.good_attribute_rush:
                if (!Utils.notFastClick()) {
                    return;
                }
                // Rush purchase for limited items, sent as order_type "4".
                getAttr(2);
                break;
            case R.id.good_attribute_confirm://确定
                if (!Utils.notFastClick()) {
                    return;
                }
                // Confirm only acts in cart-edit mode; otherwise the click does nothing.
                if (carGoodItem != null) {
                    // The quantity is copied into both edit requests before either is chosen.
                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                        // With no fetched combination the line is saved with its original
                        // attributes and no stock check; otherwise the quantity must not exceed
                        // the combination's stock, e.g. stock 5 and quantity 6 give a toast and no
                        // request.
                        if (currentInfo == null) {
                            // An empty token selects the no-login request.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                editCarNoLoginPost.execute();
                            } else {
                                editCarPost.execute();
                            }
                        } else {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                ToastUtils.showShort("该属性商品数量不足");
                            } else {
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    editCarNoLoginPost.execute();
                                } else {
                                    editCarPost.execute();
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("请选择商品数量");
                    }
                }
                break;
            case R.id.good_attribute_cutconfirm://砍价点击
                if (!Utils.notFastClick()) {
                    return;
                }
                // With a known combination the bargain needs at least one unit of stock; the login
                // check then supplies user_id, the token is refreshed and the cut price is read
                // back from the label.
                if (currentInfo != null) {
                    if (1 <= currentInfo.goodsNumber && currentInfo.goodsNumber != 0) {
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                cutNowPost.refreshToken(user_id);
                                cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                cutNowPost.execute();
                            }
                        }, 200);
                    } else {
                        ToastUtils.showShort("该商品数量不足");
                        return;
                    }
                } else if (currentInfo == null && goodAttributeAdapter.getCount() > 0) {
                    ToastUtils.showShort("请选择属性");
                    return;
                } else if (currentInfo == null && goodAttributeAdapter.getCount() == 0) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String user_id) {
                            cutNowPost.refreshToken(user_id);
                            cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                            cutNowPost.execute();
                        }
                    }, 200);
                }


                break;
            case R.id.good_attribute_listaddcar: //收藏夹添加到购物车
                if (!Utils.notFastClick()) {
                    return;
                }
                // The favourites add-to-cart runs the same validation as getAttr, then copies the
                // quantity into both add requests and picks one by whether a token is stored.
                new UtilAsyHandler<String>() {
                    @Override
                    protected String doHandler() {
                        if (goodAttributeAdapter.getCount() > 0) {
                            if (currentInfo == null) {
                                return "请选择属性";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                return "该商品数量不足";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                return "请选择商品数量";
                            }
                            for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                                boolean isSelect = false;
                                GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                                for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                    GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                    if (attribute.isSelect) {
                                        isSelect = attribute.isSelect;
                                    }
                                }
                                if (!isSelect) {
                                    return "请选择" + goodAttributeEntity.attr_name;
                                }
                            }

                        }

                        return null;
                    }

                    @Override
                    protected void doComplete(String string) {
                        if (string == null) {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                                addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute();
                                } else {
                                    addCarPost.execute();
                                }
                            } else {
                                ToastUtils.showShort("请选择商品数量");
                            }
                        } else if (string.equals("该商品数量不足")) {
                            // On insufficient stock the quantity is reduced to the stock, e.g. 8
                            // requested with 5 in stock becomes 5.
                            mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                            ToastUtils.showShort(string);
                        } else {
                            ToastUtils.showShort(string);
                        }
                    }
                };

                break;
        }
    }

    /**
     * Type 2 is the rush purchase. Checks run in order (combination priced, quantity within stock,
     * quantity non-zero, every group has a selection) and the first failing message is returned;
     * with no attribute groups all checks are skipped.
     */
    private void getAttr(final int type) {//type 0是添加到购物车1是立即购买
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    // The message names the first group without a selected value.
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        boolean isSelect = false;
                        GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                isSelect = attribute.isSelect;
                            }
                        }
                        if (!isSelect) {
                            return "请选择" + goodAttributeEntity.attr_name;
                        }
                    }

                }
                return null;
            }

            @Override
            protected void doComplete(String string) {
                if (string == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                        // Add to cart picks the request by whether a token is stored and sets only
                        // that request's quantity.
                        if (type == 0) {//加购物车
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            // Buy-now goes through the login check, which supplies user_id; the
                            // request's store, goods and products ids come from goodTitleItem, so
                            // this path needs the detail item.
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String user_id) {
                                    confirmOrderBuyNowPost.refreshToken(user_id);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    if (type == 1) {
                                        confirmOrderBuyNowPost.order_type = "1";
                                    }else   if (type == 2) {
                                        confirmOrderBuyNowPost.order_type = "4";
                                    }
                                    // The price sent is read back from the label after the ¥ sign,
                                    // so it matches whichever price kind imagePost or addData last
                                    // displayed.
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    // type is passed through execute and comes back as the type
                                    // argument of the buy-now success handler, which uses it to
                                    // set order_type on the shop item.
                                    confirmOrderBuyNowPost.execute(getContext(),type);
                                }
                            }, 200);
                        }
                    } else {
                        ToastUtils.showShort("请选择商品数量");
                    }
                } else if (string.equals("该商品数量不足")) {
                    // On insufficient stock the quantity is lowered to the combination's stock
                    // before the toast.
                    mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                    ToastUtils.showShort(string);
                } else {
                    ToastUtils.showShort(string);
                }
            }
        };
    }

    /**
     * Receives whichever edit request succeeded, logged-in or not.
     */
    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm form);
    }

    /**
     * Called after an add-to-cart request returns code 0, before the dialog closes.
     */
    public interface OnAddCar {
        void onAdd();
    }

    /**
     * Only delegates to the base dismiss; every success handler closes the dialog through it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
