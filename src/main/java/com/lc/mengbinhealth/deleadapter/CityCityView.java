/*
 * Shows one city name as a single tappable row in a vlayout list. onBindViewHolder writes the
 * CityItem's name into the first child of the row layout, which must be a TextView since it is
 * cast. A tap works only when CityChooseActivity.AddressCallBack is set. It then hands the name to
 * that callback, saves it through BaseApplication.BasePreferences.saveNearCity and finishes
 * CityChooseActivity via ActivityStack.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class CityCityView extends DelegateAdapter.Adapter<CityCityView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CityItem letterItem;
    public CityCityView(Activity activity, CityItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.letterItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_city_city, parent, false)));
    }

    /**
     * The label is child 0 of the RelativeLayout. If the layout is reordered so that child is not
     * a TextView, the cast fails with ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.letter.getChildAt(0)).setText(letterItem.name);
        holder.letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, a tap does nothing: the name is not saved and the
                // screen is not closed.
                if(CityChooseActivity.AddressCallBack!=null) {
                    CityChooseActivity.AddressCallBack.onAddress(letterItem.name);
                    BaseApplication.BasePreferences.saveNearCity(letterItem.name);
                    // Finishing comes last, after the callback and the saved preference, so the
                    // choice is delivered before the chooser closes.
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_city)
        RelativeLayout letter;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
