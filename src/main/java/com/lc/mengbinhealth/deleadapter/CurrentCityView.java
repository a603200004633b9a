/*
 * Shows the header row of the city picker: the current city name and a whole-country option.
 * Tapping either one reports the choice through CityChooseActivity.AddressCallBack, saves it as
 * the near city in the app preferences and finishes CityChooseActivity. The adapter always reports
 * one row of view type 0 and fills it from the single CurrentCityItem.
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
import com.lc.mengbinhealth.recycler.item.CurrentCityItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CurrentCityView extends DelegateAdapter.Adapter<CurrentCityView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;//这里不直接new出来，而必须通过 onCreateLayoutHelper 提供
    /**
     * Supplies the city name shown and reported; set once in the constructor.
     */
    private CurrentCityItem currentcity;


    public CurrentCityView(final Activity activity,CurrentCityItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.currentcity =banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflated root is cast to ViewGroup and scaled before ButterKnife binds the row.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The dw view is bound but not set by this method.
        holder.currentCity.setText(currentcity.city);

        holder.currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AddressCallBack is null the tap does nothing: the city is neither saved nor
                // is the picker closed. Otherwise the callback runs first, then the save, then the
                // finish.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(currentcity.city);
                    BaseApplication.BasePreferences.saveNearCity(currentcity.city);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
        holder.allcourtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CityChooseActivity.AddressCallBack != null) {
                    // The literal 全国, whole country, is reported and saved in place of a city
                    // name, along the same callback, save and finish path.
                    CityChooseActivity.AddressCallBack.onAddress("全国");
                    BaseApplication.BasePreferences.saveNearCity("全国");
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // The type is 0 for every position.
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.current_city_dw)
        TextView dw;
        @BindView(R.id.item_tv_city)
        TextView currentCity;
        @BindView(R.id.item_tv_allcourtry)
        TextView allcourtry;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
