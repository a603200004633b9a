/*
 * Renders a course's description, an HTML string from CourseDetailBean.Data, in a WebView inside a
 * single-row linear section. The Data object is kept by reference and read again on every bind, so
 * a changed description shows after the next rebind.
 */
package com.lc.mengbinhealth.deleadapter.course_detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.CourseDetailBean;

/**
 * The course description, shown as the HTML the server sends.
 */
public class CourseDetailAdapter extends DelegateAdapter.Adapter<CourseDetailAdapter.ViewHolder> {
    private Activity activity;
    private CourseDetailBean.Data data;

    public CourseDetailAdapter(Activity activity, CourseDetailBean.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.course_detail_content, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null base URL makes the WebView use about:blank, so relative links and images in the
        // HTML have nothing to resolve against. loadDataWithBaseURL also takes the HTML as is,
        // without the percent- or base64-encoding that loadData needs.
        holder.web.loadDataWithBaseURL(null, data.description, "text/html", "utf-8", null);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 differs from the 2, 3 and 7 of the other course-detail adapters here.
        return 6;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_detail_web)
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
