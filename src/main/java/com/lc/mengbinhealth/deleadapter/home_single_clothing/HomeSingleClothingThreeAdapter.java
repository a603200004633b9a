/*
 * Builds a single-row DelegateAdapter section with three tappable areas. Two of them open
 * SearchResultActivity with empty search terms and a different boolean extra each, and the third
 * opens RandkingListActivity. The three lists given to the constructor are stored in fields. The
 * layout comes from a LinearLayoutHelper created once and returned on each request.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.recycler.item.BigItem;
import com.lc.mengbinhealth.recycler.item.NewItem;
import com.lc.mengbinhealth.recycler.item.WordItem;

import java.util.List;

public class HomeSingleClothingThreeAdapter extends DelegateAdapter.Adapter<HomeSingleClothingThreeAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<NewItem> news;
    private List<BigItem> bigs;
    private List<WordItem> words;

    public HomeSingleClothingThreeAdapter(Context context, List<NewItem> new_list, List<BigItem> big_list, List<WordItem> word_list) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.news = new_list;
        this.bigs = big_list;
        this.words = word_list;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type, 7, for the only row, so its holder is never mixed with rows of another
        // type.
        return 7;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleClothingThreeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        return new HomeSingleClothingThreeAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_three_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleClothingThreeAdapter.ViewHolder holder, int position) {
        // The listeners do not depend on position or data, so setting them again on each bind only
        // replaces identical ones.
        holder.rlXpss.setOnClickListener(view -> {
            // Sends status 0, with empty goods_name and goods_classify_id, plus the "fromNew" flag
            // to select this list.
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_name", "")
                    .putExtra("goods_classify_id", "")
                    .putExtra("fromNew", true));
        });

        holder.rlXptj.setOnClickListener(view -> {
            // Identical to the intent above except for the flag, which is "fromComment" here
            // instead of "fromNew".
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_name", "")
                    .putExtra("goods_classify_id", "")
                    .putExtra("fromComment", true));
        });

        holder.rlKbbk.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the stored lists hold.
        return 1;
    }

    /**
     * The fields are package-visible so the binding class can set and clear them when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_xpss)
        RelativeLayout rlXpss;
        @BindView(R.id.rl_xptj)
        RelativeLayout rlXptj;
        @BindView(R.id.rl_kbbk)
        RelativeLayout rlKbbk;

        @BindView(R.id.iv_new)
        ImageView iv_new;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
