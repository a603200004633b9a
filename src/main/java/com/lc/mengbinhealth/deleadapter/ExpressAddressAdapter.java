/*
 * Shows express addresses as a single-choice list inside a vlayout DelegateAdapter, one linear row
 * per item. Each row shows the item's name and is highlighted, with its arrow visible, when the
 * item's isChoose flag is set. Tapping a row goes through UtilAsyHandler: doHandler clears the
 * flag on every item and sets it on the tapped one, and doComplete then redraws the whole list and
 * reports the item to the AddressItemClick callback. The adapter keeps and mutates the list it is
 * given, so the caller's list shows the current choice.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

/**
 * 快递地址列表
 */
public class ExpressAddressAdapter extends DelegateAdapter.Adapter<ExpressAddressAdapter.ViewHolder> {
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so the
     * section always keeps the same helper.
     */
    private final LayoutHelper layoutHelper;
    public List<ExpressAddressItem> wntjItem;
    private Context context;
    /**
     * May be null; the click handler checks it before calling it.
     */
    public AddressItemClick feedbackListItemClick;

    public ExpressAddressAdapter(Context context, List<ExpressAddressItem> wntjItem, AddressItemClick feedbackListItemClick) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.feedbackListItemClick = feedbackListItemClick;
        this.wntjItem = wntjItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached to it, and the root is
        // passed through the screen-scaling helper before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_express_address_list, parent, false))));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ExpressAddressItem promotionItem = wntjItem.get(position);
        holder.address.setText(promotionItem.name);

        // Both branches set the text color and arrow visibility, because recycled holders keep the
        // state of the row they showed last.
        if (promotionItem.isChoose) {
            holder.address.setTextColor(context.getResources().getColor(R.color.e7));
            holder.arrow.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.address);
            ChangeUtils.setImageColor(holder.arrow);

        } else {
            holder.address.setTextColor(context.getResources().getColor(R.color.s20));
            holder.arrow.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        for (int i = 0; i < wntjItem.size(); i++) {
                            // Clears the flag on every item, including any set in the data from
                            // the start, so only the tapped item ends up chosen.
                            wntjItem.get(i).isChoose = false;
                        }
                        promotionItem.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object result) {
                        // The full-list refresh is what redraws the previously chosen row without
                        // its highlight; updating only the tapped row would leave two rows
                        // highlighted.
                        notifyDataSetChanged();
                        if (feedbackListItemClick != null)
                            feedbackListItemClick.onItemClick(promotionItem);
                    }
                };
            }
        });
    }


    //多布局时需要
    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type 7, so all rows share one holder layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.express_address_name)
        TextView address;

        @BindView(R.id.express_address_iv)
        ImageView arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Refills the same list instance rather than replacing it, so references to wntjItem held
     * elsewhere see the new items.
     */
    public void setList(List<ExpressAddressItem> list) {
        wntjItem.clear();
        wntjItem.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 地址点击
     */

    public interface AddressItemClick {

        void onItemClick(ExpressAddressItem item);
    }
}
