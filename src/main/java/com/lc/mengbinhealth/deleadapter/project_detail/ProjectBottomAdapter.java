/*
 * Shows one row of a project's detail: the service_process text in a TextView and the description
 * HTML in a WebView. Both are read at bind time from the data object given at construction.
 */
package com.lc.mengbinhealth.deleadapter.project_detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ObjectDetailGet;

/**
 * The service steps and the description of a project.
 */
public class ProjectBottomAdapter extends DelegateAdapter.Adapter<ProjectBottomAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Must be non-null when the row binds, since its two fields are read there.
     */
    private ObjectDetailGet.ObjectDetail.Data data;

    public ProjectBottomAdapter(Activity activity, ObjectDetailGet.ObjectDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.project_detail_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.process.setText(data.service_process);
        // loadDataWithBaseURL takes the HTML string as it is, whereas loadData needs it encoded.
        // With a null base URL, relative links or images in the description have nothing to
        // resolve against, and the null history URL leaves the default.
        holder.description.loadDataWithBaseURL(null, data.description, "text/html", "utf-8", null);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 3 for the single row.
        return 3;
    }

    @Override
    public int getItemCount() {
        // Always one row, however long the description is.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_process)
        TextView process;
        @BindView(R.id.project_description)
        WebView description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
