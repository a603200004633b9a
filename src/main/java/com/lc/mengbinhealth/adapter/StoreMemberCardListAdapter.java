/*
 * Shows a list of cards as vlayout rows under one shared linear layout helper. The caller's list
 * is kept by reference, not copied, so addData and any outside change to that list alter what is
 * shown. Each bind fills the picture, title and price from one entry and sets a click that opens
 * that card's detail page by its card id.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.VIPCardDetailsActivity;
import com.lc.mengbinhealth.entity.BuyCardCenter;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * The store page's cards: picture, title and price; a tap opens the card.
 */
public class StoreMemberCardListAdapter extends DelegateAdapter.Adapter<StoreMemberCardListAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once and returned by every onCreateLayoutHelper call, so the layout always gets the
     * same helper instance for this adapter.
     */
    private LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
    private List<BuyCardCenter.DataBeanX.DataBean> list;

    public StoreMemberCardListAdapter(Context context, List<BuyCardCenter.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the list given in the constructor, so that list must accept addAll; a fixed-size
     * or unmodifiable list throws UnsupportedOperationException here. notifyDataSetChanged then
     * rebinds every row, not only the new ones.
     */
    public void addData(List<BuyCardCenter.DataBeanX.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 5, and onCreateViewHolder ignores the type, so all rows
        // share the one layout inflated there.
        return 5;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_member_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BuyCardCenter.DataBeanX.DataBean item = list.get(position);
        holder.title.setText(item.getCard_title());
        // The already formatted price string is shown with a yen sign in front, e.g. "99.00"
        // becomes "¥99.00".
        holder.price.setText("¥" + item.getPrice_format());
        GlideLoader.getInstance().get(item.getImg(), holder.image);
        // Set on every bind because holders are reused for other positions; it captures this
        // bind's item, so a tap opens the card the row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VIPCardDetailsActivity.goCardDetail(context, item.getCard_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title, price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.store_card_image);
            title = itemView.findViewById(R.id.store_card_title);
            price = itemView.findViewById(R.id.store_card_price);
        }
    }
}
