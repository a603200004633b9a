/*
 * Shows ClassilyItem entries as one pill label per row in a vlayout DelegateAdapter, styling each
 * by its isSelect flag. A tap makes the tapped item the only selected one in wntjItem, calls the
 * abstract onItemCallBack and redraws every row. setList replaces the whole list by reference.
 * Unlike ClassilyOneAdapter, it keeps the list private and has no scroll-to-selection step.
 */
package com.lc.mengbinhealth.deleadapter;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页第二个:
 */

public abstract class ClassilyTwoAdapter extends DelegateAdapter.Adapter<ClassilyTwoAdapter.ViewHolder> {
    private Context activity;
    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private List<ClassilyItem> wntjItem=new ArrayList<>();
    private LayoutHelper layoutHelper;
    public ClassilyTwoAdapter(Context activity) {
        this.activity = activity;
        layoutHelper=new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_two, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassilyItem classilyItem=wntjItem.get(position);
        // Both branches set the text colour and the background, so a recycled row never keeps a
        // previous row's style. In the selected branch, ChangeUtils.setViewColor runs after the
        // corners20 shape is set, so its change goes on top of that shape.
        if (classilyItem.isSelect){
            holder.title.setTextColor(activity.getResources().getColor(R.color.white));
            holder.title.setBackgroundResource(R.drawable.shape_e7_solid_corners20);
            ChangeUtils.setViewColor(holder.title);
        }else {
            // Unselected rows use blacke6 text on the corners15 shape.
            holder.title.setTextColor(activity.getResources().getColor(R.color.blacke6));
            holder.title.setBackgroundResource(R.drawable.shape_ee_solid_corners15);
        }

        holder.title.setText(classilyItem.title);
        // The listener is replaced on every bind, so it always refers to the item now at this
        // position.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doHandler clears isSelect on every item and sets it on the tapped one. For
                // example, with items A (selected), B and C, tapping C leaves only C selected.
                new UtilAsyHandler(){
                    @Override
                    protected Object doHandler() {
                        for (int i=0;i<wntjItem.size();i++){
                            wntjItem.get(i).isSelect=false;
                        }
                        classilyItem.isSelect=true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // The subclass is told of the new selection before the rows are redrawn.
                        onItemCallBack(classilyItem);
                        notifyDataSetChanged();
                    }
                };
            }
        });
    }

    public abstract void onItemCallBack(ClassilyItem classilyItem);

    @Override
    public int getItemViewType(int position) {
        // Same constant view type as ClassilyOneAdapter, 7, at every position.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_two_title)
        TextView title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setList(List<ClassilyItem> list){
        wntjItem=list;
        notifyDataSetChanged();
    }
}
