/*
 * Shows a bottom-sheet dialog where the user picks attributes and a quantity for a group-buy
 * product, then starts an order. addData loads the product header and attribute groups. Each
 * attribute change builds the selected values into strings and sends imagePost, whose reply
 * refreshes price, stock and image and is kept in currentInfo. Confirm runs getAttr, which checks
 * currentInfo, quantity and selections, asks for login, then sends confirmOrderBuyNowPost. Its
 * reply gets a goods row inserted and is handed to SingleOrderActivity. addData must get a
 * GoodTitleItem before the quantity buttons or confirm are used, since both read goodTitleItem
 * without a null check.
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
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

public class CollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {

    public GoodTitleItem goodTitleItem;
    /**
     * The latest successful price/stock reply. It is cleared when each price request starts and
     * set only when the reply code is 0. While it is null and attribute groups exist, confirm
     * reports that attributes still need choosing.
     */
    private GetPriceAndImagePost.Info currentInfo;
    //读取商品价格和图片
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        // Clearing here means a confirm tapped while a price request is pending is refused as if
        // no attribute were chosen.
        @Override
        public void onStart(int what) throws Exception {
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Any nonzero code leaves currentInfo null, so confirm stays blocked until a later
            // request succeeds.
            if (info.code == 0) {
                if (goodTitleItem != null) goodTitleItem.products_id = info.products_id;
                currentInfo = info;
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    // Confirm reads the price back by splitting this text on "¥" and parsing the
                    // part after it, so the displayed text must keep the symbol followed by a
                    // plain number.
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.groupPrice, (float) 0.8));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }

            }
        }
    });

    //确认订单
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            // Expects the server list to hold the shop row at index 2; the built goods row goes
            // right after it at index 3.
            if (info.code == 0) {
                if (info.list.get(2).getClass().equals(OrderShopItem.class)){
                    OrderShopItem orderShopItem=(OrderShopItem)info.list.get(2);//商店item
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                    // goodTitleItem is not null-checked here; this reply only follows a confirm,
                    // which already dereferenced it.
                    orderShopItem.products_id=goodTitleItem.products_id;
                    orderShopItem.order_type="2";
                    orderShopItem.cut_activity_id =  "";
                    orderShopItem.group_activity_id = goodTitleItem.group_activity_id;
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = goodTitleItem.image;
                    orderGoodItem.attr = attr1;
                    orderGoodItem.goods_attr = imagePost.goods_attr;
                    orderGoodItem.isCar = false;
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // Parses the shown price, e.g. "¥12.50" splits into "" and "12.50", giving
                    // 12.5.
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);//价格
                    info.list.add(3, orderGoodItem);

                    // After the insert, the last two rows are checked for the bottom and public
                    // summary types, and each gets number × price, e.g. 3 × 12.5 = 37.5.
                    if (info.list.get(info.list.size()-2).getClass().equals(OrderBottomItem.class)){
                        OrderBottomItem orderBottomItem = (OrderBottomItem)info.list.get(info.list.size()-2);
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }
                    if (info.list.get(info.list.size()-1).getClass().equals(OrderPublicItem.class)){
                        OrderPublicItem orderPublicItem = (OrderPublicItem)info.list.get(info.list.size()-1);
                        orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderPublicItem.id_set = orderGoodItem.goods_id;
                        orderPublicItem.order_type = orderShopItem.order_type;
                    }
                }
                // Reuses the fields already set on the request, plus goods_type worked out in
                // addData.
                SingleOrderActivity.startActivity(getContext(), info,confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number,confirmOrderBuyNowPost.store_id,confirmOrderBuyNowPost.order_type,goods_type);
                dismiss();
                    }
                }
    });

    /**
     * Purchases already used plus the quantity picked so far; addNum compares it with
     * limitup_number to cap the total.
     */
    public int currentNum;
    /**
     * Set in addData. is_distributor "1" gives "2", otherwise is_distribution "1" gives "1", else
     * it stays "0".
     */
    public String goods_type = "0";

    public GoodAttributeAdapter goodAttributeAdapter;
    public OnEditCallBack onEditCallBack;

    /**
     * setContentView must come before ButterKnife.bind so the annotated views exist to bind.
     */
    public CollageCollageBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {

            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        List<String> lists=new ArrayList<>();
                        String attr = "";
                        String connAttr = "";
                        String addCarAttr = "";
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity list = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int i1 = 0; i1 < list.list.size(); i1++) {
                                GoodAttributeEntity.Attribute attribute = list.list.get(i1);
                                if (attribute.isSelect) {
                                    attr += "“" + attribute.attr_value + "”" + "     ";
                                    connAttr += attribute.attr_value + ",";
                                    addCarAttr += list.attr_name+":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Drops one trailing separator character from each string; with nothing
                        // selected all three stay empty.
                        if (attr.length() > 1) {
                            attr = attr.substring(0, attr.length() - 1);
                            connAttr = connAttr.substring(0, connAttr.length() - 1);
                            addCarAttr = addCarAttr.substring(0, addCarAttr.length() - 1);
                        }
                        lists.add(attr);
                        lists.add(connAttr);
                        lists.add(addCarAttr);
                        return lists;
                    }

                    @Override
                    protected void doComplete(List<String> attr) {
                        mGoodAttributeAttribute.setText("已选:   " + attr.get(0));
                        String attrConn = attr.get(1);
                        attr1=attr.get(2);
                        // Sends the request when the comma-split count equals the group count,
                        // e.g. "Red,L" with two groups, or when there is no comma. A single value,
                        // or an empty string, passes the second test.
                        if (attrConn.split(",").length == goodAttributeAdapter.getCount() || !attrConn.contains(",")) {
                            imagePost.goods_attr = attrConn;
                            if (goodTitleItem != null) {
                                // Product type in priority order: bargain, then limited, then
                                // group, else ordinary.
                                if (goodTitleItem.is_bargain)
                                    imagePost.type = "3";//砍价
                                else if (goodTitleItem.is_limit)
                                    imagePost.type = "4";//限购商品
                                else if (goodTitleItem.is_group)
                                    imagePost.type = "2";//拼团
                                else imagePost.type = "1";//普通商品
                            } else {
                                imagePost.type = "1";//普通商品
                            }
                            imagePost.execute(context, true);
                        } else {
                            ToastUtils.showShort("商品属性出错");
                        }
                    }
                };
            }
        });
        // Quantity buttons. Both read goodTitleItem, so addData must have supplied it first.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int num) {
                // A limitup_number of 0 means no cap. Example with limit 5 and 2 used: going 1→2
                // sets currentNum 4, and 2→3 sets it 5. The next tap fails 5 < 5 and shows the
                // limit toast.
                if (goodTitleItem.limitup_number==0) {
                    mGoodAttributeCalculate.setNumber((num + 1) + "");
                }else{
                    if (currentNum < goodTitleItem.limitup_number) {
                        currentNum = goodTitleItem.limit_purchase_used + (num + 1);
                        mGoodAttributeCalculate.setNumber((num + 1) + "");
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                    mGoodAttributeCalculate.setOnDelClickListener();
                }
            }

            @Override
            public void delNum(int num) {
                // At 1 the count stays and delete is turned off, so quantity never goes below 1
                // from this button.
                if (num > 1) {
                    currentNum--;
                    mGoodAttributeCalculate.setNumber((num - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        // Applies the shared theme colours to the price, the confirm button and both children of
        // the "ren" row.
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setImageColor((ImageView) ren.getChildAt(0));
        ChangeUtils.setstroke((TextView) ren.getChildAt(1),1);
        ChangeUtils.setTextColor((TextView) ren.getChildAt(1));


    }

    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;

    /**
     * "name:value" pairs from the latest attribute selection. They are copied into the order goods
     * row. Only onSelected updates it; the preselection path in addData does not.
     */
    public String attr1="";
    /**
     * Takes mixed items. A GoodTitleItem fills the header and limits, a String is only logged, and
     * any List is cast to List<GoodAttributeEntity>. Pass the GoodTitleItem before the list so the
     * list branch can use it to pick the request type.
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object object = objects[i];
            if (object instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) object;
                currentNum = goodTitleItem.limit_purchase_used;
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, (float) 0.8));
                goods_type = goodTitleItem.is_distributor.equals("1")?"2":goodTitleItem.is_distribution.equals("1")?"1":"0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                ((TextView) ren.getChildAt(1)).setText(goodTitleItem.group_num+"人拼团价");
                // Records the image URL in currentImage as it loads it.
                GlideLoader.getInstance().get(object, currentImage = goodTitleItem.image, mGoodAttributeImage);
                imagePost.goods_id = goodTitleItem.good_id;
                // Only group products get the calculator capped at limitup_number.
                if (goodTitleItem.is_group) {
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
                }
            }else if (object instanceof String) {
                    try {
                        Log.e("addData: ", "String");
                    } catch (Exception e) {

                    }
                }else if (object instanceof List) {
                    // Repeats the onSelected string building for values that arrive already
                    // selected. Here the text is shown and the price request is sent only when at
                    // least one value is selected.
                    List<String> lists=new ArrayList<>();
                    String attr = "";
                    String connAttr = "";
                    String addCarAttr = "";
                        List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) object;
                        goodAttributeAdapter.setList(list);
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            GoodAttributeEntity goodAttributeEntity = list.get(i1);
                            for (int i2 = 0; i2 < goodAttributeEntity.list.size(); i2++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(i2);
                                if (attribute.isSelect) {
                                    attr += "“" + attribute.attr_value + "”" + "     ";
                                    connAttr += attribute.attr_value + ",";
                                    addCarAttr += goodAttributeEntity.attr_name+":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        if (attr.length() > 1) {
                            attr = attr.substring(0, attr.length() - 1);
                            connAttr = connAttr.substring(0, connAttr.length() - 1);
                            addCarAttr = addCarAttr.substring(0, addCarAttr.length() - 1);
                            lists.add(attr);
                            lists.add(connAttr);
                            lists.add(addCarAttr);
                            mGoodAttributeAttribute.setText("已选:   " + lists.get(0));
                            String attrConn = lists.get(1);
                            String addCarattrConn = lists.get(2);
                            Log.e("doComplete: ", addCarattrConn);
                            // Same completeness test as onSelected. This path calls execute with
                            // false where onSelected passes true.
                            if (attrConn.split(",").length == goodAttributeAdapter.getCount() || !attrConn.contains(",")) {
                                imagePost.goods_attr = attrConn;
                                if (goodTitleItem != null) {
                                    if (goodTitleItem.is_bargain)
                                        imagePost.type = "3";
                                    else if (goodTitleItem.is_limit)
                                        imagePost.type = "4";
                                    else if (goodTitleItem.is_group)
                                        imagePost.type = "2";
                                    else imagePost.type = "1";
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
     * Stores the edit callback, then shows the dialog.
     */
    public void show(OnEditCallBack onEditCallBack){
        this.onEditCallBack=onEditCallBack;
        super.show();
    }

    /**
     * ButterKnife routes these clicks here. Close dismisses; confirm is ignored when tapped too
     * quickly again, and otherwise validates.
     */
    @OnClick({R.id.collage_collage_close, R.id.collage_collage_confirm,R.id.collage_collage_ren})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm:
                if (!Utils.notFastClick()) return;
                // comeType becomes the request id and is parsed as an int after login, so it must
                // be a numeric string.
                getAttr(goodTitleItem.comeType);
                break;
        }
    }

    /**
     * doHandler returns the first failing check as a message, or null when all pass. The order is:
     * price reply present, stock, nonzero quantity, then one selection per group. With no
     * attribute groups every check is skipped.
     */
    private void getAttr(String what) {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    // Example: stock 4 and quantity 6 returns the shortage message, and doComplete
                    // then resets the calculator to 4.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        boolean isSelect = false;
                        GoodAttributeEntity list = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        for (int i1 = 0; i1 < list.list.size(); i1++) {
                            GoodAttributeEntity.Attribute attribute = list.list.get(i1);
                            if (attribute.isSelect) {
                                isSelect = attribute.isSelect;
                            }
                        }
                        if (!isSelect) {
                            return "请选择" + list.attr_name ;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(String message) {
                if (message == null) {
                    // Checked again because doHandler skips its zero check when there are no
                    // attribute groups.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // Runs once login is confirmed. It fills the request from the
                                    // header item and the displayed number and price, with
                                    // order_type "2" as in the reply handler.
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.order_type = "2";
                                    confirmOrderBuyNowPost.execute(getContext(),Integer.parseInt(what));
                                }
                            }, 200);
                    }
                } else {
                    if (message.equals("该商品数量不足")){
                        // Only the shortage message also clamps the quantity to the stock from
                        // currentInfo.
                        mGoodAttributeCalculate.setNumber(""+currentInfo.goodsNumber);
                        ToastUtils.showShort(message);
                    }else {
                        ToastUtils.showShort(message);
                    }
                }
            }
        };
    }

    /**
     * Image URL last loaded into the header image.
     */
    public String currentImage;

    public interface OnEditCallBack {
        void onEdit();
    }


    /**
     * Only delegates; the confirm reply relies on it to close the dialog after opening the order
     * page.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
