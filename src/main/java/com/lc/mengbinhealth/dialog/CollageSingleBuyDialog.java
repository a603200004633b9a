/*
 * Shows a bottom-sheet dialog for buying one product on its own, with its image, price, stock,
 * attribute rows and a quantity stepper. addData fills it from a GoodTitleItem and a list of
 * GoodAttributeEntity rows. Choosing attributes builds a value string and sends imagePost, whose
 * reply replaces the image, price and stock and is kept as currentInfo. Confirm checks the
 * attributes and quantity against currentInfo, passes a login check, then sends
 * confirmOrderBuyNowPost. Its reply is reshaped into an order list that opens SingleOrderActivity,
 * and the dialog then closes.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.SingleOrderActivity;
import com.lc.mengbinhealth.adapter.GoodAttributeAdapter;
import com.lc.mengbinhealth.conn.ConfirmOrderBuyNowPost;
import com.lc.mengbinhealth.conn.GetPriceAndImagePost;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.view.GoodAttributeViewHolder;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

/**
 * 单独购买
 */
public class CollageSingleBuyDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Each view field is null until ButterKnife.bind(this) runs in the constructor, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.collage_single_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_single_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_single_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_single_dmj)
    TextView dmj;
    @BindView(R.id.collage_single_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_single_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_single_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_single_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_single_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.collage_single_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    public String currentImage;
    /**
     * Either "0", "1" or "2", derived in addData from the product's distribution flags, and passed
     * unchanged to SingleOrderActivity.
     */
    private String goods_type = "0";
    public GoodTitleItem goodTitleItem;
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * Counts units already bought plus units currently chosen. It starts at limit_purchase_used
     * and the stepper callbacks compare it against limitup_number.
     */
    public int currentNum = 0;


    /**
     * Cleared when each imagePost starts and set only on a code-0 reply. getAttr reads null as "no
     * attribute combination priced yet" when the product has attribute rows.
     */
    private GetPriceAndImagePost.Info currentInfo;

    /**
     * addData sets goods_id on this request, and each complete selection sets goods_attr and type
     * before it is sent.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Only a code-0 reply changes anything. Price and stock text change only once a
            // GoodTitleItem has been supplied, and shopPrice must parse as a float.
            if (info.code == 0) {
                if (goodTitleItem != null) goodTitleItem.products_id = info.products_id;
                currentInfo = info;
                // currentImage is assigned inside the call argument, so it always names the image
                // last shown.
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }
    });


    public OnEditCallBack onEditCallBack;

    public interface OnEditCallBack {
        void onEdit();
    }





    /**
     * Builds the order screen's list from the server reply. It expects an OrderShopItem at index
     * 2, and if one is there the chosen good goes right after it at index 3. If not, the list is
     * passed on unchanged.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            if (info.code == 0) {
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                    orderShopItem.products_id = goodTitleItem.products_id;
                    orderShopItem.order_type = "1";
                    orderShopItem.cut_activity_id = "";
                    orderShopItem.group_activity_id = "";
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = goodTitleItem.image;
                    orderGoodItem.attr = attr1;
                    orderGoodItem.goods_attr = imagePost.goods_attr;
                    orderGoodItem.isCar = false;
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // The unit price is read back from the price label. For example, "¥12.50"
                    // splits on "¥" into "" and "12.50", which gives 12.5, so the label must hold
                    // exactly one "¥" followed by a number.
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    info.list.add(3, orderGoodItem);
                    // These positions are counted after the insertion above, so they still refer
                    // to the reply's own last two items.
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        // Example: number 3 at price 12.5 gives a total of 37.5 and a count of 3.
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderPublicItem.id_set = orderGoodItem.goods_id;
                        orderPublicItem.order_type = orderShopItem.order_type;
                    }

                }
                // The request fields passed here were filled in getAttr's login callback just
                // before execute().
                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type);
                CollageSingleBuyDialog.this.dismiss();
            }
        }
    });

    /**
     * Handles each argument by its runtime type, in the order given. Pass the GoodTitleItem before
     * the attribute list, or the request type falls back to "1" and the product id is not copied.
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object object = objects[i];
            if (object instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) object;
                currentNum = goodTitleItem.limit_purchase_used;
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.normalPrice, 0.8f));
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // is_distributor "1" gives "2" whatever is_distribution holds, otherwise
                // is_distribution "1" gives "1", otherwise "0". Both fields must be non-null.
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                imagePost.goods_id = goodTitleItem.good_id;
                GlideLoader.getInstance().get(object, currentImage = goodTitleItem.image, mGoodAttributeImage);
                // The stepper gets an upper bound only for group products.
                if (goodTitleItem.is_group) {
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
                }
            } else if (object instanceof String) {
                // String arguments are only logged and change no state.
                try {
                    Log.e("addData: ", "String");
                } catch (Exception ignored) {
                }
            } else if (object instanceof List) {
                // Mirrors the selection scan in the adapter's onSelected, so the preselected
                // attributes are priced as soon as the data arrives.
                List<String> list = new ArrayList<>();
                String selectAttr = "";
                String attr = "";
                String addCarattr = "";
                // The cast is unchecked, so a List of any other element type fails only when its
                // elements are read.
                List<GoodAttributeEntity> entityList = (List<GoodAttributeEntity>) object;
                goodAttributeAdapter.setList(entityList);
                // An empty attribute list hides the "selected" label. No request follows, because
                // the loop adds no text.
                if (entityList.size() == 0) {
                    mGoodAttributeAttribute.setVisibility(View.GONE);
                }
                for (int k = 0; k < entityList.size(); k++) {
                    GoodAttributeEntity goodAttributeEntity = entityList.get(k);
                    for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                        GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                        // Only the first selected value in each row counts. For Color "Red" and
                        // Size "L" this gives attr "Red,L," and addCarattr "Color:Red,Size:L,".
                        if (attribute.isSelect) {
                            selectAttr += "“" + attribute.attr_value + "”     ";
                            attr += attribute.attr_value + ",";
                            addCarattr += goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // Any selection adds more than one character, so this test means "at least one
                // value chosen". Each substring drops just one trailing character: the comma, or
                // one of the five trailing spaces.
                if (selectAttr.length() > 1) {
                    selectAttr = selectAttr.substring(0, selectAttr.length() - 1);
                    attr = attr.substring(0, attr.length() - 1);
                    addCarattr = addCarattr.substring(0, addCarattr.length() - 1);
                    list.add(selectAttr);
                    list.add(attr);
                    list.add(addCarattr);


                    mGoodAttributeAttribute.setText("已选:   " + list.get(0));
                    String attrConn = list.get(1);
                    // This value is only logged here; unlike onSelected, it does not update attr1.
                    addCarattr = list.get(2);
                    Log.e("doComplete: ", addCarattr);

                    // Sends the request when every row has a value, or when there are fewer than
                    // two values. For example, with 3 rows, "Red,L" gives 2 parts and holds a
                    // comma, so nothing is sent, while "Red" alone is sent.
                    if (attrConn.split(",").length == goodAttributeAdapter.getCount() || !attrConn.contains(",")) {
                        imagePost.goods_attr = attrConn;
                        // The flags are tested in this order, so a product that is both bargain
                        // and group is sent as type "3".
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
     * Holds the "name:value" pairs from the last onSelected run. It is copied into the
     * OrderGoodItem when the order reply arrives.
     */
    public String attr1 = "";

    /**
     * Binding must come after setContentView, and every other step here uses the bound views.
     */
    public CollageSingleBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_single_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);


        // The adapter is stored in the field in the same expression, because both onSelected and
        // getAttr read it through goodAttributeAdapter.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        List<String> list = new ArrayList<>();
                        String selectAttr = "";
                        String attr = "";
                        String addCarattr = "";
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    selectAttr += "“" + attribute.attr_value + "”     ";
                                    attr += attribute.attr_value + ",";
                                    addCarattr += goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Unlike addData, the three strings are always added, even when empty, so
                        // doComplete can always read indexes 0 to 2.
                        if (selectAttr.length() > 1) {
                            selectAttr = selectAttr.substring(0, selectAttr.length() - 1);
                            attr = attr.substring(0, attr.length() - 1);
                            addCarattr = addCarattr.substring(0, addCarattr.length() - 1);

                        }
                        list.add(selectAttr);
                        list.add(attr);
                        list.add(addCarattr);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> attr) {
                        mGoodAttributeAttribute.setText("已选:   " + attr.get(0));
                        String attrConn = attr.get(1);
                        attr1 = attr.get(2);

                        // Opposite of the test in addData: two or more values that do not cover
                        // every row give an error toast instead of a request.
                        if (attrConn.split(",").length != goodAttributeAdapter.getCount() && attrConn.contains(",")) {
                            ToastUtils.showShort("商品属性出错");
                        } else {
                            imagePost.goods_attr = attrConn;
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
        // Both callbacks read goodTitleItem, so addData must have supplied it before the stepper
        // is used.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int Nubmer) {
                // A limit of 0 means no purchase limit, and the number just goes up by one.
                if (goodTitleItem.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber(Nubmer + 1 + "");
                } else {
                    if (currentNum < goodTitleItem.limitup_number) {
                        // Example: 1 already bought, a limit of 3, and 1 shown. currentNum is 1,
                        // which is below 3, so it becomes 1+1+1=3 and 2 is shown. The next press
                        // fails the test, so at most limit minus used can be chosen.
                        currentNum = goodTitleItem.limit_purchase_used + Nubmer + 1;
                        mGoodAttributeCalculate.setNumber(Nubmer + 1 + "");
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                }


                // Re-enables the minus button after every plus press, in case delNum disabled it
                // at 1.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int Nubmer) {
                // The number never drops below 1. At 1 the minus button is disabled instead, and
                // currentNum is kept in step with each decrease.
                if (Nubmer > 1) {
                    currentNum--;
                    mGoodAttributeCalculate.setNumber(Nubmer - 1 + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        // Applies the shared colour scheme to the price, the dmj text and the confirm button.
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setTextColor(dmj);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
    }

    /**
     * Stores the callback before showing the dialog.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    @Override
    @OnClick({R.id.collage_single_confirm, R.id.collage_single_image, R.id.collage_single_close})
    public void onClick(View v) {
        // Confirm returns after getAttr, so only the image and close buttons reach the dismiss
        // below.
        switch (v.getId()) {
            case R.id.collage_single_confirm:
                // If notFastClick returns false, the tap is dropped.
                if (!Utils.notFastClick()) return;
                getAttr(0);
                return;
        }
        CollageSingleBuyDialog.this.dismiss();
    }

    /**
     * doHandler returns a toast message, or null when the order may go ahead. Only type 0
     * continues to ordering.
     */
    private void getAttr(int type) {
        new UtilAsyHandler<String>() {

            @Override
            protected String doHandler() {
                // All checks run only when the product has attribute rows. Without rows, stock is
                // not checked against currentInfo, and a zero quantity is caught in doComplete
                // instead.
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) return "请选择属性";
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
                        // The message names the first row that has no selected value.
                        if (!isSelect) return "请选择" + goodAttributeEntity.attr_name;
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(String string) {
                if (string == null) {
                    // This repeats the zero check for products without attribute rows, which
                    // skipped doHandler's checks.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        if (type == 0) {
                            // The request fields are filled only inside the login callback, which
                            // supplies the refresh token the request sends.
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {

                                @Override
                                public void login(String refresh_token) {
                                    confirmOrderBuyNowPost.refreshToken(refresh_token);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    // Uses the same "¥" split as the order reply, so the label
                                    // must still hold the priced value.
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.order_type = "1";
                                    confirmOrderBuyNowPost.execute();
                                }
                            }, 200);
                        }
                    }
                } else {
                    // currentInfo is non-null here, because the shortage message is only produced
                    // after the null check. The quantity is clamped to the stock reported.
                    if (string.equals("该商品数量不足")) {
                        mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                        ToastUtils.showShort(string);
                    } else {
                        ToastUtils.showShort(string);
                    }
                }
            }
        };


    }


    @Override
    public void dismiss() {
        super.dismiss();
        
    }
}
