/*
 * Shows the shop categories as a grid of tabs and keeps exactly one marked after any tap. The
 * selection lives in each category's isSelect flag, which is changed in place, so the caller's
 * list sees it too. A tap on an unmarked tab clears every flag, sets its own, redraws all tabs to
 * recolour them, then passes the category id to the listener. The list must be non-null, because
 * both the count and the grid width read its size.
 */
package com.lc.mengbinhealth.deleadapter.shop_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ShopHomeBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

/**
 * The shop categories as a row of tabs. A tap marks that tab and hands its category id to the listener.
 */
public class ShopClassifyTabView extends DelegateAdapter.Adapter<ShopClassifyTabView.ViewHolder> {
    private Context context;
    private List<ShopHomeBean.DataBean.ClassfyBean> list;
    /**
     * Called only when the selection changes, with goods_classify_id.
     */
    private OnSelectListener listener;

    public ShopClassifyTabView(Context context, List<ShopHomeBean.DataBean.ClassfyBean> list, OnSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The column count is limited to 1 through 5: 3 categories give 3 columns, 8 give 5
        // columns over two rows, and an empty list still gives 1 column, never 0.
        return new GridLayoutHelper(Math.max(1, Math.min(list.size(), 5)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_classify_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopHomeBean.DataBean.ClassfyBean bean = list.get(position);
        holder.tab.setText(bean.title);
        // The marked tab gets the highlight colour and the others get s20; both branches set a
        // colour, so reused holders never keep a stale one.
        if (bean.isSelect) {
            ChangeUtils.setTextColor(holder.tab);
        } else {
            holder.tab.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already marked returns early, so the listener is not
                // called again.
                if (bean.isSelect) {
                    return;
                }
                // Every flag is cleared before the new one is set, so exactly one tab is marked
                // afterwards.
                for (ShopHomeBean.DataBean.ClassfyBean item : list) {
                    item.isSelect = false;
                }
                bean.isSelect = true;
                // Every tab is redrawn because the old marked tab can be at any position.
                notifyDataSetChanged();
                // The listener runs after the redraw, with the tapped category's
                // goods_classify_id.
                listener.onSelect(bean.goods_classify_id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        // One tab for each category in the list.
        return list.size();
    }

    public interface OnSelectListener {
        void onSelect(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_classify_tab)
        TextView tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
