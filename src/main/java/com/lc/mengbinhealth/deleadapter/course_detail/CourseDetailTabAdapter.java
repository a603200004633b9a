/*
 * Draws a two-tab bar in a one-row linear section and keeps the chosen tab index in the adapter
 * field selected, which starts at 0. Each bind paints the chosen tab through
 * ChangeUtils.setTextColor, paints the other with color s20, and gives each tab a click. A click
 * on the other tab updates selected and rebinds the row so the colors swap. It then reports the
 * new index to the optional OnSelectListener.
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
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The two tabs under a course head: 0 the details, 1 the reviews. Choosing a tab marks it and\ntells the listener.
 */
public class CourseDetailTabAdapter extends DelegateAdapter.Adapter<CourseDetailTabAdapter.ViewHolder> {
    private Activity activity;
    private OnSelectListener listener;
    /**
     * Held in the adapter rather than the holder, so the choice survives rebinding and recycling.
     */
    private int selected = 0;

    public CourseDetailTabAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.course_detail_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.detail.setText("课程详情");
        holder.evaluate.setText("用户评价");
        // Tab index equals array index (0 detail, 1 evaluate), and this is the number passed to
        // onSelect.
        TextView[] tabs = {holder.detail, holder.evaluate};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the loop index is needed so the anonymous listener can capture it.
            final int pos = i;
            if (i == selected) {
                ChangeUtils.setTextColor(tabs[i]);
            } else {
                tabs[i].setTextColor(activity.getResources().getColor(R.color.s20));
            }
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab already chosen does nothing: no redraw and no callback.
                    if (pos == selected) {
                        return;
                    }
                    // E.g. with detail chosen, a tap on evaluate sets selected to 1,
                    // notifyDataSetChanged repaints both tabs, and onSelect(1) follows.
                    selected = pos;
                    notifyDataSetChanged();
                    // The listener is optional. Without one, the tabs still switch colors.
                    if (listener != null) {
                        listener.onSelect(pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public interface OnSelectListener {
        void onSelect(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_tab_detail)
        TextView detail;
        @BindView(R.id.course_tab_evaluate)
        TextView evaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
