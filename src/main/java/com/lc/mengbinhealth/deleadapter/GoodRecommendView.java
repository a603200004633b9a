/*
 * Shows one vlayout row naming who recommended the goods, with their avatar. The row exists from
 * the start, but until setInfo is called it binds with no info and shows an empty name. setInfo
 * stores the info and triggers a full rebind, after which the avatar is loaded and the name line
 * is built.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.GoodDistributiorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The "recommended by" row of the goods page: the avatar and nickname of the person whose link
 * opened the goods. It stays empty until setInfo hands the recommender in.
 */
public class GoodRecommendView extends DelegateAdapter.Adapter<GoodRecommendView.ViewHolder> {
    private Activity activity;
    private GoodDistributiorInfo info;

    public GoodRecommendView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Can be called again at any time; each call replaces the info and rebinds, and passing null
     * returns the row to its empty state.
     */
    public void setInfo(GoodDistributiorInfo info) {
        this.info = info;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_recommend, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (info == null) {
            // In this branch only the name is cleared; the avatar view is not touched.
            holder.name.setText("");
            return;
        }
        GlideLoader.getInstance().get(activity, info.avatar, holder.avatar);
        // A null or empty nickname falls back to "好友": nickname "abc" gives "abc 为您推荐", no
        // nickname gives "好友 为您推荐".
        holder.name.setText((TextUtils.isEmpty(info.nickname) ? "好友" : info.nickname) + " 为您推荐");
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 for its single row; onCreateViewHolder ignores the type.
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_recommend_avatar)
        RoundedImageView avatar;
        @BindView(R.id.good_recommend_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
