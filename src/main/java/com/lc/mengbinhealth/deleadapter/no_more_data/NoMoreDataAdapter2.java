/*
 * Shows a single placeholder row in a vlayout list, laid out by a linear helper. The row's text is
 * picked from a fixed set of messages by the integer tag given at construction. The tag never
 * changes after that, so every bind shows the same message for the life of the adapter.
 */
package com.lc.mengbinhealth.deleadapter.no_more_data;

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

public class NoMoreDataAdapter2 extends DelegateAdapter.Adapter<NoMoreDataAdapter2.ViewHolder2> {

    private final LinearLayoutHelper helper;
    private Context context;
    private int tag;

    public NoMoreDataAdapter2(Context context,int tag) {
        this.context = context;
        helper = new LinearLayoutHelper();
        this.tag=tag;
    }


    @Override
    public int getItemViewType(int position) {
        return 100;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder2(LayoutInflater.from(context).inflate(R.layout.adapter_no_more_data2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 holder, int position) {
        // Position is ignored, since there is only one row, and the text depends only on the tag.
        holder.tag_txt.setText(getStringByTag(tag));
    }

    /**
     * Tags 0 and 1 each select their own message. Tag 2 and any other value, negative ones
     * included, fall through to the same default text.
     */
    private String getStringByTag(int tag) {
        switch (tag){
            case 0:
                return "暂无养生会所";
            case 1:
                return "暂无健身馆";
            case 2:
                return "暂无数据";
        }
        return "暂无数据";
    }

    @Override
    public int getItemCount() {
        // Always one row, so the placeholder shows even though the adapter holds no data list.
        return 1;
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_txt)
        TextView tag_txt;
        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
