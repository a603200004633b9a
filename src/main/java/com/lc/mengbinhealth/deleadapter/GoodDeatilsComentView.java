/*
 * Fills one row per product review in a vlayout delegate list, reading each row from the wntjItem
 * list the caller passes in. A row shows the author (hidden when the review is anonymous), stars,
 * the text, the time with an optional attribute, and an optional reply. The review's media appears
 * as either one tappable picture or a three-column grid. Every grid shares the RecycledViewPool
 * passed in. The list is held by reference and is public, so a caller that changes it must notify
 * the adapter.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MedioPhoneActivity;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.CircleImageView;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 说明：商品详情
 */
public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<GoodDeatilsComentItem> wntjItem;//评价
    private RecyclerView.RecycledViewPool viewPool;

    public GoodDeatilsComentView(Activity activity, List<GoodDeatilsComentItem> bahnners, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = bahnners;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodDeatilsComentView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_comment, parent, false)));
    }

    @Override
    public void onBindViewHolder(final GoodDeatilsComentView.ViewHolder holder, int position) {
        // position indexes wntjItem directly, so the list must not change without a notify call,
        // since getItemCount reads its size.
        final GoodDeatilsComentItem commentItem = wntjItem.get(position);
        // For anonymous reviews ("1"), an empty string replaces the thumb URL, so the author's
        // picture is not requested. The default image is set as both placeholder and error
        // drawable.
        Glide.with(activity).load(commentItem.is_anonymous.equals("1") ? "" : commentItem.thumb).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(holder.avatar);
        holder.nickname.setText(commentItem.is_anonymous.equals("1") ? activity.getString(R.string.nm) : commentItem.nickname);
        // Stored stars are shifted down by one for setSelect, with zero clamped: "5" gives 4,
        // while "1" and "0" both give 0. A non-numeric star makes Integer.parseInt throw
        // NumberFormatException.
        holder.star.setSelect(Integer.parseInt(commentItem.star) != 0 ? Integer.parseInt(commentItem.star) - 1 : 0);
        holder.contentt.setText(commentItem.content);
        // With no media, both the grid and the single picture are hidden.
        if (commentItem.advertItem.list.size() == 0) {
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.GONE);
        } else if (commentItem.advertItem.list.size() == 1 && TextUtil.isNull(commentItem.advertItem.list.get(0).videoUrl)) {
            holder.appAdaptGrid.setVisibility(View.GONE);
            holder.singleimage.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, commentItem.advertItem.list.get(0).picUrl, holder.singleimage);
            holder.singleimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts MedioPhoneActivity with position 0 and the whole advertItem under
                    // "shop_goods".
                    activity.startActivity(new Intent(activity, MedioPhoneActivity.class).putExtra("position", 0).putExtra("shop_goods",commentItem.advertItem));
                }
            });
        } else {
            holder.appAdaptGrid.setVisibility(View.VISIBLE);
            holder.singleimage.setVisibility(View.GONE);
            //多个图片情况
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            // A new layout manager and adapter are set on every bind because a recycled holder may
            // come from a row with different media.
            holder.appAdaptGrid.setLayoutManager(gridLayoutManager);
            holder.appAdaptGrid.setRecycledViewPool(viewPool);
            holder.appAdaptGrid.setAdapter(new EvalutaideoBaskView(activity, commentItem.advertItem));
        }
        // Two spaces separate the time from the attribute, so with no attribute the text ends in
        // those two spaces.
        holder.timeandattr.setText(commentItem.create_time + "  " + (TextUtil.isNull(commentItem.attr) ? "" : "属性：" + commentItem.attr));
        // The reply row is hidden when TextUtil.isNull holds. Its child at index 1 must be a
        // TextView, or the cast below throws ClassCastException.
        holder.reply.setVisibility(TextUtil.isNull(commentItem.reply) ? View.GONE : View.VISIBLE);
        ((TextView) holder.reply.getChildAt(1)).setText("回复：" + commentItem.reply);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2, and onCreateViewHolder ignores viewType, so all rows inflate
        // the same layout.
        return 2;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_avatar)
        CircleImageView avatar;//头像
        @BindView(R.id.good_comment_singleimage)
        ImageView singleimage;
        @BindView(R.id.good_comment_nickname)
        TextView nickname;//昵称
        @BindView(R.id.good_comment_star)
        EvaluateStartView star;//星星
        @BindView(R.id.good_comment_context)
        TextView contentt;//评论
        @BindView(R.id.comment_comment_timeandattr)
        TextView timeandattr;//时间加属性
        @BindView(R.id.comment_comment_reply)
        LinearLayout reply;//回复
        @BindView(R.id.comment_comment_rec)
        MyRecyclerview appAdaptGrid;//评论图片列表

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
