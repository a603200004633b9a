/*
 * Drives a category column where each row shows a title, styled as selected (highlight, white
 * background, visible right line) or not (grey background, hidden line). A tap goes through
 * selectItem, which in a UtilAsyHandler clears isSelect on every entry and sets it on the tapped
 * one, then rebinds all rows and reports the entry to the OnItemSeletcCallBack given to the
 * constructor. selectItem is public, so callers can also select an entry in code and pass false as
 * the flag.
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
import com.lc.mengbinhealth.entity.ClassfyFragmentInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

public class ClassilyLeftAdapter extends DelegateAdapter.Adapter<ClassilyLeftAdapter.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<ClassfyFragmentInfo.ClassFyOneItem> wntjItem;

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = list;
        // Must not be null, because selectItem calls it unconditionally in doComplete.
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ClassilyLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassilyLeftAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_left, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClassilyLeftAdapter.ViewHolder holder, int position) {

        final ClassfyFragmentInfo.ClassFyOneItem info = wntjItem.get(position);

        // Each branch sets text colour, line visibility and background, since a recycled row would
        // otherwise keep the previous entry's style.
        if (info.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            holder.rightLine.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(holder.rightLine);
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.rightLine.setVisibility(View.GONE);
            holder.name.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.f6));
        }

        holder.name.setText(info.title);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectItem then sets this entry's flag to true after clearing all others, so a
                // tap leaves this entry selected whether the toggle made it true or false.
                info.isSelect = !info.isSelect;
                selectItem(info, true);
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
     * Callback supplied to the constructor; it receives the newly selected entry plus the isNotify
     * flag as isShow.
     */
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean isShow);
    }

    public void selectItem(final ClassfyFragmentInfo.ClassFyOneItem item, final boolean isNotify) {


        new UtilAsyHandler() {

            @Override
            protected Object doHandler() {

                // Clearing every flag first leaves exactly one selected entry; e.g. with row A
                // selected and row C tapped, A ends false and C true.
                for (int i = 0; i < wntjItem.size(); i++) {
                    wntjItem.get(i).isSelect = false;
                }

                item.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                // Rebinding all rows redraws both the old and the new selection before the
                // callback runs.
                notifyDataSetChanged();

                onItemSeletcCallBack.onItemClick(item, isNotify);
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_left_layout)
        View layout;

        @BindView(R.id.classily_right_line)
        View rightLine;

        @BindView(R.id.classily_left_name)
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
