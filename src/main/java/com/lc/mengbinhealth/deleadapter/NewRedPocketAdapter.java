/*
 * Lays out coupon rows in a vlayout DelegateAdapter, with up to two coupons per row. Each element
 * of the BaseArrayList is cast to GoodsItem, and its inner list supplies the GoodItem entries.
 * onBindViewHolder fills slot one from index 0 and slot two from index 1. It hides a slot's
 * container whenever filling that slot throws. The row count follows the outer list. The inner
 * list's length decides only how many slots appear in a row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.BaseArrayList;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {

    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * The empty list made here is replaced by the constructor argument, which is kept by reference
     * rather than copied.
     */
    public BaseArrayList list = new BaseArrayList();

    public NewRedPocketAdapter(Context context,BaseArrayList data) {
        this.context = context;
        this.list = data;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewRedPocketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewRedPocketAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_red_pocket, parent, false)));
    }

    @Override
    public void onBindViewHolder(NewRedPocketAdapter.ViewHolder holder, final int position) {
        // The cast sits outside the try blocks, so an element that is not a GoodsItem throws
        // ClassCastException here instead of hiding the slots.
        GoodsItem goodsItem = (GoodsItem) list.get(position);
        // Each slot has its own try, so a missing second entry hides only slot two. For example,
        // with one inner entry, get(1) throws IndexOutOfBoundsException, slot two goes GONE and
        // slot one stays VISIBLE. A null inner list throws at get(0) and get(1), which hides both
        // slots.
        try{
            final GoodItem item = goodsItem.list.get(0);
            holder.mRecPocketMoney1.setText(MoneyUtils.clearD(item.price));
            ChangeUtils.setTextColor(holder.mRecPocketMoney1);
            ChangeUtils.setTextColor(holder.mRecPocketType1);
            ChangeUtils.setTextColor(holder.mRecPocketMan1);
            holder.mRecPocketType1.setText(item.title);
            // The threshold text is built as "满" + formatted shop_price + "元可用", e.g. a shop_price
            // that clearD renders as 100 gives "满100元可用". It is then passed to setMiddleRedColor
            // with 1, 2 and color s20.
            holder.mRecPocketMan1.setText(MoneyUtils.setMiddleRedColor(context,"满"+MoneyUtils.clearD(item.shop_price)+"元可用",1,2,R.color.s20));
            // VISIBLE is set explicitly because a recycled holder may still have this slot GONE
            // from an earlier bind. The line is reached only if every step above succeeded.
            holder.mRecPocketItem1.setVisibility(View.VISIBLE);
        }catch (Exception e){
            holder.mRecPocketItem1.setVisibility(View.GONE);

        }
        try{
            final GoodItem item = goodsItem.list.get(1);
            // Slot two sets its texts before applying colors, the reverse of slot one. In both
            // slots, all of this finishes before the container is shown.
            holder.mRecPocketMoney2.setText(MoneyUtils.clearD(item.price));
            holder.mRecPocketType2.setText(item.title);
            ChangeUtils.setTextColor(holder.mRecPocketMoney2);
            ChangeUtils.setTextColor(holder.mRecPocketType2);
            ChangeUtils.setTextColor(holder.mRecPocketMan2);
            holder.mRecPocketMan2.setText(MoneyUtils.setMiddleRedColor(context,"满"+MoneyUtils.clearD(item.shop_price)+"元可用",1,2,R.color.s20));
            holder.mRecPocketItem2.setVisibility(View.VISIBLE);
        }catch (Exception e){
            // Any exception while filling slot two, not only a missing index, leaves this slot
            // hidden.
            holder.mRecPocketItem2.setVisibility(View.GONE);
        }

    }
    @Override
    public int getItemCount() {
        // One row per outer element. An element whose inner list is empty still takes a row, with
        // both slots hidden.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_pocket_money1)
        TextView mRecPocketMoney1;
        @BindView(R.id.rec_pocket_type1)
        TextView mRecPocketType1;
        @BindView(R.id.rec_pocket_man1)
        TextView mRecPocketMan1;
        @BindView(R.id.rec_pocket_item1)
        RelativeLayout mRecPocketItem1;
        @BindView(R.id.rec_pocket_money2)
        TextView mRecPocketMoney2;
        @BindView(R.id.rec_pocket_type2)
        TextView mRecPocketType2;
        @BindView(R.id.rec_pocket_man2)
        TextView mRecPocketMan2;
        @BindView(R.id.rec_pocket_item2)
        RelativeLayout mRecPocketItem2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
