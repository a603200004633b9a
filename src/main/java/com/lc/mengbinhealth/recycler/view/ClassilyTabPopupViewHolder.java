/*
 * Adapter for a linear block of selectable tab titles inside a vlayout list. Items come from
 * setList, which swaps in the given list and refreshes the block; until then the list is empty and
 * the block shows nothing. Each row is drawn as selected or unselected from the item's isSelect
 * flag. A tap only reports the row position to the OnItemClick listener, which must handle any
 * change of selection.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabPopupViewHolder extends DelegateAdapter.Adapter<ClassilyTabPopupViewHolder.ViewHolder> {


    private Context activity;

    private LayoutHelper layoutHelper;
    private OnItemClick itemClickListener;

    public ClassilyTabPopupViewHolder(Context activity, OnItemClick itemClickListener){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_classily_tab_popup, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ClassilyItem classilyItem = wntjItem.get(position);

        holder.title.setText(classilyItem.title);
        // Both branches set colour and background, so a recycled title never keeps the other
        // state's styling. In the selected branch the stroke width is 1 dp converted to pixels,
        // and ChangeUtils applies its own stroke and text colour on top of the e7 defaults.
        if (classilyItem.isSelect){
            holder.title.setTextColor(activity.getResources().getColor(R.color.e7));
            holder.title.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(holder.title, Utils.dp2px(activity,1));
            ChangeUtils.setTextColor(holder.title);
        }else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.title.setBackgroundResource(R.drawable.shape_d74_solid_corners);
        }
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Passes the position captured when this row was bound, not the item itself.
                    itemClickListener.onItemLClick(position);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Starts empty, so getItemCount returns 0 before setList is called. setList stores the
     * caller's list reference rather than a copy.
     */
    public List<ClassilyItem> wntjItem = new ArrayList<>();

    public void setList(List<ClassilyItem> list){
        this.wntjItem = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_tab_popup_title)
        TextView title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick{
        void onItemLClick(int position);
    }
}
