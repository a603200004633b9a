/*
 * Lists the articles of one help-center section as tappable rows, each showing its title.
 * HelpCenterAdapter creates one per section row and sets it on that row's nested list. Tapping a
 * row opens WebActivity with the article title and a page address built from the article id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.HelpCenterList;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HelpCenterContentView extends DelegateAdapter.Adapter<HelpCenterContentView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept as given. getItemCount reads its size, so a null list fails on the first count.
     */
    private List<HelpCenterList.ResultBean.ArticleBean> wntjItem;

    public HelpCenterContentView(Activity activity, List<HelpCenterList.ResultBean.ArticleBean> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.help_center_item2, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HelpCenterList.ResultBean.ArticleBean homeBanenerItems = wntjItem.get(position);
        holder.tv1.setText(homeBanenerItems.title);
        // The listener is set on every bind and replaces the previous one, so a recycled row opens
        // the article it now shows. It captures this position's article object, not the position.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is a fixed base with article_id appended; for example, article id 42
                // gives an address ending in article_id=42.
                WebActivity.startActivitys(activity, homeBanenerItems.title, "https://app-host.example/v2.0/html/article_view?article_id=" + homeBanenerItems.article_id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type shared by all rows. It also keys these rows in the RecycledViewPool that
        // HelpCenterAdapter shares among sections.
        return 3;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_center_tv2)
        TextView tv1;
        @BindView(R.id.help_center_rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
