/*
 * Bottom-anchored shopping-cart dialog that lists cart goods through CarDialogAdapter and shows an
 * item count, a running total and a settle button. Adapter callbacks push the selected count, the
 * select-all state and the total into the bottom bar. onClick turns clear and settle taps into one
 * of three network posts, whose success handlers either empty the adapter or open
 * ConfirmOrderActivity. The dialog registers on the default EventBus in its constructor and
 * unregisters in onDetachedFromWindow; in between, ShopCarGood events move the count text up or
 * down and reselect everything. oAddMin parses the count text as an integer, so the constructor
 * and setList must always write a plain number into it.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ConfirmOrderActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.adapter.CarDialogAdapter;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.conn.CarListPost;
import com.lc.mengbinhealth.conn.ConfirmOrderCarPost;
import com.lc.mengbinhealth.conn.DeleteGoodNoLoginPost;
import com.lc.mengbinhealth.conn.DeleteGoodPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopCarDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.shop_car_checkall)
    CheckView mShopCarCheckall;
    @BindView(R.id.shop_car_layout)
    LinearLayout mShopCarLayout;  //全选至取消全选
    @BindView(R.id.shop_car_allnumber)
    TextView mShopCarAllnumber;    //全选
    @BindView(R.id.shop_car_allclear)
    LinearLayout mShopCarAllclear;
    @BindView(R.id.shop_car_rec)
    MyRecyclerview mShopCarRec;
    @BindView(R.id.shop_car_bottom_number)
    TextView number;
    @BindView(R.id.shop_car_bottom_price)
    TextView price;
    @BindView(R.id.shop_car_bottom_comment)
    TextView mShopCarBottomComment; //结算

    @BindView(R.id.shop_car_bottom_numbercar)
    ImageView numbercar;
    @BindView(R.id.shop_car_bottom_numberbg)
    RelativeLayout numberbg;

    public VirtualLayoutManager virtualLayoutManager;
    public CarDialogAdapter carDialogAdapter;
    /**
     * The count text is seeded from info.number here, but the adapter starts with an empty list;
     * goods only appear once setList is called.
     */
    public NewShopCarDialog(Context context, CarListPost.Info info) {
        super(context);
        setContentView(R.layout.car_new_shop);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        number.setText(info.number+"");
        // Registration must be paired with the unregister in onDetachedFromWindow; until then this
        // instance receives every ShopCarGood posted anywhere, including the ones it posts itself.
        EventBus.getDefault().register(this);
        //RecyclerView 初始化
        virtualLayoutManager = new VirtualLayoutManager(context);
        mShopCarRec.setLayoutManager(virtualLayoutManager);
        carDialogAdapter = new CarDialogAdapter(this, new ArrayList<>(), context, virtualLayoutManager);
        mShopCarRec.setAdapter(carDialogAdapter);
        //购物车回调
        carDialogAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // The deleteType flag is ignored; the label is rebuilt from the adapter's current
                // selection. For example, three selected pieces give "全选(已选3件)".
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> mDeleteGoods, int totalCount) {
                        mShopCarAllnumber.setText("全选(已选" + totalCount + "件)");
                    }
                });
            }
            @Override
            public void onSelectAllChange(boolean selectAll) {
                mShopCarCheckall.setCheck(selectAll, false);
            }
            //总价改变
            @Override
            public void onTotalChange(float total) {
                // Receives the total the adapter computes (for instance after accounting()),
                // formats it with UtilFormat and prefixes the yuan sign.
                price.setText("¥" + UtilFormat.getInstance().formatPrice(total));
            }

            @Override
            public void onAccountingEnd() {
                super.onAccountingEnd();

            }
        });
        ChangeUtils.setImageColor(numbercar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(mShopCarBottomComment);
        // With the select-all row and its label hidden, the user cannot reach the shop_car_layout
        // branch of onClick; selection is driven by setList and oAddMin instead.
        mShopCarLayout.setVisibility(View.GONE);
        mShopCarAllnumber.setVisibility(View.GONE);
    }


    @OnClick({R.id.shop_car_allclear, R.id.shop_car_layout, R.id.shop_car_bottom_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_car_layout:
                // The checkbox is toggled first, and its new state is passed to the adapter, so
                // the view and the adapter's selection stay in step.
                mShopCarCheckall.setCheck(!mShopCarCheckall.isCheck());  //选择全选
                carDialogAdapter.selectAll(mShopCarCheckall.isCheck());   //全选
                break;
            case R.id.shop_car_allclear:
        //清空购物车
                new AffirmDialog(this.getContext(), "确认清除购物车商品吗？") {
                    @Override
                    public void onAffirm() {
                        String strCarId = "";
                        // Every item in the list is joined, not just the selected ones. For ids 12
                        // and 15 the loop builds "12,15,", and the next line trims this to
                        // "12,15". An empty list leaves "" and falls through to the toast.
                        for (int i = 0; i < carDialogAdapter.getList().size(); i++) {
                            final CarGoodItem goodItem = (CarGoodItem) carDialogAdapter.getList().get(i);
                            strCarId += goodItem.cart_id + ",";
                        }
                        if (strCarId.length() > 1) strCarId = strCarId.substring(0, strCarId.length() - 1);
                        if (TextUtils.isEmpty(strCarId)) {
                            ToastUtils.showShort("请选择要删除的商品");
                        } else {
                            //调取删除接口商品
                            Log.e("NewShopCarDialog", "onSelected: " + strCarId);
                            //未登录清空
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                // Without a token, the ids go to the guest endpoint in
                                // login_cart_id; with a token, they go to deleteGoodPost in
                                // cart_id. Both success handlers empty the adapter the same way.
                                deleteGoodNoLoginPost.login_cart_id = strCarId;
                                deleteGoodNoLoginPost.execute();
                            } else {
                                deleteGoodPost.cart_id = strCarId;
                                deleteGoodPost.execute();
                            }
                        }
                    }
                }.show();
                break;
            case R.id.shop_car_bottom_comment:
           //点击结算
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    // A guest who taps settle is sent through login first. Once a token arrives,
                    // the dialog announces the new user state, drops the guest cart view and
                    // closes; the return stops the guest selection from being settled.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.state = 2;
                            userInfo.token = token;
                            EventBus.getDefault().post(userInfo);
                            carDialogAdapter.deleteType(false);
                            carDialogAdapter.list.clear();
                            carDialogAdapter.notifyDataSetChanged();
                            // Because this dialog is still registered at this point, its own
                            // oAddMin also receives this event and, since "3" is not "0",
                            // decrements the count before dismiss.
                            EventBus.getDefault().post(new ShopCarGood(null,"3"));
                            dismiss();

                        }
                    },200);

                    return;
                }
                //调用结算方法
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> mDeleteGoods, int totalCount) {
                        String strCarId = "";
                        for (int i = 0; i < mDeleteGoods.size(); i++) {
                            final CarGoodItem goodItem = (CarGoodItem) mDeleteGoods.get(i);
                            strCarId += goodItem.cart_id + ",";
                        }
                        if (strCarId.length() > 1) strCarId = strCarId.substring(0, strCarId.length() - 1);
                        if (TextUtils.isEmpty(strCarId)) {
                            ToastUtils.showShort("请选择要结算的商品");
                        } else {
                            //调取结算接口接口商品
                            confirmOrderCarPost.cart_id = strCarId;
                            confirmOrderCarPost.execute();
                        }
                    }
                });
                break;

        }
    }


    //    清空购物车接口
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted whatever the code; only code 0 clears local state.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                carDialogAdapter.deleteType(false);
                // The guest path posts CarRefresh(0), while the logged-in path posts
                // CarRefresh(1), so subscribers elsewhere can tell the two apart.
                EventBus.getDefault().post(new CarRefresh(0));
                carDialogAdapter.list.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null,"3"));
                // This must come after the ShopCarGood post, because that event reaches this
                // dialog's oAddMin, which first decrements the text; writing "0" afterwards
                // overrides it.
                number.setText("0");

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Any failure of the request gets the same network-connection toast.
            ToastUtils.showShort("请检查网络连接");
        }
    });
    //    清空购物车接口   已登录
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(1));
                carDialogAdapter.deleteType(false);
                carDialogAdapter.list.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null,"3"));
                number.setText("0");

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });


    //    确认结算接口
    public ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // Only code 0 closes the dialog and opens the order screen with the OrderInfo and the
            // joined cart ids. Other codes, and failures (there is no onFail here), leave the
            // dialog open without feedback.
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                        .putExtra("shop_goods", info)
                        .putExtra("cart_id", confirmOrderCarPost.cart_id));
            }
        }
    });

    //    修改ui
    @Subscribe
    public void oAddMin(ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oAddMin: shopCarGood.status" + shopCarGood.type);
        // Type "0" adds one and every other type subtracts one, so with the text "5", "0" gives 6
        // and "3" gives 4. Non-numeric text makes parseInt throw NumberFormatException.
        if (shopCarGood.type.equals("0")) {
            number.setText((Integer.parseInt(number.getText().toString().trim())+1)+"");
        } else {
            number.setText((Integer.parseInt(number.getText().toString().trim())-1)+"");
        }
        // After any change, all items are reselected and accounting() recomputes the total, which
        // comes back through onTotalChange.
        mShopCarCheckall.setCheck(true);  //选择全选
        carDialogAdapter.selectAll(true);   //全选
        carDialogAdapter.accounting();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching the window is the only place the EventBus registration from the constructor is
        // undone.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Replaces the count and the list; select-all is applied only when the list is non-empty, so
     * an empty list leaves the checkbox as it was.
     */
    public void setList(CarListPost.Info info){
        number.setText(info.number+"");
        carDialogAdapter.setList(info.goodList);
        Log.e("setList: ",carDialogAdapter.getList().size()+"多少个" );
        if (carDialogAdapter.getList().size()!=0){
            mShopCarCheckall.setCheck(true);  //选择全选
            carDialogAdapter.selectAll(true);   //全选
        }

    }

    public CarDialogAdapter getCarDialogAdapter() {
        return carDialogAdapter;
    }
}
