/*
 * Lists red pockets in a vlayout DelegateAdapter section with one LinearLayoutHelper and lets the
 * user choose at most one. It works directly on the caller's RedPocketItem list. Binding rewrites
 * the time fields in place, and a tap changes isChoose on those same objects. After a tap the
 * handler redraws every row and passes the list to OnChoose.date.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller and changed in place. getItemCount, binding and the click handler all
     * read this same list.
     */
    private List<RedPocketItem> list;
    private LayoutHelper layoutHelper;
    /**
     * Receives the whole list after each tap. It must be non-null, or the completion step throws.
     */
    public OnChoose onChoose;

    public interface OnChoose {
        void date(List<RedPocketItem> list);
    }

    public ConfirmOrderPocketAdapter(Context activity, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = activity;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_pocket_item, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirmorder_act_pocket)
        TextView act_money;
        @BindView(R.id.confirmorder_big_pocket)
        TextView big_money;
        @BindView(R.id.confirmorder_title_pocket)
        TextView title;
        @BindView(R.id.confirmorder_time_pocket)
        TextView time;
        @BindView(R.id.confirmorder_choose_pocket)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_pocket_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_pocket)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RedPocketItem coupon = list.get(position);
        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(coupon.actual_price), 0.4f));
        holder.title.setText(coupon.title);
        ChangeUtils.setImageColor(holder.red);
        // A time that holds a space is cut to the part before the first space and passed to
        // MoneyUtils.ChangeLineToPoint with "-" and ".". The result is stored back on the item, so
        // a later bind skips the cut unless the stored value still contains a space. start_time
        // and end_time must be non-null here.
        if (coupon.start_time.contains(" ")){
            coupon.start_time = MoneyUtils.ChangeLineToPoint(coupon.start_time.split(" ")[0], "-", ".");
        }
        if (coupon.end_time.contains(" ")){
            coupon.end_time = MoneyUtils.ChangeLineToPoint(coupon.end_time.split(" ")[0], "-", ".");
        }
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        // A chosen row shows public_check_on tinted with the stored image color when one is set,
        // and syt_choose otherwise. An unchosen row clears any tint.
        if (coupon.isChoose) {
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            } else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        } else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler<Integer>() {
                    @Override
                    protected Integer doHandler() {
                        try {
                            // Clears isChoose on every other item, compared by reference, then
                            // flips this one, so at most one item stays chosen. For example, with
                            // A chosen, tapping B leaves only B chosen, and tapping B again leaves
                            // none.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != coupon) {
                                    list.get(i).isChoose = false;
                                }
                            }
                            coupon.isChoose = !coupon.isChoose;
                        } catch (Exception e) {

                        }
                        // The returned 1 carries no meaning, because doComplete ignores its
                        // argument.
                        return 1;
                    }

                    @Override
                    protected void doComplete(Integer integer) {
                        // Redraws all rows so that the previously chosen item loses its check. It
                        // then reports the whole list, not just the tapped item, to onChoose.
                        notifyDataSetChanged();
                        onChoose.date(list);
                    }
                };
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
