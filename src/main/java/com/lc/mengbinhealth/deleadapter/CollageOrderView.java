/*
 * A vlayout section listing a user's group-buy orders, one row per CollageOrderItem in the public
 * wntjItem list. Each bind loads the product image, name, group size and single price, chooses a
 * status icon from status, and applies ChangeUtils colouring. Two text views navigate:
 * mMyCollagePgxq opens CollageDetailsActivity with group_activity_attach_id, and mMyCollageDes
 * opens MyOrderDetailsActivity with order_attach_id, both under the same "integral_order_id" extra
 * key.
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.activity.MyOrderDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CollageOrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CollageOrderView extends DelegateAdapter.Adapter<CollageOrderView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list is stored by reference, so changes to it need an adapter notify to appear.
     */
    public List<CollageOrderItem> wntjItem;

    public CollageOrderView(Activity activity, List<CollageOrderItem> banners){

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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_collage, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // There is no try/catch around this bind, so a null entry throws NullPointerException.
        // Final lets both click listeners capture this row's item.
        final CollageOrderItem orderItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity,orderItem.file,holder.mMyCollagePic);
        holder.mMyCollageGoodnname.setText(orderItem.goods_name);
        holder.mMyCollageRenname.setText(orderItem.group_num+"人拼");
        // Calling equals on the literal tolerates a null status. "1" gives the in-progress icon
        // and "2" the success icon, both tinted by setImageColor. Anything else, such as "3", ""
        // or null, gives the fail icon with setImageColorNull.
        if ("1".equals(orderItem.status)){
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_ing);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        }else if ("2".equals(orderItem.status)){
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        }else {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_fail);
            ChangeUtils.setImageColorNull(holder.mMyCollageIv);
        }
        // These colour calls run on every bind after the status branch, so recycled rows get them
        // again regardless of status.
        ChangeUtils.setTextColor(holder.mMyCollageRenname);
        ChangeUtils.setTextColor(holder.mMyCollagePrice);
        ChangeUtils.setImageColor(holder.mMyCollageReniv);
        holder.mMyCollagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + orderItem.single_price, 0.7f));
        // Listeners are replaced on every bind, so a recycled row opens the current row's ids.
        holder.mMyCollagePgxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", orderItem.group_activity_attach_id));
            }
        });
        holder.mMyCollageDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both destinations read the same extra key; which id is sent depends only on
                // which view was tapped.
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", orderItem.order_attach_id));
            }
        });
        ChangeUtils.setstroke(holder.mMyCollageRenname,1);

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 7, the same value CollageGoodListView returns.
        return 7;
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor throws NullPointerException here.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_collage_pic)
        ImageView mMyCollagePic;
        @BindView(R.id.my_collage_goodnname)
        TextView mMyCollageGoodnname;
        @BindView(R.id.my_collage_reniv)
        ImageView mMyCollageReniv;
        @BindView(R.id.my_collage_renname)
        TextView mMyCollageRenname;
        @BindView(R.id.my_collage_ren)
        LinearLayout mMyCollageRen;
        @BindView(R.id.my_collage_price)
        TextView mMyCollagePrice;
        @BindView(R.id.my_collage_iv)
        ImageView mMyCollageIv;
        @BindView(R.id.my_collage_orderdes)
        TextView mMyCollageDes;
        @BindView(R.id.my_collage_pgxq)
        TextView mMyCollagePgxq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
