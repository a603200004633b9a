/*
 * Fills one slot of a vlayout DelegateAdapter list with a single placeholder row whose message
 * depends on the tag passed at construction. The row has its own linear layout helper and is
 * inflated from adapter_no_more_data2. Its text view is bound through ButterKnife when the holder
 * is built, and onBindViewHolder then sets the text chosen by getStringByTag.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

//这是显示暂无资料的adapter，当某个部分数据不存时再次使用

public class NoDataAdapter extends DelegateAdapter.Adapter<NoDataAdapter.ViewHolder> {
    private Context context;
    private final LinearLayoutHelper helper;
    /**
     * Fixed for the adapter's life; it picks which message the single row shows.
     */
    private int tag;

    public NoDataAdapter(Context context, int tag) {
        this.context = context;
        helper = new LinearLayoutHelper();
        this.tag=tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {
        // Always one row, so the placeholder appears once for each adapter instance.
        return 1;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_no_more_data2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tag_txt.setText(getStringByTag(tag));
    }

    /**
     * Tags 0 and 1 give section-specific messages. Tag 2 and any other value, such as 5 or -1,
     * return the same generic message.
     */
    private String getStringByTag(int tag) {
        switch (tag) {
            case 0:
                return "暂无养生会所";
            case 1:
                return "暂无健身馆";
            case 2:
                return "暂无数据";
            default:
                return "暂无数据";
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_txt)
        TextView tag_txt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 100, the only type this adapter produces.
        return 100;
    }
}
