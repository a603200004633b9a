package com.lc.mengbinhealth.deleadapter.course_detail;

import android.content.Context;

import com.lc.mengbinhealth.conn.CourseEvallistGet;
import com.lc.mengbinhealth.deleadapter.technician_details.EvaluateListAdapter;

import java.util.List;

/**
 * The reviews of a course, one row each, as EvaluateListAdapter shows them (the course score). Later pages are appended with setData.
 */
public class CourseEvaluateAdapter extends EvaluateListAdapter<CourseEvallistGet.CourseEvallistBean.Data.DataBean> {

    public CourseEvaluateAdapter(Context context, List<CourseEvallistGet.CourseEvallistBean.Data.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, CourseEvallistGet.CourseEvallistBean.Data.DataBean bean) {
        show(holder, bean.is_anonymous, bean.avatar, bean.nickname, bean.create_time, bean.course_score,
                bean.content, bean.store_reply, bean.video, bean.video_snapshot, bean.multiple_file);
    }
}
