/*
 * Shows one tappable row holding a name from LetterItem, as a single-item vlayout section. Binding
 * writes letterItem.name into the first child of the letter layout. A tap hands that name to
 * CityChooseActivity's static AddressCallBack, saves it through saveNearCity in the base
 * preferences, and finishes CityChooseActivity through the activity stack.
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
import com.lc.mengbinhealth.recycler.item.LetterItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LetterView extends DelegateAdapter.Adapter<LetterView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LetterItem letterItem;

    public LetterView(Activity activity, LetterItem letterItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.letterItem = letterItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_city_letter, parent, false)));
    }

    /**
     * The layout must keep a TextView as the first child of the item_tv_letter layout, because
     * binding casts getChildAt(0) to TextView and sets the name on it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView)holder.letter.getChildAt(0)).setText(letterItem.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, the tap does nothing: the name is not saved and the
                // activity is not finished. Otherwise the callback runs first, then the save, then
                // the finish.
                if (CityChooseActivity.AddressCallBack != null) {
                    CityChooseActivity.AddressCallBack.onAddress(letterItem.name);
                    BaseApplication.BasePreferences.saveNearCity(letterItem.name);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_tv_letter)
        RelativeLayout letter;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
