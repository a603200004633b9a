/*
 * Shows the single header row of an integral order's detail screen. It contains a status panel and
 * icon, the recipient or pickup contact, one or more address lines, and an express row whose tap
 * either posts a LogisticsDetailEvent or shows a toast. onBindViewHolder calls setType to pick the
 * status panel, then sets the icon, labels and express row from the same status string. It then
 * fills the address area from the order item when only_take is 0, or from the take_address list
 * otherwise.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.IntegralOrderDetailsInfo;
import com.lc.mengbinhealth.eventbus.LogisticsDetailEvent;
import com.lc.mengbinhealth.recycler.item.OrderTitleItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.OrderCountDowmView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情标题
 */

public class OrderTitleView extends DelegateAdapter.Adapter<OrderTitleView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private OrderTitleItem goodsItem;
    /**
     * Pickup addresses, shown one row each. The list is read only when only_take is not 0, and in
     * that case it must not be null.
     */
    private List<IntegralOrderDetailsInfo.TakeAddress> take_address;

    public OrderTitleView(Activity activity, OrderTitleItem goodsItem, List<IntegralOrderDetailsInfo.TakeAddress> take_address) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodsItem = goodsItem;
        this.take_address = take_address;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates adapter_integral_address_layout without attaching it and passes it through the
        // scale helper's loadViewGroup before the holder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.adapter_integral_address_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Same colour rule as the freight header: a non-empty stored string must parse with
        // Color.parseColor, otherwise the e7 resource colour is used.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            //改变背景色
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            //默认
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.e7));
        }

        // Must run before the branches below. They only set the icon, labels and express row, and
        // rely on setType to have hidden the other panels.
        setType(goodsItem.status, holder);

        //待付款
        if ("0".equals(goodsItem.status)) {
            // Status "0": unpaid icon, no express row.
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.express.setVisibility(View.GONE);
        } else if ("1".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            // Status "1" tags the countdown view with "0"; no countdown is started in this
            // adapter.
            holder.mCountDown.setTimerTag("0");
            holder.express.setVisibility(View.VISIBLE);
        } else if ("2".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        } else if ("3".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        } else if ("5".equals(goodsItem.status)) {
            //待自取或待发货
            if (goodsItem.only_take == 1) {
                ((TextView) (holder.mDfh.getChildAt(0))).setText("待自取");
            } else {
                ((TextView) (holder.mDfh.getChildAt(0))).setText("待发货");
            }
            // For status "5", the label reads 待自取 only when only_take is exactly 1, otherwise 待发货.
            // Status "6" below does the same with 已发货.
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
            holder.express.setVisibility(View.GONE);
        } else if ("6".equals(goodsItem.status)) {
            //待自取或已发货
            if (goodsItem.only_take == 1) {
                ((TextView) (holder.mDfh.getChildAt(0))).setText("待自取");
            } else {
                ((TextView) (holder.mDfh.getChildAt(0))).setText("已发货");
            }
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            holder.express.setVisibility(View.VISIBLE);
        } else if ("7".equals(goodsItem.status)) {
            //已获得
            ((TextView) (holder.mDfh.getChildAt(0))).setText("已获得");
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            // Status "7": obtained, with no express row. Status "4" and unknown values leave the
            // icon and express row as they were.
            holder.express.setVisibility(View.GONE);
        }

        // only_take 0 shows the delivery recipient and a single address row. Any other value, such
        // as 2, takes the pickup branch, even though the status 5 and 6 labels above treat only 1
        // as pickup.
        if (goodsItem.only_take == 0) {
            holder.name.setText(goodsItem.name + "    " + goodsItem.phone);
            // ll is emptied first so that rebinding a reused holder does not stack address rows.
            holder.ll.removeAllViews();
            // With ll as root, the row is attached and ll itself is returned. The lookup below
            // therefore searches ll, which now holds just this row.
            View item_address = LayoutInflater.from(activity).inflate(R.layout.item_take_address, holder.ll);
            TextView address = item_address.findViewById(R.id.order_title_address);
            address.setText("地址:" + goodsItem.province + goodsItem.city + goodsItem.area + goodsItem.street + goodsItem.address);
        } else {
            holder.name.setText(goodsItem.contact_name + "    " + goodsItem.tel);
            holder.ll.removeAllViews();

            if (take_address.size() > 0) {
                for (int i = 0; i < take_address.size(); i++) {
                    // Inflated without a parent, so layout params from the row's XML root are not
                    // applied and addView gives it default ones. An empty list leaves ll empty.
                    View item_address_2 = LayoutInflater.from(activity).inflate(R.layout.item_take_address, null);
                    TextView address = item_address_2.findViewById(R.id.order_title_address);
                    address.setText("地址:" + take_address.get(i).address);
                    holder.ll.addView(item_address_2);
                }
            }
        }

        holder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted only when TextUtil.isNull rejects neither the express name
                // nor the number. Otherwise a short toast says there is no logistics info.
                if (!TextUtil.isNull(goodsItem.express_name) && !TextUtil.isNull(goodsItem.express_number)) {
                    EventBus.getDefault().post(new LogisticsDetailEvent());
                } else {
                    ToastUtils.showShort("暂无物流信息");
                }

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always one header row.
        return 1;
    }

    /**
     * Holds the header widgets. The fields are package-private so the binding class in this
     * package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfh)
        RelativeLayout mDfh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hides all four panels, then shows one of them: "0" shows mDfk, "1" shows mDsh, "2" and "3"
     * show complete, and "5" to "7" show mDfh. "4" or any other value leaves all four hidden. type
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    private void setType(String type, ViewHolder holder) {
        holder.mDsh.setVisibility(View.GONE);
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        holder.mDfh.setVisibility(View.GONE);
        switch (type) {
            case "0":
                holder.mDfk.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.mDsh.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "3":
                holder.complete.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "6":
            case "7":
                holder.mDfh.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
