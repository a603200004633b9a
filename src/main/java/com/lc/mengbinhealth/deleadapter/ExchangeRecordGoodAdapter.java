/*
 * Lists point-exchange order records in a vlayout DelegateAdapter, one row per ExchangeGoodItem in
 * the shared wntjItem list. Binding turns status and only_take into a status label and a set of
 * visible action buttons, fills image, name, attributes, points and an optional price, and builds
 * a LogisticsGoodItem for the logistics screen. Action clicks open an AffirmDialog and, on
 * confirmation, run an IntegralConfirmTakePost or the shared recoveryDeletePost. On a zero code
 * those callbacks change the item or the list, call notifyDataSetChanged, and the confirm ones
 * also post an OrderItem event on EventBus. Tapping a row opens IntegralOrderDetailsActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.IntegralOrderDetailsActivity;
import com.lc.mengbinhealth.activity.LogisticsDetailsActivity;
import com.lc.mengbinhealth.conn.IntegralConfirmTakePost;
import com.lc.mengbinhealth.conn.RecoveryDeletePost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.ExchangeGoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Holds the caller's list by reference. The delete callback removes from it and getItemCount
     * reads its size, so the caller and this adapter see the same contents.
     */
    public List<ExchangeGoodItem> wntjItem;
    private LayoutHelper layoutHelper;

    public ExchangeRecordGoodAdapter(Activity activity,
                                     List<ExchangeGoodItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly. A null list makes this throw.
        return wntjItem.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.exchange_good_record, parent, false)));
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any recycled holder can be rebound to any
        // position.
        return 7;
    }


    /**
     * A single post object created with the adapter and reused by every row's delete action. Each
     * delete click sets its integral_order_id just before executing.
     */
    public RecoveryDeletePost recoveryDeletePost = new RecoveryDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is toasted whatever the code. Only code 0 changes the list.
            ToastUtils.showShort(info.message);

            if (info.code == 0) {
                // Removes the record passed to execute. A nonzero code leaves the list unchanged.
                wntjItem.remove(o);
                // Rebinds all rows, so positions captured by earlier binds refresh after the
                // removal shifts later records up.
                notifyDataSetChanged();
            }

        }
    });


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // plateItem and position are final so the click listeners below can capture them. Each
        // listener acts on the record this holder was last bound to.
        final ExchangeGoodItem plateItem = wntjItem.get(position);

        // A new LogisticsGoodItem per bind, filled with thumb, title and price as the row is
        // drawn. Only the ckwl click passes it on.
        final LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();


        // The assignment inside the argument both stores file as the thumb and hands it to Glide
        // for the image view.
        GlideLoader.getInstance().get(activity, logisticsGoodItem.thumb = plateItem.file, holder.mRecordGoodPic);
        holder.mRecordGoodGooddes.setText(logisticsGoodItem.title = plateItem.integral_name);

        ChangeUtils.setTextColor(holder.qrsh);
        ChangeUtils.setstroke(holder.qrsh, 1);
        ChangeUtils.setTextColor(holder.qrqh);
        ChangeUtils.setstroke(holder.qrqh, 1);
        //订单信息
        if (plateItem.status.equals("0")) {
            // For pickup-only records both status "0" and "1" show "待自取" (awaiting pickup) instead
            // of the shipping labels.
            if (plateItem.only_take.equals("1")) {
                holder.mRecordGoodType.setText("待自取");
            } else {
                holder.mRecordGoodType.setText("待发货");
            }
            holder.bottom.setVisibility(View.GONE);
        } else if (plateItem.status.equals("1")) {
            if (plateItem.only_take.equals("1")) {
                holder.mRecordGoodType.setText("待自取");
            } else {
                holder.mRecordGoodType.setText("已发货");
            }
            holder.bottom.setVisibility(View.VISIBLE);
            holder.qrqh.setVisibility(View.GONE);
            holder.scdd.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.VISIBLE);
            holder.ckwl.setVisibility(View.VISIBLE);
        } else if (plateItem.status.equals("2")) {
            holder.qrsh.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.qrqh.setVisibility(View.GONE);
            holder.mRecordGoodType.setText("已获得");
            holder.scdd.setVisibility(View.VISIBLE);
        }

        // Reset on every bind because a recycled holder may still show the phone line from a
        // pickup-only record.
        holder.tv_phone.setVisibility(View.GONE);
        // only_take "1" overrides the status branch above. The bar is shown, qrqh appears unless
        // status is "2", scdd, qrsh and ckwl are hidden, and the phone line is shown. Example:
        // status "0" with only_take "1" gives "待自取" with only qrqh and the phone in the bar.
        if (plateItem.only_take.equals("1")) {
            holder.bottom.setVisibility(View.VISIBLE);
            if (!plateItem.status.equals("2")) {

                holder.qrqh.setVisibility(View.VISIBLE);
            }
            holder.scdd.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.GONE);
            holder.tv_phone.setVisibility(View.VISIBLE);
            holder.tv_phone.setText("联系电话：" + plateItem.tel);
        }


        ChangeUtils.setTextColor(holder.mRecordGoodType);
        holder.mRecordGoodAttr.setText(plateItem.attr);
        holder.mRecordGoodIntegral.setText(plateItem.integral);
        ChangeUtils.setTextColor(holder.mRecordGoodIntegral);
        // Matching is on exact text. With integral "100", price "0.00" hides both money views and
        // the logistics price becomes "100积分". Price "12.50" shows "¥12.50" and gives
        // "100积分+¥12.50".
        if (TextUtil.isNull(plateItem.price) || plateItem.price.equals("0.00")) {
            holder.mRecordGoodAdd.setVisibility(View.GONE);
            holder.mRecordGoodMoney.setVisibility(View.GONE);
            logisticsGoodItem.price = plateItem.integral + "积分";
        } else {
            holder.mRecordGoodAdd.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + plateItem.price, (float) 0.8));
            logisticsGoodItem.price = plateItem.integral + "积分+¥" + plateItem.price;
        }
        ChangeUtils.setTextColor(holder.mRecordGoodMoney);

        // qrsh asks for confirmation, then posts the order id through IntegralConfirmTakePost.
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AffirmDialog(activity, "确认收到货物？") {
                    @Override
                    public void onAffirm() {
                        IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    // Changing the captured item in place and rebinding reruns the
                                    // status mapping, so the row switches to the "2" state without
                                    // reloading the list. OrderItem tells other subscribers that
                                    // an order changed.
                                    plateItem.status = "2";
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new OrderItem());
                                }
                            }
                        });
                        // The order id must be set on the post before execute runs it.
                        confirmTakePost.integral_order_id = plateItem.integral_order_id;
                        confirmTakePost.execute(activity);
                    }
                }.show();

            }
        });
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics screen gets a one-element list holding this bind's
                // LogisticsGoodItem. It also gets the express fields, the order id and "integral"
                // as status.
                ArrayList<LogisticsGoodItem> logisticsGoodItems = new ArrayList<>();
                logisticsGoodItems.add(logisticsGoodItem);
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).putExtra("express_value", plateItem.express_value)
                        .putExtra("express_number", plateItem.express_number).putExtra("shop_goods", logisticsGoodItems)
                        .putExtra("integral_order_id",plateItem.integral_order_id).putExtra("status","integral"));
            }
        });
        holder.scdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "确认删除订单？") {
                    @Override
                    public void onAffirm() {
                        // Set right before execute because the same post object serves every row.
                        recoveryDeletePost.integral_order_id = plateItem.integral_order_id;
                        // Passes this row's record, and the callback removes that record.
                        recoveryDeletePost.execute(position, plateItem);
                    }
                }.show();
            }
        });
        // qrqh runs the same confirm flow as qrsh with a pickup prompt. On code 0 it also marks
        // the item "2" and posts OrderItem.
        holder.qrqh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "确认取货？") {
                    @Override
                    public void onAffirm() {
                        IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    plateItem.status = "2";
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new OrderItem());
                                }
                            }
                        });
                        confirmTakePost.integral_order_id = plateItem.integral_order_id;
                        confirmTakePost.execute(activity);
                    }
                }.show();
            }
        });

        // A tap on the row outside the action buttons opens the order detail screen for this
        // record's integral_order_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, IntegralOrderDetailsActivity.class).putExtra("integral_order_id",plateItem.integral_order_id));
            }
        });
    }


    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills all thirteen before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_good_pic)
        ImageView mRecordGoodPic;
        @BindView(R.id.record_good_gooddes)
        TextView mRecordGoodGooddes;
        @BindView(R.id.record_good_type)
        TextView mRecordGoodType;
        @BindView(R.id.record_good_attr)
        TextView mRecordGoodAttr;
        @BindView(R.id.record_good_integral)
        TextView mRecordGoodIntegral;
        @BindView(R.id.record_good_add)
        TextView mRecordGoodAdd;
        @BindView(R.id.record_good_money)
        TextView mRecordGoodMoney;
        @BindView(R.id.record_good_qrsh)
        TextView qrsh;
        @BindView(R.id.record_good_ckwl)
        TextView ckwl;
        @BindView(R.id.record_good_scdd)
        TextView scdd;
        @BindView(R.id.record_good_bottom)
        LinearLayout bottom;
        @BindView(R.id.record_good_qrqh)
        TextView qrqh;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
