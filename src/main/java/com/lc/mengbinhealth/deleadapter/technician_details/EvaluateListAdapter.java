/*
 * Binds review rows inside a vlayout DelegateAdapter page. Each subclass maps its own row type T
 * onto the flat arguments of show(), which fills a ButterKnife-bound holder and builds a nested
 * media list for that row. The adapter keeps the caller's list by reference, so setData grows that
 * same list and rebinds every row.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;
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
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MediaBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of a technician or a course, one row each: who, when, the score, the text, the pictures or video and the store reply. Later pages are appended with setData.
 */
public abstract class EvaluateListAdapter<T> extends DelegateAdapter.Adapter<EvaluateListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so pages appended in setData land in the caller's own list object too.
     */
    private List<T> list;

    protected EvaluateListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends the next page.
     */
    public void setData(List<T> more) {
        // addAll throws on a null page; an empty page adds nothing but still triggers a full
        // rebind.
        list.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so it gets the parent's layout
        // params. The root of item_evaluate_list must be a ViewGroup for the cast, and it then
        // goes through the same scale helper the dialogs use.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_evaluate_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, list.get(position));
    }

    /**
     * Shows the review with show(...).
     */
    protected abstract void bind(ViewHolder holder, T bean);

    protected void show(ViewHolder holder, String is_anonymous, String avatar, String nickname, String create_time, int score,
                        String content, String store_reply, String video_url, String video_snapshot, List<String> multiple_file) {
        // Only the exact string "1" marks a review anonymous; null or any other value shows the
        // nickname.
        boolean anonymous = "1".equals(is_anonymous);
        GlideLoader.getInstance().get(context, avatar, holder.avatar);
        holder.name.setText(anonymous ? "匿名用户" : nickname);
        holder.time.setText(create_time);
        // An int score of 5 shows as "5分".
        holder.score.setText(score + "分");
        ChangeUtils.setTextColor(holder.score);
        holder.content.setText(content);
        // The reply line is hidden for a null or empty reply, but its text is still overwritten,
        // so a recycled row never keeps an earlier reply.
        holder.reply.setVisibility(TextUtils.isEmpty(store_reply) ? View.GONE : View.VISIBLE);
        holder.reply.setText("商家回复：" + store_reply);
        // The video comes first, then the pictures, as on the detail banner.
        ArrayList<MediaBean> media = new ArrayList<>();
        // Example: a video plus two pictures gives three items, with the video bean (video and
        // snapshot) first. A null or empty video_url together with a null multiple_file gives an
        // empty list.
        if (!TextUtils.isEmpty(video_url)) {
            MediaBean video = new MediaBean();
            video.video = video_url;
            video.video_snapshot = video_snapshot;
            media.add(video);
        }
        if (multiple_file != null) {
            for (String pic : multiple_file) {
                MediaBean picBean = new MediaBean();
                picBean.pic = pic;
                media.add(picBean);
            }
        }
        // A fresh manager and DelegateAdapter are made on every bind and replace whatever a
        // recycled holder carried. The DelegateAdapter lays out through the manager it was built
        // with, so that same manager is the one set on holder.pics.
        VirtualLayoutManager manager = new VirtualLayoutManager(context);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        adapter.addAdapter(new TechnicianEvaluateItemAdapter(context, media));
        holder.pics.setLayoutManager(manager);
        holder.pics.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Every review row reports view type 5, apart from the 2 and 4 of the technician head and
        // review title, since RecyclerView recycles holders by view type.
        return 5;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay non-private because ButterKnife's generated binder assigns them
         * directly by view id.
         */
        @BindView(R.id.evaluate_avatar)
        RoundedImageView avatar;
        @BindView(R.id.evaluate_name)
        TextView name;
        @BindView(R.id.evaluate_time)
        TextView time;
        @BindView(R.id.evaluate_score)
        TextView score;
        @BindView(R.id.evaluate_content)
        TextView content;
        @BindView(R.id.evaluate_pics)
        RecyclerView pics;
        @BindView(R.id.evaluate_reply)
        TextView reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
