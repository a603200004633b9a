/*
 * Shows one logistics company as a single-row section of a vlayout list. When the row is tapped,
 * it hands that company to the callback stored in LogisticsCompanyActivity's static
 * companyCallBack field and then closes that activity. The constructor stores the context and the
 * company, onCreateViewHolder inflates the logistic_company layout, and onBindViewHolder writes
 * the name and attaches the click handler. Because getItemCount is fixed at 1, each company shown
 * needs its own adapter instance.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LogisticsCompanyActivity;
import com.lc.mengbinhealth.recycler.item.Company;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

// 物流公司
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    public Company company;

    public LogisticsCompanyAdapter(Context context, Company company) {
        this.context = context;
        this.company = company;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistic_company, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name goes into the RelativeLayout's child at index 0, so the layout must keep a
        // TextView as its first child or this cast fails.
        TextView viewTV = (TextView) holder.mLogisticsCompany.getChildAt(0);
        viewTV.setText(company.name);
        holder.mLogisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no callback is registered, and the activity is finished
                // only after the callback has received the company.
                if (LogisticsCompanyActivity.companyCallBack != null){
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                    ActivityStack.finishActivity(LogisticsCompanyActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_company)
        RelativeLayout mLogisticsCompany;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
