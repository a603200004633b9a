/*
 * Shows city names as one vlayout linear section, with one TextView row for each CityItem in the
 * list given to the constructor. Tapping a name passes it to CityChooseActivity's static
 * AddressCallBack, stores it through BaseApplication.BasePreferences, then finishes
 * CityChooseActivity. A tap does all of this only while that callback is set. The list is held by
 * reference, so the caller's later changes appear once the adapter is notified.
 */
package com.lc.mengbinhealth.deleadapter;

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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CityChooseActivity;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HotCityViewHolder extends DelegateAdapter.Adapter<HotCityViewHolder.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<CityItem> wntjItem;

    public HotCityViewHolder(Activity activity, List<CityItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent and passes the root through
        // ScaleScreenHelperFactory before binding. The cast requires the root of item_hot_city to
        // be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the click listener keeps the item that was bound at this position.
        final CityItem classilyItem = wntjItem.get(position);
        holder.title.setText(classilyItem.name);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered the tap does nothing and the chooser stays open.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(classilyItem.name);
                    BaseApplication.BasePreferences.saveNearCity(classilyItem.name);
                    // Finishing comes last, after the name has been delivered and saved.
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 4, which differs from types 0, 1 and 2 used by the other adapters
        // in this package.
        return 4;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_city_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills title through the matching ViewBinding. This must happen before
            // onBindViewHolder reads title.
            ButterKnife.bind(this, itemView);
        }
    }
}
