/*
 * Shows a store's courses as one row each in a linear list. Each bind loads the picture, sets the
 * title, price and sign-up count, and sets a tap that starts CourseDetailActivity with the course
 * and store ids. Later pages are appended into the same list object with addData, which then
 * redraws everything.
 */
package com.lc.mengbinhealth.deleadapter.store_detail;

import android.app.Activity;
import android.content.Intent;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseDetailActivity;
import com.lc.mengbinhealth.entity.CourseListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The courses of a store, one row each: picture, title, price and sign-ups; a tap opens the course.\nLater pages are appended with addData.
 */
public class CourseListAdapter extends DelegateAdapter.Adapter<CourseListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Must be non-null and growable, because addData calls addAll on it directly; the caller's
     * list grows along with it.
     */
    private List<CourseListBean.DataBean.Data> list;

    public CourseListAdapter(Activity activity, List<CourseListBean.DataBean.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Items are appended in order and nothing is removed; for example, 10 items plus a page of 10
     * give 20. The whole list is then redrawn, not just the new range.
     */
    public void addData(List<CourseListBean.DataBean.Data> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated unattached with the activity as context, then passed through
        // the screen-scale helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_store_course, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click listener opens the course this holder currently shows.
        final CourseListBean.DataBean.Data data = list.get(position);
        GlideLoader.getInstance().get(data.img, holder.pic);
        holder.title.setText(data.course_title);
        // The price is preformatted by the server, so only the yen sign is added.
        holder.price.setText("¥" + data.price_format);
        ChangeUtils.setTextColor(holder.price);
        // The sign-up line wraps the count; for example, sign_cum 8 gives "已报名8人".
        holder.sign.setText("已报名" + data.sign_cum + "人");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives course_id and store_id as string extras under those
                // keys.
                activity.startActivity(new Intent(activity, CourseDetailActivity.class)
                        .putExtra("course_id", data.course_id).putExtra("store_id", data.store_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so the list must never be null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_item_pic)
        RoundedImageView pic;
        @BindView(R.id.course_item_title)
        TextView title;
        @BindView(R.id.course_item_price)
        TextView price;
        @BindView(R.id.course_item_sign)
        TextView sign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
