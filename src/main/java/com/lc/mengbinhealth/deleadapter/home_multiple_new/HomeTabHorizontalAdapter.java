/*
 * Lays out two parallel lists of quick entries as columns of a plain RecyclerView, pairing the top
 * and bottom entry of the same index in each item. The column count comes from the top list alone,
 * and a column with no bottom entry hides its bottom views. show loads each entry's picture and
 * title and attaches one click listener that picks the screen from the entry's type string.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The quick entries of the home page in a horizontal strip, two to a column: column i shows top
 * entry i above bottom entry i. A tap opens a web page (type 0), a goods item (type 1) or the
 * goods of the entry's category.
 */
public class HomeTabHorizontalAdapter extends RecyclerView.Adapter<HomeTabHorizontalAdapter.ViewHolder> {
    private Context context;
    /**
     * tops sets the count. bottoms may be shorter, and any bottom entries past tops.size() are
     * never shown.
     */
    private List<HomeDataBean.DataBean.NavBean> tops, bottoms;

    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> tops, List<HomeDataBean.DataBean.NavBean> bottoms) {
        this.context = context;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_tab_horizontal, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        show(tops.get(position), holder.topIv, holder.topTv);
        // Example: with 4 tops and 3 bottoms, column 3 has no bottom entry, so its bottom views
        // are hidden.
        boolean hasBottom = position < bottoms.size();
        // Visibility is set on every bind because a recycled holder may still carry the hidden
        // state from a short column. INVISIBLE rather than GONE keeps the space, so all columns
        // stay the same height.
        holder.bottomIv.setVisibility(hasBottom ? View.VISIBLE : View.INVISIBLE);
        holder.bottomTv.setVisibility(hasBottom ? View.VISIBLE : View.INVISIBLE);
        if (hasBottom) {
            show(bottoms.get(position), holder.bottomIv, holder.bottomTv);
        }
    }

    private void show(final HomeDataBean.DataBean.NavBean nav, ImageView iv, TextView tv) {
        GlideLoader.getInstance().get(nav.getFile(), iv);
        tv.setText(nav.getTitle());
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is compared as a string with the constant first, so a null type goes to
                // the category branch instead of throwing.
                if ("0".equals(nav.getType())) {
                    WebActivity.startActivitys(context, nav.getTitle(), nav.getContent());
                } else if ("1".equals(nav.getType())) {
                    GoodDeatilsActivity.StartActivity(context, nav.getContent());
                } else {
                    // Any type other than "0" or "1" opens the search result screen with status 0,
                    // an empty goods_name and the entry's content as goods_classify_id.
                    context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                            .putExtra("goods_name", "").putExtra("goods_classify_id", nav.getContent()));
                }
            }
        };
        // Picture and title share one listener. Setting it on each bind replaces the one left from
        // the holder's earlier entry.
        iv.setOnClickListener(open);
        tv.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return tops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_top_iv)
        ImageView topIv;
        @BindView(R.id.tab_top_tv)
        TextView topTv;
        @BindView(R.id.tab_bottom_iv)
        ImageView bottomIv;
        @BindView(R.id.tab_bottom_tv)
        TextView bottomTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
