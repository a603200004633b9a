/*
 * Shows one profit record card in a vlayout DelegateAdapter from a single ProfitConItem. The
 * avatar and goods picture go to GlideLoader, alongside the nickname, goods name and price, an
 * amount whose prefix depends on the item's type, and an order date taken from underOrder_time.
 * getItemCount is fixed at 1 and onBindViewHolder reads the item directly, so the item must be
 * non-null before the first bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ProfitConItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 我的分润简陋内容
 */

public class ProfitConView extends DelegateAdapter.Adapter<ProfitConView.ViewHolder> {
    private ProfitConItem profitConItem;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public ProfitConView(Activity activity, ProfitConItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitConItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_con, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the avatar call passes my_default_big as an extra argument; the goods picture call
        // below passes just the path and view.
        GlideLoader.getInstance().get(activity, profitConItem.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.nickname.setText(profitConItem.nickname);
        // equals is called on type itself, so type must be non-null. Type "0" uses the longer
        // prefix and passes 2 to MoneyUtils.setTextBefore; every other type uses "+¥" and passes
        // 1, and both pass 0.8f.
        if (profitConItem.type.equals("0")) {
            holder.money.setText(MoneyUtils.setTextBefore("预估¥" + profitConItem.money, 0.8f, 2));
        } else {
            holder.money.setText(MoneyUtils.setTextBefore("+¥" + profitConItem.money, 0.8f, 1));
        }
        GlideLoader.getInstance().get(activity, profitConItem.file, holder.goodpic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.goodname.setText(profitConItem.goods_name);
        ChangeUtils.setTextColor(holder.money);
        holder.goodmoney.setText("¥" + profitConItem.price);
        // MoneyUtils.split gets underOrder_time with the bounds 5 and its full length;
        // underOrder_time must be non-null because its length() is read here.
        holder.time.setText("下单日" + MoneyUtils.split(profitConItem.underOrder_time, 5, profitConItem.underOrder_time.length()));
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_procon_avatar)
        RoundedImageView avatar;
        @BindView(R.id.item_procon_goodpic)
        ImageView goodpic;
        @BindView(R.id.item_procon_money)
        TextView money;
        @BindView(R.id.item_procon_nickname)
        TextView nickname;
        @BindView(R.id.item_procon_goodname)
        TextView goodname;
        @BindView(R.id.item_procon_goodmoney)
        TextView goodmoney;
        @BindView(R.id.item_procon_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
