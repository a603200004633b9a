/*
 * Shows two labelled facts from CourseDetailBean.Data in a single-row linear section: the
 * start-size text begin_num_desc and the duration continue_times. The Data object is held by
 * reference and read on each bind. The adapter has no clicks or state of its own.
 */
package com.lc.mengbinhealth.deleadapter.course_detail;

import android.app.Activity;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.CourseDetailBean;

/**
 * How a course runs: from how many people it starts and how long it lasts.
 */
public class CourseDetailProcessAdapter extends DelegateAdapter.Adapter<CourseDetailProcessAdapter.ViewHolder> {
    private Activity activity;
    private CourseDetailBean.Data data;

    public CourseDetailProcessAdapter(Activity activity, CourseDetailBean.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.course_detail_process, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each value is appended as received after its label ("开课人数：" start size, "课程时长："
        // duration), e.g. continue_times "90分钟" gives "课程时长：90分钟".
        holder.beginNum.setText("开课人数：" + data.begin_num_desc);
        holder.continueTimes.setText("课程时长：" + data.continue_times);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 3, unlike the 2, 6 and 7 of the other course-detail sections.
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_begin_num)
        TextView beginNum;
        @BindView(R.id.course_continue_times)
        TextView continueTimes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
