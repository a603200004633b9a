/*
 * Shows a vertical list of orders for a vlayout DelegateAdapter, one card per order. Each card
 * shows the store header, a status label, a nested goods list, totals and an OrderFunctionBar
 * whose buttons open other screens or send requests. The cancel, delete and confirm requests are
 * shared fields. A button sets `order_attach_id` on the request and passes the order as the
 * callback's object, so the callback knows which entry of `orderList` to remove or change. The
 * `status` given to the constructor decides whether a confirmed order changes in place or leaves
 * the list. When SearchOrderActivity is on top, the callbacks also post an OrderItem event on
 * EventBus.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EvaluateActivity;
import com.lc.mengbinhealth.activity.InvoiceDetailsActivity;
import com.lc.mengbinhealth.activity.LogisticsDetailsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.OneCityOrderDetailsActivity;
import com.lc.mengbinhealth.activity.SearchOrderActivity;
import com.lc.mengbinhealth.activity.ShouYinActivity;
import com.lc.mengbinhealth.conn.ConfirmTakeGet;
import com.lc.mengbinhealth.conn.DeleteOrderGet;
import com.lc.mengbinhealth.conn.InvoiceGetLastPost;
import com.lc.mengbinhealth.conn.NoPayCancelOrderGet;
import com.lc.mengbinhealth.conn.OrderInvoiceTypePost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.InvoceTypeInfo;
import com.lc.mengbinhealth.entity.OrderListBean;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFunctionBar;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to start every screen opened from a card, and as the context of each
     * request.
     */
    private Activity activity;

    /**
     * Created once and returned by `onCreateLayoutHelper`, so every card is laid out by the same
     * LinearLayoutHelper.
     */
    private LayoutHelper layoutHelper;

    /**
     * The caller's list is kept by reference, not copied. Request callbacks remove entries from it,
     * so the caller sees the same removals.
     */
    public List<OrderListBean.ResultBean.DataBean> orderList;

    /**
     * Given by the caller and set on each card's nested goods list, so goods item views can be
     * reused across order cards.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * When TextUtil.isNull reports it empty, a confirmed order stays in the list with status "3".
     * Any other value removes the order instead.
     */
    public String status = "";
    /**
     * Here `o` is the order given to execute(activity, position, dataBean). That order is removed
     * only when the server returns code 0.
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {

            // The server message is shown whatever the code is.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(o);
                // Rebinds every row rather than just the removed one, so the positions captured by
                // each card's listeners are bound again.
                notifyDataSetChanged();
            }
            // Activities are matched by their class-name strings. The event is posted even when
            // the cancel failed.
            if (ActivityStack.getTopActivity().getClass().toString().equals(SearchOrderActivity.class.toString())) {
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // Follows the same steps as the cancel callback: a toast always, removal and rebind
            // only on code 0, then the event when search is on top.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(o);
                notifyDataSetChanged();
            }
            if (ActivityStack.getTopActivity().getClass().toString().equals(SearchOrderActivity.class.toString())) {
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    /**
     * `banners` becomes `orderList` itself. `status` is read later by the confirm callback.
     */
    public MyOrderAdapter(Activity activity, List<OrderListBean.ResultBean.DataBean> banners
            , RecyclerView.RecycledViewPool recycledViewPool,String status) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();//onCreateLayoutHelper中同样可以
        this.orderList = banners;
        this.recycledViewPool = recycledViewPool;
        this.status=status;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without being attached to `parent`, then passed to
        // ScaleScreenHelperFactory's `loadViewGroup`. The group that call returns becomes the
        // holder's item view.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_order_list, parent, false));
        return new ViewHolder(viewGroup);
    }
    /**
     * Shared by onTake and onDelivery. `o` is the order, and the list changes only on code 0.
     */
    public ConfirmTakeGet confirmTakeGet=new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                // Example: with an empty `status`, a confirmed order gets status "3`, and
                // `statusString` then shows "交易成功". With `status` "1" the card disappears from
                // this list.
                if(TextUtil.isNull(status)){
                    ((OrderListBean.ResultBean.DataBean) o).status="3";
                    notifyDataSetChanged();
                }else{
                    orderList.remove(o);
                    notifyDataSetChanged();
                }
                // Unlike cancel and delete, the event is posted here only after a successful
                // confirm.
                if (ActivityStack.getTopActivity().getClass().toString().equals(SearchOrderActivity.class.toString())) {
                    EventBus.getDefault().post(new OrderItem());
                }
            }

        }
    });
    private InvoiceGetLastPost invoiceGetLastPost = new InvoiceGetLastPost(new AsyCallBack<InvoiceGetLastPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, InvoiceGetLastPost.Info info) throws Exception {
            // With no previous invoice, the type request is sent with 0. With one, it is sent with
            // 1 plus that invoice. Both use the order's `store_id`.
            if (info.invoice == null) {
                typePost.store_id = ((OrderListBean.ResultBean.DataBean) o).store_id;
                typePost.execute(true, 0);

            } else {
                typePost.store_id = ((OrderListBean.ResultBean.DataBean) o).store_id;
                typePost.execute(true, 1, info.invoice);
            }
        }
    });
    private OrderInvoiceTypePost typePost = new OrderInvoiceTypePost(new AsyCallBack<InvoceTypeInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, InvoceTypeInfo info) throws Exception {

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Shows the failure text returned for the invoice-type request.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Declared final so every listener created below acts on this row's order.
        final OrderListBean.ResultBean.DataBean dataBean = orderList.get(position);
        if ("2".equals("2")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.iv_shop.setVisibility(View.VISIBLE);
            holder.title.setText(dataBean.store_list.store_name);
            holder.tv_create_time.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            // Tapping the store header opens NewShopActivity with the store id under the extra key
            // "integral_order_id".
            holder.parent_store_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, NewShopActivity.class)
                            .putExtra("integral_order_id", dataBean.store_list.store_id));
                }
            });
        } else {
            holder.iv_shop.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
            holder.tv_create_time.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_create_time.setText("下单时间:" + dataBean.create_time);
        }
        // The label depends on both the order status and the `distribution_type`. See
        // `statusString`.
        holder.state.setText(statusString(dataBean.status, dataBean.distribution_type));
        ChangeUtils.setTextColor(holder.state);
        // Each bind makes a new manager, because a RecyclerView cannot share its LayoutManager
        // with another. Only the view pool is shared.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        holder.recyclerview.setRecycledViewPool(recycledViewPool);

        // A new goods adapter is built on every bind from this order's goods list and
        // `distribution_type`.
        holder.recyclerview.setAdapter(new MyOrderGoodView(activity, orderList.get(position).order_goods_list, orderList.get(position).distribution_type));
        // Example: with `number` "3" the text reads "共3件商品  合计:". The freight line below, for
        // `subtotal_freight_price` "5", reads "(含运费¥5)".
        holder.total.setText("共" + dataBean.number + "件商品  合计:");
        holder.money.setText(" " + dataBean.subtotal_price + " ");
        holder.fright.setVisibility(View.VISIBLE);
        holder.fright.setText("(含运费¥" + dataBean.subtotal_freight_price + ")");
        // Requires a non-empty goods list. An empty one makes `get(0)` throw
        // IndexOutOfBoundsException.
        MyOrderGoodItem item = dataBean.order_goods_list.get(0);
        // A first goods item with status "2.2" replaces the order's own status for choosing the
        // bar's buttons. Later items are not checked.
        if (item.status.equals("2.2")) {
            holder.orderFunctionBar.setType("2.2", dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);
        } else {
            holder.orderFunctionBar.setType(dataBean.status, dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);
        }

        // For `order_type` "5" this overrides the total text and the freight set above. Because
        // holders are recycled, the earlier lines must reset both views for every other order.
        if (dataBean.order_type.equals("5")) {
            holder.total.setText("合计:");
            holder.fright.setVisibility(View.GONE);
        }
        // A new listener is set on each bind. It replaces the one left by the order this holder
        // showed before.
        holder.orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onLookInvoice() {
                //查看详情
                activity.startActivity(new Intent(activity, InvoiceDetailsActivity.class)
                        .putExtra("order_attach_id", dataBean.order_attach_id)
                        .putExtra("status", dataBean.status)
                        .putExtra("type", "0"));
            }

            @Override
            public void navigation() {

            }

            @Override
            public void onPoorGoods() {
                //差评


            }

            @Override
            public void onLogistics() {
                // Same-city delivery means `distribution_type` "1" with `dada` "1", and it opens a
                // separate details screen. Every other order gets the express tracking screen.
                if ("1".equals(dataBean.distribution_type) && dataBean.dada.equals("1")) {
                    activity.startActivity(new Intent(activity, OneCityOrderDetailsActivity.class).putExtra("integral_order_id", dataBean.order_attach_id));

                } else {
                    // Builds one summary per goods item. Example: `single_price` "12.50" becomes
                    // price "¥12.50".
                    ArrayList<LogisticsGoodItem> shop_goods = new ArrayList<>();
                    for (int i = 0; i < dataBean.order_goods_list.size(); i++) {
                        MyOrderGoodItem myOrderGoodItem = dataBean.order_goods_list.get(i);
                        LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
                        logisticsGoodItem.title = myOrderGoodItem.goods_name;
                        logisticsGoodItem.thumb = myOrderGoodItem.file;
                        logisticsGoodItem.price = "¥" + myOrderGoodItem.single_price;
                        shop_goods.add(logisticsGoodItem);
                    }
                    activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).putExtra("express_value", dataBean.express_value)
                            .putExtra("express_number", dataBean.express_number)
                            .putExtra("integral_order_id", dataBean.order_attach_id)
                            .putExtra("status", "order")
                            .putExtra("shop_goods", shop_goods));

                }

            }

            @Override
            public void onRefundDetails() {
                //退款详情


            }

            @Override
            public void onReplyInvoice() {
                //补开发票
            }

            @Override
            public void onDelete() {
                //删除
                deleteOrderGet.order_attach_id = dataBean.order_attach_id;
                // Passes the order itself. The delete callback removes that order from the list.
                deleteOrderGet.execute(activity, position, dataBean);
            }

            @Override
            public void onEvaluate() {
                //评价
                activity.startActivity(new Intent(activity, EvaluateActivity.class).putExtra("shop", dataBean.store_list).putExtra("good", (Serializable) dataBean.order_goods_list));


            }

            @Override
            public void onRefund() {
                //退款

            }

            @Override
            public void onTake() {
                //确认提货
                confirmTakeGet.order_attach_id=dataBean.order_attach_id;
                // Shares one request and callback with `onDelivery`, so both buttons confirm the
                // order in the same way.
                confirmTakeGet.execute(activity,position,dataBean);
            }

            @Override
            public void onCancel() {
                //取消订单
                if ("0".equals(dataBean.status)) {
                    // The cancel request is sent only for status "0", which `statusString` shows
                    // as awaiting payment. Taps on orders in any other status do nothing.
                    noPayCancelOrderGet.order_attach_id = dataBean.order_attach_id;
                    noPayCancelOrderGet.execute(activity, position, dataBean);
                }
            }

            @Override
            public void onDelivery() {
                // Sends the same confirm request as `onTake`, so the callback treats both buttons
                // alike.
                confirmTakeGet.order_attach_id=dataBean.order_attach_id;
                confirmTakeGet.execute(activity,position,dataBean);
            }

            @Override
            public void onPay() {
                //付款
                ShouYinActivity.StartActivity(activity, "1", dataBean.order_attach_number, "", dataBean.subtotal_price, dataBean.order_type, "0", "2",dataBean.order_attach_id);

            }
        });

    }

    /**
     * Chooses the label first by `status`. For "1" and "2" it then chooses by `condition`, the
     * `distribution_type`. Example: ("2", "3") gives "卖家已发货", and ("1", "9") gives "交易成功". A
     * status not listed returns "". A null `status`, or a null `condition` under "1" or "2",
     * throws NullPointerException from the string switch.
     */
    public String statusString(String status, String condition) {
        String name = "";

        switch (status) {
            case "1":
                switch (condition) {
                    case "1":
                        name = "待配送";
                        break;
                    case "2":
                        name = "待自提";
                        break;
                    case "3":
                        name = "待发货";
                        break;
                    default:
                        name = "交易成功";
                        break;
                }
                break;
            case "2":
                switch (condition) {
                    case "1":
                        name = "配送中";
                        break;
                    case "2":
                        name = "待自提";
                        break;
                    case "3":
                        name = "卖家已发货";
                        break;
                    default:
                        name = "交易成功";
                        break;
                }
                break;

            case "-1":
                name = "交易关闭";
                break;
            case "0":
                name = "等待买家付款";
                break;
            case "3":
            case "4":
                name = "交易成功";
                break;
            case "6":
            case "7":
            case "8":
                name = "交易关闭";
                break;
        }

        return name;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row has the same view type, so all cards share one holder kind.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Follows `orderList` directly, so removals made by the request callbacks shrink the
        // count.
        return orderList.size();
    }


    /**
     * An inner class, so each holder belongs to one adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_store_title)
        RelativeLayout parent_store_title;
        @BindView(R.id.order_shop_title_name)
        TextView title;
        @BindView(R.id.order_shop_title_state)
        TextView state;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.my_orderlist_goods)
        MyRecyclerview recyclerview;
        @BindView(R.id.my_order_bottom_money)
        TextView money;
        @BindView(R.id.my_order_bottom_total)
        TextView total;
        @BindView(R.id.my_order_bottom_fright)
        TextView fright;
        @BindView(R.id.iv_shop)
        ImageView iv_shop;//店铺iv
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;//箭头iv
        @BindView(R.id.my_order_bottom_function_car)
        OrderFunctionBar orderFunctionBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills every field below by id. All of these ids must exist in the
            // `home_order_list` layout, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
