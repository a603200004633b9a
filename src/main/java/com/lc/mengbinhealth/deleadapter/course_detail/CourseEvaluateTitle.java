package com.lc.mengbinhealth.deleadapter.course_detail;

import android.app.Activity;
import android.content.Intent;

import com.lc.mengbinhealth.activity.CourseAllEvaluateActivity;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianEvaluateTitle;

/**
 * The title above the reviews of a course with their total; "all" opens the full review list.
 */
public class CourseEvaluateTitle extends TechnicianEvaluateTitle {

    public CourseEvaluateTitle(Activity activity, String store_id, String course_id, int total) {
        super(activity, "用户评价(" + total + ")", new Intent(activity, CourseAllEvaluateActivity.class)
                .putExtra("course_id", course_id).putExtra("store_id", store_id));
    }
}
