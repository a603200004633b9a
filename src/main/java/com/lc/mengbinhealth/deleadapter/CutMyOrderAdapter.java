/*
 * A vlayout delegate adapter that lists the user's bargaining orders, one row per CutOrderItem in
 * the public wntjItem list. Binding fills the price, title and image and picks a status badge. For
 * status "1" it also starts a countdown through CountDownService, and when the countdown stops it
 * posts the order item on EventBus. The bottom bar's callbacks open detail screens, restart a
 * bargain or start checkout. Checkout goes through the one shared confirmOrderBuyNowPost request:
 * onPay fills its fields after a login check, and the callback rewrites the returned order list
 * before opening SingleOrderActivity with those same fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CutDetailsActivity;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MyOrderDetailsActivity;
import com.lc.mengbinhealth.activity.SingleOrderActivity;
import com.lc.mengbinhealth.conn.ConfirmOrderBuyNowPost;
import com.lc.mengbinhealth.recycler.item.CutOrderItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.CutBottomBar;
import com.lc.mengbinhealth.view.CutTitleView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CutMyOrderAdapter extends DelegateAdapter.Adapter<CutMyOrderAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The list is public, and positions index it directly in onBindViewHolder and getItemCount.
     * Code that changes it must therefore keep bound positions in range.
     */
    public List<CutOrderItem> wntjItem;

    public CutMyOrderAdapter(Activity activity, List<CutOrderItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_good_bg)
        LinearLayout goodbg;
        @BindView(R.id.cut_good_iv)
        ImageView iv;
        @BindView(R.id.cut_good_title)
        TextView title;
        @BindView(R.id.cut_good_xj)
        TextView xj;
        @BindView(R.id.cut_good_yj)
        TextView yj;
        @BindView(R.id.cut_good_state)
        ImageView state;
        @BindView(R.id.cut_bottom_bar)
        CutBottomBar cutBottomBar;
        @BindView(R.id.cut_order_time)
        RelativeLayout time;
        @BindView(R.id.cut_my_title_time)
        CutTitleView cutTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(
                                R.layout.cut_my_order,
                                parent,
                                false)
                )
        );
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CutOrderItem orderItem = wntjItem.get(position);
        // The countdown row is hidden first and shown again only for status "1". This keeps a
        // recycled holder from keeping a previous order's timer row.
        holder.time.setVisibility(View.GONE);
        GlideLoader.getInstance().get(activity, orderItem.file, holder.iv);
        // The displayed current price is cut_price with a ¥ prefix, formatted by MoneyUtils with a
        // 0.8f factor. The original price is set plainly here and handed to MoneyUtils.setLine
        // further down.
        holder.xj.setText(MoneyUtils.setMoneyAndSymbol2("¥" + orderItem.cut_price, 0.8f));
        ChangeUtils.setTextColor(holder.xj);
        holder.yj.setText("¥" + orderItem.original_price);
        holder.title.setText(orderItem.goods_name);
        // "1" is in progress, "2" success and "3" failure. Any other status sets no badge, so a
        // recycled holder keeps whatever image it had.
        if ("1".equals(orderItem.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_ing);
            ChangeUtils.setImageColor(holder.state);
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    // The timer key joins TimeContact.CUTORDERITEM with cut_activity_id, so
                    // rebinding the same activity reuses one key. Multiplying by 1000L makes the
                    // math long, so 3000000 becomes 3000000000L instead of overflowing int.
                    countDownService.countDown(TimeContact.CUTORDERITEM + orderItem.cut_activity_id, orderItem.expiration_time * 1000L, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean counting) throws Exception {
                            // Only a stop (counting false) posts anything, and what is posted is
                            // the row's CutOrderItem itself, sent to the default EventBus.
                            if (!counting) {
                                EventBus.getDefault().post(orderItem);
                            }
                        }
                    });
                    // The title view receives the same key that the countdown above was registered
                    // under.
                    holder.cutTitleView.setTimerTag(TimeContact.CUTORDERITEM + orderItem.cut_activity_id);
                }
            });
            holder.time.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderItem.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.state);
        } else if ("3".equals(orderItem.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_fail);
            ChangeUtils.setImageColorNull(holder.state);
        }
        MoneyUtils.setLine(holder.yj);
        // The bottom bar gets the raw status string, and it calls back into the listener set just
        // below.
        holder.cutBottomBar.setType(orderItem.status);
        holder.cutBottomBar.setOnOrderFunctionCallBack(new CutBottomBar.OnOrderFunctionCallBack() {
            @Override
            public void onPay() {
                // The request fields are filled only inside the login callback. The request is
                // shared by all rows, so its fields always hold the last order that paid. The
                // quantity is fixed at "1" and the order type at "3".
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        confirmOrderBuyNowPost.refreshToken(user_id);
                        confirmOrderBuyNowPost.store_id = orderItem.store_id;
                        confirmOrderBuyNowPost.number = "1";
                        confirmOrderBuyNowPost.goods_id = orderItem.goods_id;
                        // The checkout price is present_price, not the cut_price shown in the row.
                        confirmOrderBuyNowPost.price = orderItem.present_price;
                        confirmOrderBuyNowPost.products_id = orderItem.products_id;
                        confirmOrderBuyNowPost.order_type = "3";
                        // onSuccess casts its r argument to CutOrderItem, so the object passed
                        // here must be that order item.
                        confirmOrderBuyNowPost.execute(activity, orderItem);
                    }
                }, 200);
            }

            @Override
            public void onCutDes() {
                // Both the bargain-details button and the continue button open CutDetailsActivity
                // with cut_activity_id as order_id and status false.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class)
                        .putExtra("order_id", orderItem.cut_activity_id)
                        .putExtra("status", false));
            }

            @Override
            public void onOrderDes() {
                // The order-details screen is keyed by order_attach_id, passed under the
                // integral_order_id extra.
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", orderItem.order_attach_id));
            }

            @Override
            public void onContinue() {
                activity.startActivity(new Intent(activity, CutDetailsActivity.class)
                        .putExtra("order_id", orderItem.cut_activity_id)
                        .putExtra("status", false));
            }

            @Override
            public void onCutAgain() {
                // Bargaining again reopens the goods detail screen for this order's goods_id.
                GoodDeatilsActivity.StartActivity(activity, orderItem.goods_id);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row does the same as onCutDes and onContinue.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class)
                        .putExtra("order_id", orderItem.cut_activity_id)
                        .putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, matching CutLineView.
        return 2;
    }

    @Override
    public int getItemCount() {
        // The row count follows wntjItem's current size, so an empty list shows no rows and a null
        // list throws here.
        return wntjItem.size();
    }

    //下单
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object r, OrderInfo result) throws Exception {
            // Only code 0 is handled, and any other code leaves the screen unchanged.
            if (result.code == 0) {
                CutOrderItem cutOrderItem = (CutOrderItem) r;

                // The list must have at least three entries for index 2 to be read. A goods row is
                // inserted only when that entry is an OrderShopItem; otherwise the list goes to
                // SingleOrderActivity unchanged.
                if (result.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem temp = (OrderShopItem) result.list.get(2);
                    OrderGoodItem newOrderGoodItem = new OrderGoodItem(temp);

                    temp.products_id = cutOrderItem.products_id;
                    // The shop entry is marked as a bargain order with type "3", the cut activity
                    // id and an empty group activity id.
                    temp.order_type = "3";
                    temp.cut_activity_id = cutOrderItem.cut_activity_id;
                    temp.group_activity_id = "";

                    newOrderGoodItem.goods_id = cutOrderItem.goods_id;
                    newOrderGoodItem.title = cutOrderItem.goods_name;
                    newOrderGoodItem.thumb_img = cutOrderItem.file;
                    newOrderGoodItem.attr = cutOrderItem.attr;
                    newOrderGoodItem.goods_attr = cutOrderItem.goods_attr;
                    newOrderGoodItem.isCar = false;
                    newOrderGoodItem.number = 1;
                    // A present_price that is not numeric throws NumberFormatException here,
                    // before the list is changed.
                    newOrderGoodItem.price = Float.valueOf(cutOrderItem.present_price);
                    result.list.add(3, newOrderGoodItem);
                    // After the insert at index 3 the list is one longer, so size()-2 and size()-1
                    // read from the new end. With number 1 and price 59.9, total becomes 59.9 and
                    // count becomes 1.
                    if (result.list.get(result.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem bottomItem = (OrderBottomItem) result.list.get(result.list.size() - 2);
                        bottomItem.total = newOrderGoodItem.number * newOrderGoodItem.price;
                        bottomItem.count = newOrderGoodItem.number;
                    }

                    if (result.list.get(result.list.size() - 1).getClass().equals(OrderPublicItem.class)) { //重新计算总价
                        OrderPublicItem publicItem = (OrderPublicItem) result.list.get((result.list.size() - 1));
                        publicItem.total = newOrderGoodItem.number * newOrderGoodItem.price;
                        // id_set holds just the single goods id, and order_type copies "3" from
                        // the shop entry.
                        publicItem.id_set = newOrderGoodItem.goods_id;
                        publicItem.order_type = temp.order_type;
                    }
                }

                // SingleOrderActivity gets the goods, price, number, store and order type that
                // onPay put on the request, with "0" as the final argument.
                SingleOrderActivity.startActivity(activity, result,
                        confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id,
                        confirmOrderBuyNowPost.order_type, "0");
            }
        }
    });

}
