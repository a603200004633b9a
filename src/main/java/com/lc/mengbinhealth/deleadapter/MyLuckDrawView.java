/*
 * Turns a list of lucky-draw prize records into rows of a vlayout DelegateAdapter section laid out
 * as a single column. onBindViewHolder fills each row from its MyLuckDrawItem, chooses which
 * action buttons show from goods_type and status, and wires clicks to address selection, a confirm
 * dialog, the logistics screen and the order detail screen. All rows share the two post objects.
 * Their success callbacks change the status of the clicked item in the shared list and redraw the
 * whole section, which runs the same visibility rules again.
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
import com.lc.mengbinhealth.activity.AddressActivity;
import com.lc.mengbinhealth.activity.LogisticsDetailsActivity;
import com.lc.mengbinhealth.activity.LotteryOrderDetailActivity;
import com.lc.mengbinhealth.conn.LotteryConfirmTakePost;
import com.lc.mengbinhealth.conn.LotterySetAddressPost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.MyLuckDrawItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {

    /**
     * Used both to inflate rows and to start every screen the row clicks open.
     */
    private Activity activity;
    /**
     * Held by reference and read on every bind and count, so it must not be null. Changes made by
     * the caller show only after a notify call.
     */
    public List<MyLuckDrawItem> myLuckDrawItems;
    private LayoutHelper layoutHelper;
    /**
     * The server message is toasted whatever the code. Only code 0 moves the item to status "1",
     * which hides the whole bottom bar on the next bind. The o argument is cast to MyLuckDrawItem;
     * the address click below passes the row's item to execute.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                MyLuckDrawItem item = (MyLuckDrawItem) o;
                item.status = "1";
                MyLuckDrawView.this.notifyDataSetChanged();
            }
        }
    });
    /**
     * On code 0 the item moves to status "3", after which the next bind leaves only ckwl visible
     * in the bottom bar.
     */
    private LotteryConfirmTakePost lotteryConfirmTakePost = new LotteryConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                MyLuckDrawItem item = (MyLuckDrawItem) o;
                item.status = "3";
                MyLuckDrawView.this.notifyDataSetChanged();
            }
        }
    });


    public MyLuckDrawView(Activity activity, List<MyLuckDrawItem> items) {
        this.activity = activity;
        // Each adapter gets its own LinearLayoutHelper, so this section is laid out as a plain
        // vertical list.
        this.layoutHelper = new LinearLayoutHelper();
        this.myLuckDrawItems = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself. The cast requires
        // luck_draw's root to be a ViewGroup, which loadViewGroup is then given before the holder
        // binds the views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.luck_draw, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so that the listeners set below capture this row's item. They are
        // replaced on every bind, so a recycled holder never acts on an item it showed before.
        final MyLuckDrawItem luckDrawItem = myLuckDrawItems.get(position);
        GlideLoader.getInstance().get(activity, luckDrawItem.file, holder.mPic);
        holder.mTitle.setText(luckDrawItem.prize_title);
        holder.mTime.setText(luckDrawItem.create_time);

        // equals is called on goods_type here and on status inside the branch, so both must be
        // non-null for goods_type "1" rows.
        if (luckDrawItem.goods_type.equals("1")) {
            // The bar is shown and all three buttons hidden before the status branches, so each
            // branch only turns on what it needs. A recycled holder therefore keeps no buttons
            // from an earlier row. For example, status "2" shows qrsh and ckwl. A status outside
            // "0" to "3" leaves the bar visible with no buttons and keeps mState's earlier text.
            holder.bottom.setVisibility(View.VISIBLE);
            holder.mTxdz.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.GONE);
            if (luckDrawItem.status.equals("0")) {
                holder.mState.setText("待领取");
                holder.mTxdz.setVisibility(View.VISIBLE);
            } else if (luckDrawItem.status.equals("1")) {
                holder.mState.setText("待发货");
                holder.bottom.setVisibility(View.GONE);
            } else if (luckDrawItem.status.equals("2")) {
                holder.mState.setText("已发货");
                holder.qrsh.setVisibility(View.VISIBLE);
                holder.ckwl.setVisibility(View.VISIBLE);
            } else if (luckDrawItem.status.equals("3")) {
                holder.mState.setText("已收货");
                holder.ckwl.setVisibility(View.VISIBLE);
            }
        } else {
            // Any goods_type other than "1" gets one fixed label and no bottom bar. The button
            // visibilities are left as they were, but they stay hidden inside the bar.
            holder.mState.setText("已获得");
            holder.bottom.setVisibility(View.GONE);
        }

        // These styling calls run on every bind, whether or not the views are visible.
        ChangeUtils.setTextColor(holder.mState);
        ChangeUtils.setTextColor(holder.qrsh);
        ChangeUtils.setTextColor(holder.mTxdz);
        ChangeUtils.setstroke(holder.qrsh, 1);
        ChangeUtils.setstroke(holder.mTxdz, 1);
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AffirmDialog(activity, "确认已收到货？") {
                    @Override
                    public void onAffirm() {
                        // order_id is written into the shared post just before execute, so the
                        // request carries the item whose dialog was confirmed.
                        lotteryConfirmTakePost.order_id = luckDrawItem.order_id;
                        lotteryConfirmTakePost.execute(luckDrawItem);
                    }
                }.show();
            }
        });

        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id goes under integral_order_id, the same key the row click uses for
                // the order detail screen. status "draw" is sent along with it.
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                        .putExtra("express_value", luckDrawItem.express_value)
                        .putExtra("express_number", luckDrawItem.express_number)
                        .putExtra("integral_order_id", luckDrawItem.order_id)
                        .putExtra("status", "draw"));
            }
        });

        holder.mTxdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressActivity.StartActivity(activity, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // A null address from AddressActivity only shows a toast, and no request
                        // is sent. Otherwise both ids are set on the shared post, then it is
                        // executed with this row's item.
                        if (address != null) {
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            lotterySetAddressPost.activity_order_id = luckDrawItem.order_id;
                            lotterySetAddressPost.execute(luckDrawItem);
                        } else {
                            ToastUtils.showShort("请选择地址");
                        }
                    }
                });

            }
        });
        // The listener is set on every row, but only goods_type "1" rows open the order detail
        // screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (luckDrawItem.goods_type.equals("1")) {
                    activity.startActivity(new Intent(activity, LotteryOrderDetailActivity.class).putExtra("integral_order_id", luckDrawItem.order_id));
                }
            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, 7, so all rows use one holder layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        return myLuckDrawItems.size();
    }

    /**
     * The class is inner, not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_item_iv)
        ImageView mPic;
        @BindView(R.id.draw_item_title)
        TextView mTitle;
        @BindView(R.id.draw_item_state)
        TextView mState;
        @BindView(R.id.draw_item_time)
        TextView mTime;
        @BindView(R.id.draw_item_txdz)
        TextView mTxdz;
        @BindView(R.id.draw_item_qrsh)
        TextView qrsh;
        @BindView(R.id.draw_item_ckwl)
        TextView ckwl;
        @BindView(R.id.draw_item_bottom)
        LinearLayout bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, and each id must exist in
            // luck_draw.
            ButterKnife.bind(this, itemView);
        }
    }
}
