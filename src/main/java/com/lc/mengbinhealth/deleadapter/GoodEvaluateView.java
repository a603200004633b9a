/*
 * Shows one product review summary as a single linear row inside a vlayout DelegateAdapter. The
 * constructor keeps the Activity and the GoodEvaluateItem and builds the LinearLayoutHelper once.
 * onCreateViewHolder inflates good_detail_comment_item, passes it through the scale-screen helper
 * and wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies the
 * item's fields into those views. Both the header row and the more-comments text post
 * ScrollProgress(3) on EventBus's default bus, leaving the scrolling to whichever subscriber
 * handles it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.recycler.item.GoodEvaluateItem;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class GoodEvaluateView extends DelegateAdapter.Adapter<GoodEvaluateView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodEvaluateItem parameterItem;

    public GoodEvaluateView(Activity activity, GoodEvaluateItem dataObjects) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        parameterItem = dataObjects;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_item,
                        parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Assumes the first child of the good_comment_all layout is a TextView; any other child
        // type makes this cast throw.
        TextView textView = (TextView) holder.allcomment.getChildAt(0);
        textView.setText("评价("+parameterItem.commentNumber+")");
        // When is_anonymous equals "1", an empty string is loaded instead of the reviewer's
        // picture, and my_default_big serves as both the placeholder and the error image.
        Glide.with(activity).load(parameterItem.is_anonymous.equals("1")?"":parameterItem.pic).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(holder.pic);
        holder.name.setText(parameterItem.is_anonymous.equals("1")?"匿名":parameterItem.nickname);
        // Shifts start down by one except at zero, so a start of 5 gives setSelect(4), and a start
        // of 0 or 1 both give 0.
        holder.startView.setSelect(parameterItem.start == 0 ? 0 : parameterItem.start - 1);
        holder.comment.setText(parameterItem.comment);
        // The time and attr values share one line, separated by three spaces.
        holder.time.setText(parameterItem.time+"   "+parameterItem.attr);
        holder.allcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without posting when Utils.notFastClick reports false.
                if (!Utils.notFastClick()) return;
                EventBus.getDefault().post(new ScrollProgress(3));
            }
        });
        holder.moreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                EventBus.getDefault().post(new ScrollProgress(3));
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type applies to the only row this adapter ever reports.
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_comment_all)
        RelativeLayout allcomment;
        @BindView(R.id.good_comment_more)
        TextView moreComment;
        @BindView(R.id.good_comment_pic)
        RoundedImageView pic;
        @BindView(R.id.good_comment_name)
        TextView name;
        @BindView(R.id.good_comment_start)
        EvaluateStartView startView;
        @BindView(R.id.good_comment_comment)
        TextView comment;
        @BindView(R.id.good_comment_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
