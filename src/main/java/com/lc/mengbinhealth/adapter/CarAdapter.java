/*
 * Drives the shopping-cart list: the constructor pairs each row model class with the view that
 * draws it, and public request fields carry out quantity, attribute and delete actions, each in a
 * logged-in and a not-logged-in form. The object passed to a request's execute comes back as o in
 * its onSuccess, as the delete calls show, so each callback works on the CarGoodItem that started
 * it. Quantity and delete callbacks change that item or drop it through the inherited deleteGood,
 * then redraw the list and post CarRefresh(1) on the default EventBus. The attribute callbacks
 * open a GoodAttributeDialog, and after the user edits, a check of sibling items decides between
 * deleting the item and copying the edited fields into it.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.AddGoodNumberNoLoginPost;
import com.lc.mengbinhealth.conn.AddGoodNumberPost;
import com.lc.mengbinhealth.conn.CarGoodAttrNoLoginPost;
import com.lc.mengbinhealth.conn.CarGoodAttrPost;
import com.lc.mengbinhealth.conn.DeleteGoodNoLoginPost;
import com.lc.mengbinhealth.conn.DeleteGoodPost;
import com.lc.mengbinhealth.conn.EditCarNoLoginPost;
import com.lc.mengbinhealth.conn.EditCarPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberNoLoginPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberPost;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.CarEmptyItem;
import com.lc.mengbinhealth.recycler.item.CarShopItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.recycler.item.InvalidGoodItem;
import com.lc.mengbinhealth.recycler.item.InvalidTitleItem;
import com.lc.mengbinhealth.recycler.item.NologinItem;
import com.lc.mengbinhealth.recycler.item.OverflowItem;
import com.lc.mengbinhealth.recycler.view.CarEmptyView;
import com.lc.mengbinhealth.recycler.view.CarGoodListView;
import com.lc.mengbinhealth.recycler.view.CarGoodView;
import com.lc.mengbinhealth.recycler.view.CarShopView;
import com.lc.mengbinhealth.recycler.view.InvalidGoodView;
import com.lc.mengbinhealth.recycler.view.InvalidTitleView;
import com.lc.mengbinhealth.recycler.view.NologinView;
import com.lc.mengbinhealth.recycler.view.OverflowView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends AppCarAdapter, whose context, addItemHolder, deleteGood and notifyDataSetChanged are
 * used here; the request fields are public, so they can be configured and executed from outside
 * the adapter.
 */
public class CarAdapter extends AppCarAdapter {

    /**
     * 不登录,增加商品数量成功之后数量更新
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {

        // type is used as the quantity step: on code 0 it is added to the item's number, so number
        // 3 with type 1 becomes 4.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is toasted whatever the code, so failures are reported the same
            // way as success.
            ToastUtils.showShort(info.message);
            // Only code 0 changes the count; any other code leaves it as it was.
            if (info.code == 0) {
                ((CarGoodItem) o).number = ((CarGoodItem) o).number + type;
            }
            // The list is redrawn and CarRefresh(1) posted even when code is not 0, so listeners
            // refresh after every answer.
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * 登录,增加商品数量成功之后数量更新
     */
    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {

        // Same steps as the not-logged-in add callback; only the request that sends it differs.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((CarGoodItem) o).number = ((CarGoodItem) o).number + type;
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * 未登录，减少商品数量接口
     */
    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        // Subtracts type from the count on code 0, so number 1 with type 1 gives 0, which removes
        // the row.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((CarGoodItem) o).number = ((CarGoodItem) o).number - type;
                // A count of zero or below drops the row with the inherited deleteGood rather than
                // through a delete request field.
                if (((CarGoodItem) o).number <= 0) {
                    deleteGood((CarGoodItem) o);
                }
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * 减少商品数量接口
     */
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        // Logged-in twin of the reduce callback above, with the same count arithmetic and removal
        // at zero or below.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((CarGoodItem) o).number = ((CarGoodItem) o).number - type;
                if (((CarGoodItem) o).number <= 0) {
                    deleteGood((CarGoodItem) o);
                }
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * 未登录，编辑属性接口
     */
    public CarGoodAttrNoLoginPost attrNoLoginPost = new CarGoodAttrNoLoginPost(new AsyCallBack<CarGoodAttrNoLoginPost.Info>() {

        // Runs once the item's attribute options load: info.attrs fills a new dialog, and the edit
        // the user confirms comes back as a request form in onEdit.
        @Override
        public void onSuccess(String toast, int type, Object o, CarGoodAttrNoLoginPost.Info info) throws Exception {
            final CarGoodItem goodItem = ((CarGoodItem) o);
            // A fresh dialog is built on each load and kept in goodAttributeDialog, replacing any
            // earlier one.
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file,info.attrs);
            //设置更新后的数据回调
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(final BaseAsyPostForm asyPostForm) {
                    Log.e("doHandler: ", asyPostForm.getClass().getName());
                    // The duplicate check runs in doHandler, and its Boolean result is handed to
                    // doComplete, which acts on it.
                    new UtilAsyHandler<Boolean>() {

                        @Override
                        protected Boolean doHandler() {

                            // The scan runs only when the form is an EditCarNoLoginPost; for any
                            // other form the result is false.
                            if (asyPostForm instanceof EditCarNoLoginPost) {
                                // goods_attr is written to the item before the scan, so it changes
                                // even when a duplicate is then found and the item is deleted.
                                goodItem.goods_attr = ((EditCarNoLoginPost) asyPostForm).goods_attr;
                                // Only goods in the same shop group are compared, and the item
                                // itself is skipped through equals.
                                List<GoodItem> list = goodItem.shopItem.goods;
                                for (int i = 0; i < list.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) list.get(i);
                                    if (!goodItem.equals(item)) {
                                        Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                        // The first sibling whose goods_attr string equals the new
                                        // one stops the scan with true.
                                        if (item.goods_attr.equals(goodItem.goods_attr)) {
                                            Log.e("doHandler: ", "已经有这个属性的了");
                                            return true;
                                        }
                                    }
                                }
                            }
                            // false means no other item in the shop already has the chosen
                            // attribute.
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean o) {
                            // On true, the edited item would repeat a sibling's attribute, so it
                            // is deleted by its cart id through the not-logged-in delete request,
                            // tagged with the item so that callback removes the row.
                            if (o) {
                                deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                                deleteGoodNoLoginPost.execute(goodItem);
                            } else {
                                // Otherwise every displayed field is copied from the form, so the
                                // row shows the new variant's id, cart id, name, image, price,
                                // count, attr and stock.
                                goodItem.goods_id = ((EditCarNoLoginPost) asyPostForm).goods_id;
                                goodItem.cart_id = ((EditCarNoLoginPost) asyPostForm).login_cart_id;
                                goodItem.title = ((EditCarNoLoginPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarNoLoginPost) asyPostForm).file;
                                // price and number arrive as strings; a non-numeric value makes
                                // Float.valueOf or Integer.parseInt throw NumberFormatException,
                                // leaving the fields after it unchanged.
                                goodItem.price = Float.valueOf(((EditCarNoLoginPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarNoLoginPost) asyPostForm).number);
                                goodItem.attr = ((EditCarNoLoginPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarNoLoginPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            // CarRefresh(1) is posted on both branches, after the delete has only
                            // been started or after the copy.
                            EventBus.getDefault().post(new CarRefresh(1));
                        }
                    };
                }
            });

        }
    });
    /**
     * 未登录，删除购物车接口
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        // Serves row deletes and calls that pass a tag other than an item; the tag's type picks
        // the branch.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (o instanceof CarGoodItem) {
                CarGoodItem goodItem = (CarGoodItem) o;
                if (info.code == 0) {
                    deleteGood(goodItem);
                }
            } else {
                // With any other tag, success posts a UserInfo with an empty token and state 6 to
                // EventBus subscribers.
                if (info.code == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.token = "";
                    userInfo.state = 6;
                    EventBus.getDefault().post(userInfo);
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * * 登录，编辑属性接口
     */
    public CarGoodAttrPost carGoodAttrPost = new CarGoodAttrPost(new AsyCallBack<CarGoodAttrPost.Info>() {

        // Logged-in version of the attribute flow above, using EditCarPost and deleteGoodPost,
        // with cart_id in place of login_cart_id.
        @Override
        public void onSuccess(String toast, int type, Object o, CarGoodAttrPost.Info info) throws Exception {
            final CarGoodItem goodItem = ((CarGoodItem) o);
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file,info.attrs);
            //设置更新后的数据回调
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(final BaseAsyPostForm asyPostForm) {
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {

                            if (asyPostForm instanceof EditCarPost) {
                                goodItem.goods_attr = ((EditCarPost) asyPostForm).goods_attr;
                                List<GoodItem> list = goodItem.shopItem.goods;
                                for (int i = 0; i < list.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) list.get(i);
                                    if (!goodItem.equals(item)) {
                                        Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                        if (item.goods_attr.equals(goodItem.goods_attr)) {
                                            Log.e("doHandler: ", "已经有这个属性的了");
                                            return true;
                                        }
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean o) {
                            if (o) {
                                deleteGoodPost.cart_id = goodItem.cart_id;
                                deleteGoodPost.execute(goodItem);
                            } else {

                                goodItem.goods_id = ((EditCarPost) asyPostForm).goods_id;
                                goodItem.cart_id = ((EditCarPost) asyPostForm).cart_id;
                                goodItem.title = ((EditCarPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarPost) asyPostForm).file;
                                goodItem.price = Float.valueOf(((EditCarPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarPost) asyPostForm).number);
                                goodItem.attr = ((EditCarPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            EventBus.getDefault().post(new CarRefresh(1));

                        }
                    };
                }
            });
        }

    });
    /**
     * 登录，删除购物车接口
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        // Logged-in delete: an item tag removes that row on code 0, with the same toast and
        // refresh as the not-logged-in delete.
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (o instanceof CarGoodItem) {
                CarGoodItem goodItem = (CarGoodItem) o;
                if (info.code == 0) {
                    deleteGood(goodItem);
                }
            } else {
                // For other tags, success posts a UserInfo with state 5 and the token saved in
                // BaseApplication preferences.
                if (info.code == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 5;
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    EventBus.getDefault().post(userInfo);
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * Last dialog created by an attribute callback; null until the first attribute options arrive.
     */
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * Each addItemHolder call pairs a row model class with the view class that draws rows of that
     * class.
     */
    public CarAdapter(Context context) {
        super(context);
        addItemHolder(NologinItem.class, NologinView.class);
        //购物车是否有数据
        addItemHolder(CarEmptyItem.class,CarEmptyView.class);
        addItemHolder(CarShopItem.class, CarShopView.class);
        addItemHolder(CarGoodItem.class, CarGoodView.class);
        addItemHolder(InvalidTitleItem.class, InvalidTitleView.class);
        addItemHolder(OverflowItem.class, OverflowView.class);
        addItemHolder(GoodsItem.class, CarGoodListView.class);
        addItemHolder(InvalidGoodItem.class, InvalidGoodView.class);
    }
}
