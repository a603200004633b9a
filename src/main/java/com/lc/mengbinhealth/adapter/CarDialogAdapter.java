/*
 * Shows cart goods as rows in the shopping cart dialog and changes their quantities through server
 * requests. The plus and minus buttons choose the guest or logged-in request, depending on whether
 * the stored token is empty. Each callback shifts the row's number by the amount echoed back as
 * what, then posts CarRefresh and ShopCarGood events. When a row's count is 1, minus uses the
 * dialog's delete requests instead of a reduce. The four request objects are shared fields, so
 * every click overwrites their cart id and number before execute.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AddGoodNumberNoLoginPost;
import com.lc.mengbinhealth.conn.AddGoodNumberPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberNoLoginPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.dialog.NewShopCarDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarDialogAdapter extends BaseCarAdapter<CarDialogAdapter.ViewHolder> {
    /**
     * On code 0 the clicked row's count rises by what, which is 1 from the click. Both events are
     * still posted when the code is not 0. Add callbacks tag ShopCarGood with "0"; reduce
     * callbacks tag it with "1".
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object objects, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) objects;
                item.number += what;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) objects, "0"));
        }
    });
    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object objects, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) objects;
                item.number += what;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) objects, "0"));
        }
    });

    /**
     * On code 0 the count falls by what. For example, a count of 3 becomes 2 and the row stays.
     */
    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object objects, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) objects;
                item.number -= what;
            }
            // The zero check runs whether or not the request succeeded, so a row already at 0 is
            // removed locally by deleteGood.
            CarGoodItem item = (CarGoodItem) objects;
            if (item.number == 0) {
                deleteGood((CarGoodItem) objects);
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) objects, "1"));
        }
    });
    /**
     * This is the logged-in counterpart of the guest reduce callback, with the same count, delete
     * and event steps.
     */
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object objects, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CarGoodItem item = (CarGoodItem) objects;
                item.number -= what;
            }
            CarGoodItem item = (CarGoodItem) objects;
            if (item.number == 0) {
                deleteGood((CarGoodItem) objects);
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) objects, "1"));
        }
    });
    /**
     * The dialog owns the delete requests that minus uses when a row's count is 1.
     */
    private final NewShopCarDialog mDialog;

    public CarDialogAdapter(NewShopCarDialog dialog, ArrayList<Item> cartItems, Context context, VirtualLayoutManager layoutManager) {
        super(cartItems, context, layoutManager);
        mDialog = dialog;
    }

    /**
     * Every row uses the same layout, so there is one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public CarDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, then scaled by the screen
        // helper before the holder binds it.
        return new CarDialogAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_car_dialolg, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The cast requires every entry in the base list to be a CarGoodItem.
        final CarGoodItem item = (CarGoodItem) list.get(position);
        final CarDialogAdapter.ViewHolder holder = (CarDialogAdapter.ViewHolder) holder1;
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.attr.setText(item.attr);
        // The ¥ sign is prefixed to the raw price string; the 0.8f factor is handed to MoneyUtils
        // as given.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + item.price, 0.8f));
        ChangeUtils.setTextColor(holder.price);
        holder.number.setText(item.number + "");

        ChangeUtils.setImageColor(holder.minus);
        ChangeUtils.setViewColor(holder.add);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token means guest mode, which sends login_cart_id instead of cart_id.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
                    addGoodNumberNoLoginPost.number = 1;
                    // The 1 passed here comes back as what and item comes back as objects in
                    // onSuccess; that is how the callback knows which row to change and by how
                    // much.
                    addGoodNumberNoLoginPost.execute(context, true, 1, item);
                } else {
                    addGoodNumberPost.cart_id = item.cart_id;
                    addGoodNumberPost.number = 1;
                    addGoodNumberPost.execute(context, true, 1, item);
                }
            }
        });

        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    // At count 1 the good is deleted rather than reduced to zero.
                    if (item.number == 1) {
                        mDialog.deleteGoodNoLoginPost.login_cart_id = item.cart_id;
                        mDialog.deleteGoodNoLoginPost.execute();
                    } else {
                        reduceNoLoginPost.login_cart_id = item.cart_id;
                        reduceNoLoginPost.number = 1;
                        reduceNoLoginPost.execute(context, true, 1, item);
                    }
                } else {
                    if (item.number == 1) {
                        mDialog.deleteGoodPost.cart_id = item.cart_id;
                        mDialog.deleteGoodPost.execute();
                    } else {
                        reduceNumberPost.cart_id = item.cart_id;
                        reduceNumberPost.number = 1;
                        reduceNumberPost.execute(context, true, 1, item);
                    }
                }
            }
        });

        //选中
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check state is toggled first, so goodSelect receives the new state.
                holder.check.setCheck(!holder.check.isCheck());
                goodSelect(item, holder.check.isCheck());
            }
        });
        // Delete mode shows each item's isDelete flag; otherwise the row shows its isSelect flag.
        holder.check.setCheck(isDeleteType ? item.isDelete : item.isSelect, false);

        holder.layout.setVisibility(View.GONE);
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_shop_bottom_layout)
        View layout;
        @BindView(R.id.car_shop_bottom_check)
        CheckView check;
        @BindView(R.id.car_shop_bottom_image)
        ImageView image;
        @BindView(R.id.car_shop_bottom_title)
        TextView title;
        @BindView(R.id.car_shop_bottom_attr)
        TextView attr;
        @BindView(R.id.car_shop_bottom_price)
        TextView price;
        @BindView(R.id.car_shop_bottom_min)
        ImageView minus;
        @BindView(R.id.car_shop_bottom_number)
        TextView number;
        @BindView(R.id.car_shop_bottom_add)
        RelativeLayout add;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
