/*
 * Adds a single footer row to the home list; tapping it opens ShopIdentificationActivity. The row
 * is inflated from the home_copyright layout and passed through the scale-screen helper before its
 * holder binds the clickable container. It holds no data, so binding only attaches the click
 * listener.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShopIdentificationActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeCopyRightAdapter extends DelegateAdapter.Adapter<HomeCopyRightAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Needs only an Activity, which is used both to inflate the layout and as the context for the
     * launched screen.
     */
    public HomeCopyRightAdapter(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_copyright, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set on each bind; a fresh listener replaces any earlier one on the same container.
        holder.mHomeCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopIdentificationActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the one row, distinct from the 1, 3 and 5 used by the other adapters
        // here.
        return 9;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_copyright)
        LinearLayout mHomeCopyright;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
