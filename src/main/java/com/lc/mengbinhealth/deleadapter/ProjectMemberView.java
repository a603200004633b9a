/*
 * Lists the entries of a ClassilyTabItem one row each and shows each entry's title. Tapping a row
 * hands that ClassilyItem to the static callback on MainProjectActivity and then closes that
 * activity through ActivityStack. Both the row count and the row contents come from wntjItem.list,
 * so the list must not change without a notify call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MainProjectActivity;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Its list must be non-null, because getItemCount and onBindViewHolder both read it directly.
     */
    private ClassilyTabItem wntjItem;

    public ProjectMemberView(Activity activity, ClassilyTabItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_project_item, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes the list directly, so bind positions must stay below list.size().
        final ClassilyItem item = wntjItem.list.get(position);
        // The title goes into the first child of the row layout, which must be a TextView or the
        // cast throws.
        TextView address = (TextView) holder.pro.getChildAt(0);
        address.setText(item.title);
        holder.pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered the tap does nothing and the activity stays open;
                // with one, the item is delivered before the activity is finished.
                if (MainProjectActivity.companyCallBack != null) {
                    MainProjectActivity.companyCallBack.onAddress(item);
                    ActivityStack.finishActivity(MainProjectActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the fixed type 7.
        return 7;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return wntjItem.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_project_item)
        LinearLayout pro;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
