/*
 * Shows the comment-filter tags of a goods detail page as one row and reports taps over EventBus.
 * onBindViewHolder rebuilds the seven tag labels from the counts in GoodDeatilsComentTabItem. When
 * isTroose is set, it attaches a CommenttagAdapter with the first tag preselected. It also
 * installs a listener that posts the tapped tag's index as a GoodCommentType.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.CommenttagAdapter;
import com.lc.mengbinhealth.eventbus.GoodCommentType;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentTabItem;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论分类view
 */
public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodDeatilsComentTabItem goodItem;
    /**
     * Public and reused: each bind clears and refills it, so readers see the labels from the
     * latest bind.
     */
    public List<String> list = new ArrayList<>();

    public GoodDeatilsComentTabView(Activity activity, GoodDeatilsComentTabItem banners){
        this.activity = activity;
        layoutHelper=new LinearLayoutHelper();
        goodItem=banners;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_tab, parent, false)));
    }

    @Override
    protected void onBindViewHolderWithOffset(ViewHolder holder, int position, int offsetTotal, List<Object> payloads) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal, payloads);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Limits the flow layout to one selected tag at a time.
        holder.tab.setMaxSelectCount(1);
        list.clear();
        // Order matters, because a tag's index in this list is the value posted on tap: 0 for all,
        // 2 for good reviews, 6 for video. With all = 12, the first label reads "全部(12)".
        list.add("全部(" + goodItem.all + ")");
        list.add("最新");
        list.add("好评(" + goodItem.good + ")");
        list.add("中评(" + goodItem.medium + ")");
        list.add("差评(" + goodItem.negative + ")");
        list.add("有图(" + goodItem.file + ")");
        list.add("视频(" + goodItem.video + ")");
        CommenttagAdapter commenttagAdapter = new CommenttagAdapter(activity, list);
        // Without isTroose, this bind attaches no adapter and so sets no tags, though the click
        // listener below is still installed.
        if (goodItem.isTroose) {
            holder.tab.setAdapter(commenttagAdapter);
            holder.tab.type = 1;
            commenttagAdapter.setSelectedList(new int[]{0});
        }
        holder.tab.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The tapped tag's index, 0 to 6 in the order above, is posted; returning true
                // reports the click as handled.
                EventBus.getDefault().post(new GoodCommentType(position));
                return true;
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_tab)
        MyTagFlowLayout tab;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
