/*
 * Lists lottery draw records as a vlayout DelegateAdapter section in a linear layout, one row per
 * LotteryRecordItem showing its nickname, phone and prize title. The caller's list is kept by
 * reference, so the row count follows its current size.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.LotteryRecordItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class LotteryRecordViewHolder extends DelegateAdapter.Adapter<LotteryRecordViewHolder.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<LotteryRecordItem> wntjItem;

    public LotteryRecordViewHolder(Activity activity, List<LotteryRecordItem> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                        LayoutInflater.from(activity).inflate(R.layout.item_lottery_recoverd, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The level view shows the item's prize_title, not a level value.
        LotteryRecordItem lotteryRecordItem = wntjItem.get(position);
        holder.nickname.setText(lotteryRecordItem.nickname);
        holder.phone.setText(lotteryRecordItem.phone);
        holder.level.setText(lotteryRecordItem.prize_title);
        // Only the nickname receives the ChangeUtils colour; phone and prize text keep the
        // layout's colours.
        ChangeUtils.setTextColor(holder.nickname);

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share view type 7 because every row uses the same item_lottery_recoverd layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these package-private fields through
     * LotteryRecordViewHolder$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lore_nickname)
        TextView nickname;
        @BindView(R.id.item_lore_phone)
        TextView phone;
        @BindView(R.id.item_lore_level)
        TextView level;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
