/*
 * Builds one vlayout row whose container gets a new TextView for each string in the titles list,
 * so a title split into single characters shows one box per character. The boxes are created in
 * code on every bind, with white text, a colour applied through ChangeUtils and fixed padding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

/**
 * A section title whose characters each sit in their own box, e.g. "好" "物" "推" "荐".
 */
public class GoodShopTitleAdapter extends DelegateAdapter.Adapter<GoodShopTitleAdapter.ViewHolder> {
    private Context context;
    private List<String> titles;

    public GoodShopTitleAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_shop_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clears the previous boxes first; a reused holder would otherwise keep the old ones and
        // gain a second set.
        holder.ll.removeAllViews();
        // An empty titles list leaves the container empty, but the row still counts as one item.
        for (String title : titles) {
            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setTextColor(Color.WHITE);
            ChangeUtils.setViewColor(textView);
            // setPadding takes pixels, not dp, so the box padding does not scale with screen
            // density.
            textView.setPadding(8, 4, 8, 4);
            holder.ll.addView(textView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 for its only row.
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_shop_title_ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
