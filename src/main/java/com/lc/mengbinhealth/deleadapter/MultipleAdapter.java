/*
 * Shows a list of selectable entries in one linear vlayout section, one row per MultipleView. Each
 * bind shows the name and shows the check image only when the entry's isSelect flag is set. A tap
 * on a row goes through selectItem, which clears every flag, sets the tapped one, redraws the list
 * and reports the entry to the callback. The list passed to the constructor is kept, not copied,
 * so setList and selection changes write into the caller's list.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

//搜索
public class MultipleAdapter extends DelegateAdapter.Adapter<MultipleAdapter.ViewHolder> {
    /**
     * Used as the Context for inflation and for reading the unselected text color.
     */
    private Context activity;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller; its isSelect flags are the only selection state this adapter keeps.
     */
    private List<MultipleView> wntjItem;
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleAdapter(Context activity, List<MultipleView> mData, OnItemSeletcCallBack
            onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = mData;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(
                activity).inflate(R.layout.item_search_hot, parent,
                false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the click listener set below acts on the entry bound now.
        final MultipleView multipleView = wntjItem.get(position);
        holder.name.setText(multipleView.name);
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(holder.name);
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.blacke6));
        }
        // Visibility is set on every bind in both cases, so a recycled holder does not keep the
        // check image of an earlier entry.
        holder.pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);

        ChangeUtils.setImageColor(holder.pic);

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always passes true as isShow, so a tap on a row always reports true to the
                // callback.
                selectItem(multipleView, true);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all holders come from the one item layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Copies list first so passing wntjItem itself still works: without the copy, clear would
     * empty the source before addAll reads it.
     */
    public void setList(List<MultipleView> list) {
        List<MultipleView> copy = new ArrayList<>(list);
        wntjItem.clear();
        wntjItem.addAll(copy);
        this.notifyDataSetChanged();
    }

    /**
     * Receives the entry that was marked selected and the isShow flag given to selectItem.
     */
    public interface OnItemSeletcCallBack {
        public void onItemClick(MultipleView multipleView, boolean isShow);
    }

    // Clears every selection, marks the given item as selected, then refreshes and notifies
    public void selectItem(final MultipleView multipleView, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                // Resets every entry so that, after the marking below, only multipleView is
                // selected among them; an exception from a single entry is swallowed and the loop
                // goes on.
                for (int i = 0; i < wntjItem.size(); i++) {
                    try {
                        wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                // Redraws all rows after the flags change, then reports; the callback from the
                // constructor is called without a null check, so it must be non-null.
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };

    }


    /**
     * Holds the row's name text, check image and clickable background; ButterKnife.bind fills them
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.multiple_itme_iv)
        ImageView pic;
        @BindView(R.id.multiple_itme_tv)
        TextView name;
        @BindView(R.id.multiple_itme)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
