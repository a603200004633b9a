/*
 * Binds one cart goods row to a CarGoodItem and wires its controls to request objects held by the
 * owning CarAdapter. load picks one of two layouts from the item's inventory. In stock shows
 * price, attribute and quantity controls. Out of stock shows a hint and a button to choose
 * attributes again. Each quantity or attribute action picks the no-login or the token-based
 * request by whether a token is stored, and sets that request's fields just before execute because
 * every row shares the same request objects. Tapping the row itself opens the goods details
 * screen.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.adapter.CarAdapter;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.dialog.NumberDialog;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * Views are bound from item_car_good; the check shows either the item's delete-mode flag or its
 * purchase-selection flag, depending on the mode passed to load.
 */
public class CarGoodView extends CarGoodViewHolder<CarGoodItem> {

    @BindView(R.id.car_good_check_layout)
    View layout;
    @BindView(R.id.car_good_check)
    CheckView check;
    @BindView(R.id.car_good_image)
    ImageView image;
    @BindView(R.id.car_good_hdtype)
    TextView hdtype;
    @BindView(R.id.car_good_cd)
    TextView cd;
    @BindView(R.id.car_good_title)
    TextView title;
    @BindView(R.id.car_good_price)
    TextView price;
    @BindView(R.id.car_good_attr)
    RelativeLayout attr;
    @BindView(R.id.car_good_normal)
    RelativeLayout normal;
    @BindView(R.id.car_good_noinv)
    RelativeLayout noinv;
    @BindView(R.id.car_good_minus)
    TextView minus;
    @BindView(R.id.car_good_number)
    TextView number;
    @BindView(R.id.car_good_add)
    TextView add;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * The same adapter given to super, cast so the row can reach the shared request objects;
     * building this holder with any other adapter type throws ClassCastException here.
     */
    private CarAdapter carAdapter;

    public CarGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);

        this.carAdapter = (CarAdapter) adapter;
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_good;
    }

    @Override
    public void load(Context context, AppCarAdapter couponAdapter, CarGoodItem object, boolean isDelete) {
        if (!isDelete) {
            Log.e("load: ", "false");
        }
        CarGoodItem goodItem = object;
        // An inventory of zero or less counts as out of stock. For example, inventory 3 shows the
        // normal layout with a dark title, and inventory 0 shows noinv with a grey title and no
        // attribute row.
        if (goodItem.inventory > 0) {
            noinv.setVisibility(View.GONE);
            normal.setVisibility(View.VISIBLE);
            // The price is turned into a string, formatted by money2points and prefixed with ¥
            // before setMoneyAndSymbol2 styles it.
            price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + Utils.money2points("" + goodItem.price), 0.80f));
            // The attribute row is hidden when attr is null by TextUtil.isNull. Otherwise its
            // first child must be a TextView, which shows attr.
            if (TextUtil.isNull(goodItem.attr)) {
                attr.setVisibility(View.GONE);
            } else {
                attr.setVisibility(View.VISIBLE);
                ((TextView) attr.getChildAt(0)).setText(goodItem.attr);
            }
            title.setTextColor(context.getResources().getColor(R.color.s20));

            // The check is flipped first and then read back, so goodSelect receives the state the
            // user now sees.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.setCheck(!check.isCheck());
                    couponAdapter.goodSelect(goodItem, check.isCheck());
                }
            });
            // The check is restored from the item on every bind, because a recycled row would
            // otherwise keep the previous item's state.
            check.setCheck(isDelete ? goodItem.isDelete : goodItem.isSelect, false);
        } else {
            noinv.setVisibility(View.VISIBLE);
            // The second child of noinv is the reselect button; it must be a TextView, and its
            // click handler below sends the attribute request.
            ChangeUtils.setTextColor((TextView) noinv.getChildAt(1));
            ChangeUtils.setstroke((TextView) noinv.getChildAt(1), 1);
            normal.setVisibility(View.GONE);
            // The hint wording differs for items with and without an attribute.
            if (TextUtil.isNull(goodItem.attr)) {
                tv_hint.setText(R.string.choose_no_attr_again);
            } else {
                tv_hint.setText(R.string.choose_attr_again);
            }
            title.setTextColor(context.getResources().getColor(R.color.s99));
            attr.setVisibility(View.GONE);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.setCheck(!check.isCheck());
                    couponAdapter.goodSelect(goodItem, check.isCheck());
                }
            });

            check.setCheck(isDelete ? goodItem.isDelete : goodItem.isSelect, false);

            ((TextView)noinv.getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no stored token the no-login attribute request is used, otherwise the
                    // logged-in one; goods_id is written right before execute since the request
                    // object is shared by all rows.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                        carAdapter.attrNoLoginPost.goods_id=goodItem.goods_id;
                        carAdapter.attrNoLoginPost.execute(goodItem);
                    }else {
                        carAdapter.carGoodAttrPost.goods_id=goodItem.goods_id;
                        carAdapter.carGoodAttrPost.execute(goodItem);
                    }


                }
            });

        }

        // The thumbnail and the styling below apply in both stock branches.
        GlideLoader.getInstance().get(context, goodItem.thumb_img, image);

        ChangeUtils.setTextColor(price);
        ChangeUtils.setstroke(hdtype, 1);
        ChangeUtils.setTextColor(hdtype);
        ChangeUtils.setTextColor(cd);

        title.setText(goodItem.title);
        // Sends the same attribute request as the reselect button; attr is only visible for
        // in-stock items that have an attribute.
        attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                    carAdapter.attrNoLoginPost.goods_id=goodItem.goods_id;
                    carAdapter.attrNoLoginPost.execute(goodItem);
                }else {
                    carAdapter.carGoodAttrPost.goods_id=goodItem.goods_id;
                    carAdapter.carGoodAttrPost.execute(goodItem);
                }

            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decrements only when the shown count is at least 2. At 1, 1 - 1 = 0 fails the
                // test and nothing is sent, so minus never takes the quantity below 1. The shown
                // text must parse as an int, or parseInt throws NumberFormatException.
                if (Integer.parseInt(number.getText().toString().trim()) - 1 > 0) {
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                        carAdapter.reduceNoLoginPost.login_cart_id=goodItem.cart_id;
                        carAdapter.reduceNoLoginPost.number=1;
                        carAdapter.reduceNoLoginPost.execute(context, true, 1, goodItem);
                    }else {
                        // The logged-in request is given the current token before its fields are
                        // set; the no-login variant identifies the cart line through login_cart_id
                        // instead of cart_id.
                        carAdapter.reduceNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                        carAdapter.reduceNumberPost.cart_id=goodItem.cart_id;
                        carAdapter.reduceNumberPost.number=1;
                        carAdapter.reduceNumberPost.execute(context, true, 1, goodItem);
                    }

                }
            }
        });
        // Minus and the dialog read the current count back from this TextView, not from goodItem.
        number.setText("" + goodItem.number);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for exactly one more; no upper limit is checked here.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                    carAdapter.addGoodNumberNoLoginPost.login_cart_id=goodItem.cart_id;
                    carAdapter.addGoodNumberNoLoginPost.number=1;
                    carAdapter.addGoodNumberNoLoginPost.execute(context, true, 1, goodItem);
                }else {
                    carAdapter.addGoodNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    carAdapter.addGoodNumberPost.cart_id=goodItem.cart_id;
                    carAdapter.addGoodNumberPost.number=1;
                    carAdapter.addGoodNumberPost.execute(context, true, 1, goodItem);
                }

            }
        });
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens prefilled with the count currently shown.
                new NumberDialog(context, number.getText().toString().trim()) {
                    @Override
                    public void onAffirm(String num) {

                        // Only the difference between the entered and the shown count is sent.
                        // With 3 shown, entering 5 sends an add request with number 2, entering 1
                        // sends a reduce request with number 2, and entering 3 sends nothing.
                        int number2 = Integer.parseInt(number.getText().toString().trim());
                        if (Integer.parseInt(num) > number2) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                                carAdapter.addGoodNumberNoLoginPost.login_cart_id=goodItem.cart_id;
                                carAdapter.addGoodNumberNoLoginPost.number=(Integer.parseInt(num) - number2);
                                carAdapter.addGoodNumberNoLoginPost.execute(context, true, carAdapter.addGoodNumberNoLoginPost.number, goodItem);
                            }else{
                                carAdapter.addGoodNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                                carAdapter.addGoodNumberPost.cart_id=goodItem.cart_id;
                                carAdapter.addGoodNumberPost.number=(Integer.parseInt(num) - number2);
                                carAdapter.addGoodNumberPost.execute(context, true, (Integer.parseInt(num) - number2), goodItem);
                            }

                        } else if (Integer.parseInt(num) < number2) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                                carAdapter.reduceNoLoginPost.login_cart_id=goodItem.cart_id;
                                carAdapter.reduceNoLoginPost.number=(number2 - Integer.parseInt(num));
                                carAdapter.reduceNoLoginPost.execute(context, true, (number2 - Integer.parseInt(num)), goodItem);
                            }else{
                                carAdapter.reduceNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                                carAdapter.reduceNumberPost.cart_id=goodItem.cart_id;
                                carAdapter.reduceNumberPost.number=(number2 - Integer.parseInt(num));
                                carAdapter.reduceNumberPost.execute(context, true, (number2 - Integer.parseInt(num)), goodItem);
                            }

                        }
                    }
                }.show();

            }
        });
        // Tapping the rest of the row opens the details screen for this goods_id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context,goodItem.goods_id);
            }
        });
    }

}
